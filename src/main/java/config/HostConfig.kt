/*
 * Stores one host string, stripping every trailing slash on set, so getApiUrl always ends in
 * exactly one.
 */
package config

/**
 * The app's backend host, a setting: the host app sets it at start (no address is built in).
 */
object HostConfig {
    private var baseHost = ""

    @JvmStatic
    fun setBaseHost(host: String) {
        baseHost = host.trimEnd('/')
    }

    @JvmStatic
    fun getBaseHost(): String = baseHost

    @JvmStatic
    fun getApiUrl(): String = "$baseHost/"
}
