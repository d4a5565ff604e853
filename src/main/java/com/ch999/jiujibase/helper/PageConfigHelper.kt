/*
 * Caches page config entries fetched by a remote config request and looks up images by key,
 * matching each entry's subTitle against the key's value.
 */
package com.ch999.jiujibase.helper

import com.ch999.jiujibase.model.PageConfigBean
import com.ch999.jiujibase.request.ConfigRequest
import com.ch999.lib.jiujihttp.callback.ResultCallback

object PageConfigHelper {
        
    private val pageConfigs = ArrayList<PageConfigBean>()

    @JvmStatic
    fun loadPageConfigs() {
        ConfigRequest().requestConfig("other-ad", "atmosphere", object :
            ResultCallback<List<PageConfigBean>>() {
            override fun onSuccess(result: List<PageConfigBean>) {
                // A successful load replaces the whole cache; before then, lookups see an empty
                // list.
                pageConfigs.clear()
                pageConfigs.addAll(result)
            }
        })
    }


    @JvmStatic
    fun findImage(key: PageConfigKey): String {
         // Takes the first match with a non-empty image, or returns an empty string if none
         // matches.
         return pageConfigs.firstOrNull {
            it.subTitle == key.value && !it.image.isNullOrEmpty()
        }?.image ?: ""
    }

    @JvmStatic
    fun hasImage(key: PageConfigKey): Boolean {
        return pageConfigs.any { it.subTitle == key.value && !it.image.isNullOrEmpty() }
    }
}
