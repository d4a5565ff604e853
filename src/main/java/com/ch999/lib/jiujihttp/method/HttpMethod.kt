/*
 * Holds the GET and POST method names as plain strings, suited to setMethod.
 */
package com.ch999.lib.jiujihttp.method

interface HttpMethod {
    companion object{
        const val GET="GET"
        const val POST="POST"
    }
}
