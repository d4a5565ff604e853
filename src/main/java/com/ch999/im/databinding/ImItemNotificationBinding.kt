package com.ch999.im.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.ch999.product.R

/**
 * Holds the views of the im_item_notification layout.
 */
class ImItemNotificationBinding private constructor(
    private val rootView: FrameLayout,
    val imNotificationContent: TextView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImItemNotificationBinding {
            val root = inflater.inflate(R.layout.im_item_notification, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View) =
            ImItemNotificationBinding(rootView as FrameLayout, ViewCompat.requireViewById(rootView, R.id.im_notification_content))
    }
}
