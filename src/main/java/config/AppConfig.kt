/*
 * A single mutable static setting, visible from Java as a plain field.
 */
package config

/**
 * App settings the host app sets at start: WECHAT_APP_ID is its WeChat open-platform app id (none is built in).
 */
object AppConfig {
    @JvmField
    var WECHAT_APP_ID: String = ""
}
