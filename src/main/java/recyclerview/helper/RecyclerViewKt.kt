/*
 * Removes every item decoration by repeatedly deleting index 0 until none remain.
 */
package recyclerview.helper

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.removeAllItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
fun RecyclerView.clearItemDecorations() = removeAllItemDecorations()
