/*
 * On true, opens the helper's deposit dialog for this city stock's deposit info, handing it a
 * DepositCloseCallback; on false, closes the chosen dialog straight away.
 */
package com.ch999.product.helper

import com.ch999.product.data.DetailNoCacheEntity
import product.ProductDetailView

internal class CityStockDepositCallback(
    private val helper: ProductChosenDialogHelper,
    private val cityStock: DetailNoCacheEntity.CityStockBean,
    private val ppid: String?,
    private val closeChosenDialog: () -> Unit,
    private val interactionListener: ProductDetailView?
) : (Boolean) -> Unit {
    override fun invoke(b1: Boolean) {
        if (b1) {
            helper.showDepositDialog(
                cityStock.depositInfo,
                ppid?:"",
                DepositCloseCallback(closeChosenDialog, interactionListener)
            )
        } else closeChosenDialog()
    }
}
