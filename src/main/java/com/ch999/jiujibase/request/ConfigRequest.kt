/*
 * Fetches page configs through PririlixHttp, with the category and key sent as parameters.
 */
package com.ch999.jiujibase.request

import com.ch999.jiujibase.model.PageConfigBean
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.jiujihttp.callback.ResultCallback

class ConfigRequest : BaseRequest() {

    /**
     * The page configs of one category and key; the list type comes from the callback's type argument.
     */
    fun requestConfig(category: String, key: String, callback: ResultCallback<List<PageConfigBean>>) {
        // The raw List class is only the fallback data type; DefaultRequestBuilder's start
        // replaces it with the type its TypeProvider reads from the callback.
        @Suppress("UNCHECKED_CAST")
        PririlixHttp.request(List::class.java as Class<List<PageConfigBean>>, "$host/web/api/config/getPageConfig/v1")
            .setParam("category", category)
            .setParam("key", key)
            .subscribe(callback)
    }
}
