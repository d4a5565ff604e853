/*
 * Sends the store-location GET to BaseRequest's host with storeId and xtenant as parameters, and
 * hands the parsed ShopLocationInfoBean to the callback.
 */
package request

import com.ch999.jiujibase.request.BaseRequest
import com.ch999.jiujibase.util.ResultCallback
import com.ch999.topic.model.ShopLocationInfoBean
import com.scorpio.baselib.http.Parser

class DataControl : BaseRequest() {

    fun shopLocation(storeId: String, xtenant: String?, callback: ResultCallback<ShopLocationInfoBean>) {
        Parser().get().url(host + "/web/api/store/shopLocation/v1")
            .addParam("storeId", storeId)
            .addParam("xtenant", xtenant)
            .build()
            .execute(callback)
    }
}
