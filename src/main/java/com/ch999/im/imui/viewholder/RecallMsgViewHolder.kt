/*
 * Wraps a recalled-message row and finds its text view once; requireViewById throws if the layout
 * lacks it.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.ch999.product.R

/**
 * A recalled-message row (layout im_item_recall).
 */
class RecallMsgViewHolder(itemView: View) : ImViewHolder(itemView) {
    val recallTextView: TextView = ViewCompat.requireViewById(itemView, R.id.im_recall_text)
}
