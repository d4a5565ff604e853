/*
 * Replaces the text view's typeface with the default bold one, dropping any other family.
 */
package com.ch999.lib.view.textview

import android.graphics.Typeface
import android.widget.TextView

/** Gives a tag's text its style: bold, like the text TagBackgroundSpan draws. */
fun TextView.applyTextStyle() {
    typeface = Typeface.DEFAULT_BOLD
}
