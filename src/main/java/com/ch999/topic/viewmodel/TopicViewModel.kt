/*
 * Fetches a store's location through DataControl and publishes each outcome to mShopInfoResult as
 * success or failure data.
 */
package com.ch999.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import request.DataControl

import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.ResultCallback
import com.ch999.topic.model.ShopLocationInfoBean

import okhttp3.Call

class TopicViewModel : ViewModel() {

    /**
     * Built on first use, when the first load starts.
     */
    private val mDataControl: DataControl by lazy {
        DataControl()
    }

    val mShopInfoResult =
        MutableLiveData<BaseObserverData<ShopLocationInfoBean>>()

    fun loadShopLocation(storeId: String, xtenant: String?) {
        // The callback is tied to whichever activity is on top when the request starts; results
        // reach observers only through mShopInfoResult.
        mDataControl.shopLocation(storeId,xtenant,object : ResultCallback<ShopLocationInfoBean>(ActivityUtils.getTopActivity()) {
            override fun onSucc(bean: ShopLocationInfoBean?, msg: String?, extra: String?, id: Int) {
               // A success with no bean is still reported as a failure.
               if (bean == null){
                   mShopInfoResult.value = BaseObserverData.obtainFailData("没有查询到门店位置信息")
               }else{
                   mShopInfoResult.value = BaseObserverData.obtainSuccData(bean)
               }
            }

            // Request errors get a different failure message than an empty result.
            override fun onError(call: Call, e: Exception, id: Int) {
                mShopInfoResult.value = BaseObserverData.obtainFailData("获取门店位置信息失败")
            }
        })
    }
}
