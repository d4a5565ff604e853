/*
 * Carries a nullable text and an integer type that starts at 0.
 */
package com.ch999.jiujibase.data

class HintTag {
    var text: String? = null
    var type: Int = 0
}
