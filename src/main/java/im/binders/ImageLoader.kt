/*
 * Interface that loads an image from a URL into an ImageView, with an optional placeholder.
 */
package im.binders

import android.widget.ImageView

/**
 * 图片加载器（ImageLoader）
 * 抽象头像/图片加载，支持占位符。
 */
interface ImageLoader {
    fun bindImageView(
        imageView: ImageView?,
        url: String?,
        placeholder: Int? = null
    )
}
