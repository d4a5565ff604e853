/*
 * Forwards render calls to a renderer registered through setDependency; before registration render
 * does nothing, and each registration replaces the last.
 */
package com.ch999.jiujibase.helper

import android.widget.ImageView
import com.google.gson.JsonObject

object TipsRendererProxy : TipsRenderer {
    private var dependency: TipsRenderer? = null
    override fun render(json: JsonObject?, ivTips: ImageView) {
        dependency?.render(json, ivTips)
    }
    fun setDependency(dependency: TipsRenderer) {
        TipsRendererProxy.dependency = dependency
    }
}
