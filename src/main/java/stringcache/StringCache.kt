/*
 * Key-value store of strings; reads take a default for absent keys.
 */
package stringcache

interface StringCache {
    fun putString(key: String, value: String)
    fun getString(key: String, defValue: String): String
    fun remove(key: String)
    fun clear()
}
