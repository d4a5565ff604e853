/*
 * Holds one process-wide map from username to the last IMUserInfo saved under it. Saving again
 * under the same name replaces the entry, and a null username is an ordinary key.
 */
package cache

import com.ch999.imjiuji.realm.`object`.IMUserInfo

/**
 * Chat users' info in memory, by username, for as long as the process lives.
 */
class IMUserInfoCache private constructor() {
    private val users = HashMap<String?, IMUserInfo>()

    fun saveUserInfo(info: IMUserInfo) {
        users[info.username] = info
    }

    fun getUserInfo(username: String?): IMUserInfo? = users[username]

    companion object {
        private val instance = IMUserInfoCache()

        @JvmStatic
        fun getInstance() = instance
    }
}
