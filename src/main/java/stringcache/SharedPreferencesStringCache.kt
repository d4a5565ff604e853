/*
 * Keeps strings in one private SharedPreferences file per name. Every write uses apply, so it is
 * visible to reads at once and reaches disk asynchronously.
 */
package stringcache

import android.content.Context

/**
 * Keeps the strings in the named SharedPreferences file.
 */
class SharedPreferencesStringCache(context: Context, name: String) : StringCache {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * The elvis keeps the result non-null as StringCache requires.
     */
    override fun getString(key: String, defValue: String): String =
        preferences.getString(key, defValue) ?: defValue

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun clear() {
        // Empties the whole named file, not just keys written through this cache.
        preferences.edit().clear().apply()
    }
}
