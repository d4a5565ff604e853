/*
 * Closes the chosen dialog first, then asks the listener, if present, to show type 3.
 */
package com.ch999.product.helper

import product.ProductDetailView

internal class DepositCloseCallback(
    private val closeChosenDialog: () -> Unit,
    private val interactionListener: ProductDetailView?
) : () -> Unit {
    override fun invoke() {
        closeChosenDialog()
        interactionListener?.showType(3)
    }
}
