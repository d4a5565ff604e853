/*
 * On true, opens the "ReceiveAddress" page from the helper's context with isAddNewAddress set;
 * false does nothing.
 */
package com.ch999.product.helper

import android.os.Bundle
import com.ch999.jiujibase.util.PageRouter

internal class NewAddressCallback(
    private val helper: ProductChosenDialogHelper
) : (Boolean) -> Unit {
    override fun invoke(b1: Boolean) {
        if (b1) {
            val bundle = Bundle()
            bundle.putBoolean("isAddNewAddress", true)
            PageRouter.open(helper.context, "ReceiveAddress", bundle)
        }
    }
}
