/*
 * Base for request classes; host is read from HostConfig on every access.
 */
package com.ch999.jiujibase.request

import config.HostConfig

open class  BaseRequest {

    val host get() = HostConfig.getBaseHost()

}
