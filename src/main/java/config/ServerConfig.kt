/*
 * Gives Java callers a static getter that asks HostConfig on every call.
 */
package config

/** The base URL of the app's web pages: the backend host set in HostConfig. */
object ServerConfig {
    @JvmStatic
    fun getBaseUrl(): String = HostConfig.getBaseHost()
}
