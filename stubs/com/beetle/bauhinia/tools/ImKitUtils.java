// Stand-in for the com.beetle IM kit (not served by a registry): its text helpers.
package com.beetle.bauhinia.tools;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class ImKitUtils {
    private ImKitUtils() {
    }

    /** The text with the characters from start to end (exclusive) in the given colour. */
    public static CharSequence changeTextColor(String text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
