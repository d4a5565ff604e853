/*
 * On true, hides content section 3 if this city stock has no reminder yet, or shows a notice
 * dialog linking to the member booking page if one exists; false does nothing.
 */
package com.ch999.product.helper

import com.ch999.product.data.DetailNoCacheEntity
import config.ServerConfig
import product.ProductDetailView

internal class BookingReminderCallback(
    private val cityStock: DetailNoCacheEntity.CityStockBean,
    private val interactionListener: ProductDetailView?
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b) {
            if (!cityStock.isRemind) interactionListener?.hideContent(3) else interactionListener?.showDialog(
                "温馨提示",
                "您已经预约过此商品，开抢前5分钟将提醒您",
                "我的预约",
                ServerConfig.getBaseUrl() + "/member/mybooking",
                "知道了"
            )
        }
    }
}
