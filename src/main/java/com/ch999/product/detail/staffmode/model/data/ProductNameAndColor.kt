/*
 * Pairs two nullable strings and compares them by value as a data class.
 */
package com.ch999.product.detail.staffmode.model.data

data class ProductNameAndColor(val productName: String?, val productColor: String?)
