package com.ch999.lib.jiujihttp.config

import android.content.Context

/**
 * Settings of one executor: the context whose cache folder holds the HTTP cache.
 */
class HttpConfig(val context: Context)
