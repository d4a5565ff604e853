/*
 * Immutable pair of collapse flags, compared by value as a data class.
 */
package com.ch999.product.detail.staffmode.model.data

data class HomeSearchProductCollapsibleData(val isTitleCollapse: Boolean, val isContentCollapse: Boolean)
