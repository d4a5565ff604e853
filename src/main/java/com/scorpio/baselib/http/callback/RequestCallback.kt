package com.scorpio.baselib.http.callback

/**
 * Handed to com.ch999.jiujibase.util.ResponseCallback by its callers; it carries no behaviour of
 * its own here.
 */
open class RequestCallback
