/*
 * Acts as a Glide target that sets a loaded prefix icon as a TextView's left compound drawable. It
 * reports success or failure to onFinished. It acts only while the view's tag still equals the
 * icon it was created for.
 */
package com.ch999.jiujibase.helper.tag.view

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ch999.lib.common.extension.dp

internal class ImageTagTarget(
    private val textView: TextView?,
    private val tag: String?,
    private val onFinished: ((Boolean) -> Unit)?
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Ignore results for a view that has since been bound to another icon
        if (textView?.tag != tag) {
            return
        }
        val iconHeight = 8.dp
        // The width keeps the image's aspect ratio at a fixed 8dp height, for example a 32×16
        // image gives a width of 16dp.
        val iconWidth = iconHeight * resource.intrinsicWidth / resource.intrinsicHeight
        resource.setBounds(0, 0, iconWidth, iconHeight)
        textView?.setCompoundDrawables(resource, null, null, null)
        onFinished?.invoke(true)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (textView?.tag != tag) {
            return
        }
        // On failure, any earlier icon is removed so the view never shows a mismatched one.
        textView?.setCompoundDrawables(null, null, null, null)
        onFinished?.invoke(false)
    }
}
