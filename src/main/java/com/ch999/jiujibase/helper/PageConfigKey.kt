package com.ch999.jiujibase.helper

/**
 * Names a page config by its subTitle.
 */
class PageConfigKey(val value: String)
