/*
 * Hides the description when the text is exactly the bare "已选：" prefix, otherwise shows it with
 * that text.
 */
package com.ch999.product.helper

import android.view.View
import android.widget.TextView

internal class ChoiceDscSetter(
    private val tvChoiceDsc: TextView
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text == "已选：") tvChoiceDsc.visibility = View.GONE else {
            tvChoiceDsc.visibility = View.VISIBLE
            tvChoiceDsc.text = text
        }
    }
}
