/*
 * Builds and styles green hint tags for list items. createHintTags merges tags that were already
 * loaded with plain tag names. styleTagView paints a view with a left-to-right green gradient and
 * loads an optional prefix icon through ImageTagTarget. appendTagSpan appends a tag as a gradient
 * background span and, when an icon is given, later covers it with a bitmap of an icon-styled
 * RoundButton. Each view's tag field holds its current icon or span, so late image callbacks for a
 * view that has since been rebound are dropped.
 */
package com.ch999.jiujibase.helper.tag.view

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.util.TagBackgroundSpan
import com.ch999.jiujibase.view.RoundButton
import com.ch999.lib.common.extension.dp
import com.ch999.lib.common.extension.dpF
import com.ch999.lib.view.drawable.DrawableCreator
import com.ch999.lib.view.textview.applyTextStyle
import com.ch999.util.CenterAlignImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scorpio.mylib.utils.ImageLoadHelper

interface HintTagBinder<T> {
    companion object{
        const val TAG_TIMELINESS = 18
        /**
         * Loaded tags come first in their given order, then one new tag per name with type
         * defaultTagType. Either list may be null; both null gives an empty list. For example, two
         * loaded tags plus names ["A"] gives three tags, the last with text "A" and type 2.
         */
        fun createHintTags(
            loadedHintTags: List<HintTag>?,
            tagNames: List<String>?,
            defaultTagType: Int = 2
        ): List<HintTag> {
            return ArrayList<HintTag>().apply {
                loadedHintTags?.let { addAll(it) }
                tagNames?.forEach { tagName ->
                    add(
                        HintTag().apply {
                            text = tagName
                            type = defaultTagType
                        }
                    )
                }
            }
        }

        /**
         * Java callers get one overload per trailing default argument.
         */
        @JvmOverloads
        fun styleTagView(
            view: TextView?,
            cornerRadius: Float,
            prefixIcon: String? = null,
            backgroundView: View? = view,
            onFinished: ((Boolean) -> Unit)? = null
        ) {
            view?.setTextColor(Color.WHITE)
            view?.applyTextStyle()
            backgroundView?.background = DrawableCreator.createGradient(
                cornerRadius,
                GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor("#02BB33"),
                Color.parseColor("#05B964"),
            )
            // Storing the icon on the view lets ImageTagTarget discard a result if the view was
            // restyled with another icon before loading finished.
            view?.tag = prefixIcon
            // With no icon, any earlier compound drawable is cleared and onFinished gets false at
            // once, so the caller is always answered.
            if (prefixIcon.isNullOrEmpty()) {
                view?.setCompoundDrawables(null, null, null, null)
                onFinished?.invoke(false)
                return
            }

            ImageLoadHelper.loadIntoTarget(prefixIcon, ImageTagTarget(view, prefixIcon, onFinished))
        }

        fun appendTagSpan(view: TextView?, span: SpannableStringBuilder, tag: String?, tagIcon: String? = null) {
            // Marks this span as the view's current one, which the icon callback below checks.
            view?.tag = span

            if (view != null&&!tag.isNullOrEmpty()) {
                // The indices cover only the newly appended tag text, so spans on earlier content
                // stay as they were.
                val startIndex = span.length
                span.append(tag)
                val endIndex = span.length
                span.setSpan(
                    TagBackgroundSpan(view.context, 10f, 2f, 3f, 1f, Color.WHITE, 0f, 3f).apply {
                        setGradientColors(Color.parseColor("#02BB33"), Color.parseColor("#05B964"))
                        setTypeface(Typeface.DEFAULT_BOLD)
                    },
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (tagIcon.isNullOrEmpty()) {
                    return
                }
                // This button is never attached to the layout; it exists only to be drawn into a
                // bitmap once its icon is ready.
                val tagView = RoundButton(view.context).apply {
                    textSize = 10f
                    gravity = Gravity.CENTER
                    setPadding(2.dp, 1.dp, 2.dp, 1.dp)
                    setIncludeFontPadding(false)
                    compoundDrawablePadding = 1.dp
                    text = tag
                }

                // Render the icon tag view to a bitmap once its icon has loaded, then place it over the tag text
                styleTagView(tagView, 3.dpF, tagIcon, onFinished = { loaded ->
                    if (!loaded || view.tag != span) {
                        // Skipped when the icon failed to load, or when the view now shows a newer
                        // span, so a stale image is never drawn into it.
                        return@styleTagView
                    }
                    try {
                        val bitmap = ImageUtils.view2Bitmap(tagView)
                        val drawable = BitmapDrawable(view.context.resources, bitmap).apply {
                            setBounds(0, 0, bitmap.width, bitmap.height)
                        }
                        // The image span covers the same range as the background span set above.
                        span.setSpan(
                            CenterAlignImageSpan(drawable, 0, 2.dp),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Reassigning the text makes the view show the span that was changed after
                        // it was first set.
                        view.text = span
                    } catch (exception: Exception) {
                        // If rendering fails, the tag keeps its plain background span.
                        exception.printStackTrace()
                    }
                })
            }
        }
    }

    fun bindTags(list: List<T>?, adapter: BaseQuickAdapter<T, *>)
}
