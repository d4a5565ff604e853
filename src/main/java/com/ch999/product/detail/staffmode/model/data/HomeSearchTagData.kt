/*
 * An empty type with no fields or behaviour, so instances carry no data.
 */
package com.ch999.product.detail.staffmode.model.data

class HomeSearchTagData
