/*
 * Holds one page config's subTitle and image strings, both nullable.
 */
package com.ch999.jiujibase.model

class PageConfigBean(var subTitle: String? = null, var image: String? = null)
