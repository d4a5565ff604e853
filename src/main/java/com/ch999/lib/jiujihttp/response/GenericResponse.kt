package com.ch999.lib.jiujihttp.response

/**
 * The server's envelope `{"code": 0, "msg": "...", "data": ...}`; code 0 is success.
 */
class GenericResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
