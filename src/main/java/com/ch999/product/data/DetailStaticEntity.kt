package com.ch999.product.data

/** The cacheable part of a product's detail. */
class DetailStaticEntity
