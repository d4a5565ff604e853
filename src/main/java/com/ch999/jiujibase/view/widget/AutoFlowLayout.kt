/*
 * Measures and places children with the same flow pass: onMeasure runs it to size the layout, and
 * onLayout runs it again with the final width to position them. Children are packed left to right
 * with no spacing, and wrap to a new row when the next one would pass the width.
 */
package com.ch999.jiujibase.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.example.library.FlowAdapter

/** Lays out, in rows that wrap at its width, the view that its adapter's getView(i) gives for each item. */
class AutoFlowLayout<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    fun setAdapter(adapter: FlowAdapter<out T>) {
        // Makes the children once from the adapter here; later changes to the adapter are not
        // seen.
        removeAllViews()
        for (i in 0 until adapter.count) addView(adapter.getView(i))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // An unspecified width means no limit, so every child stays on one row.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val (widest, height) = flow(maxWidth, false)
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l - paddingLeft - paddingRight, true)
    }

    /** Places the measured children in rows no wider than maxWidth (when place); gives the widest row and the height. */
    private fun flow(maxWidth: Int, place: Boolean): Pair<Int, Int> {
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // x > 0 keeps a child wider than the row from leaving an empty row: it starts a row
            // and overflows it. Example with width 100 and children 60, 50 and 30: the rows are
            // [60] and [50, 30], and the widest is 80.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            if (place) child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth
            widest = maxOf(widest, x)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        return Pair(widest, y + rowHeight)
    }
}
