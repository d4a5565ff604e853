/*
 * Layers typed storage on a string cache: put turns a value into a string with the converter, get
 * parses it back, and remove and clear go straight to the string cache.
 */
package quanonor.core

import converter.StringConverter
import stringcache.StringCache

class TypedStringCache (private val stringCache: StringCache,
                        private val stringConverter: StringConverter):TypedCache {

    override fun clear() {
        stringCache.clear()
    }

    override fun <T> put(key: String, value: T?) {
        // A null value deletes the key instead of storing anything.
        if (value == null) {
            remove(key)
            return
        }
        val string = stringConverter.convertToString(value)
        stringCache.putString(key, string ?: "")
    }

    override fun remove(key: String) {
        stringCache.remove(key)
    }

    override fun <T> get(key: String, classOfT: Class<T>): T? {
        val string = stringCache.getString(key, "")
        // An empty string counts as absent, so a value that converts to null (stored as "") reads
        // back as null.
        return if (string.length > 0)
            stringConverter.convertFromString(string, classOfT)
        else
            null
    }

}
