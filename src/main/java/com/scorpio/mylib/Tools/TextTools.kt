/*
 * True for null or zero-length text; whitespace-only text counts as non-empty.
 */
package com.scorpio.mylib.Tools

object TextTools {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
