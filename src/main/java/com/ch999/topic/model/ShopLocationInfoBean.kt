/*
 * Holds one mutable nullable name, null until assigned.
 */
package com.ch999.topic.model

class ShopLocationInfoBean {
    var name: String? = null
}
