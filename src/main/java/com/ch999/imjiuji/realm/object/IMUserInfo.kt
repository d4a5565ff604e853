/*
 * Holds the username that IMUserInfoCache uses as its key.
 */
package com.ch999.imjiuji.realm.`object`

/**
 * A chat user's info (a plain class).
 */
class IMUserInfo {
    var username: String? = null
}
