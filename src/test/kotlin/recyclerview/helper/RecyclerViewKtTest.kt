/*
 * Checks two RecyclerView extensions that strip item decorations. removeAllItemDecorations with
 * three added, and clearItemDecorations with one, must both leave the count at zero.
 */
package recyclerview.helper

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerViewKtTest {
    @Test
    fun removesEveryDecoration() {
        val context = RuntimeEnvironment.getApplication()
        val recyclerView = RecyclerView(context)
        // Several decorations check that removal keeps going while the count drops.
        repeat(3) { recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL)) }
        recyclerView.removeAllItemDecorations()
        assertEquals(0, recyclerView.itemDecorationCount)

        recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        recyclerView.clearItemDecorations()
        assertEquals(0, recyclerView.itemDecorationCount)
    }
}
