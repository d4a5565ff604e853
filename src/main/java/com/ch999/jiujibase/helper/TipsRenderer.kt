/*
 * Contract for drawing a tips image into an ImageView from an optional JSON payload.
 */
package com.ch999.jiujibase.helper

import android.widget.ImageView
import com.google.gson.JsonObject

interface TipsRenderer {
    fun render(json: JsonObject?, ivTips: ImageView)
}
