package com.ch999.im.imui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the chat list; message binders fill it.
 */
open class ImViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
