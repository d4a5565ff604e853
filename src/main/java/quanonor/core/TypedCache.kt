/*
 * A key-value cache for typed values; reads pass the expected class.
 */
package quanonor.core

interface TypedCache {

    fun <T> put(key: String, value: T?)

    fun remove(key: String)

    fun clear()

    operator fun <T> get(key: String, classOfT: Class<T>): T?
}
