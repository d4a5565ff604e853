/*
 * Runs TypedStringCache over a SharedPreferencesStringCache file named typed with a Gson
 * converter. Values are stored as JSON text and read back as the class the caller asks for.
 */
package quanonor.core

import converter.GsonStringConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stringcache.SharedPreferencesStringCache

@RunWith(RobolectricTestRunner::class)
class TypedStringCacheTest {
    data class User(val name: String, val age: Int)

    private val cache = TypedStringCache(
        SharedPreferencesStringCache(RuntimeEnvironment.getApplication(), "typed"),
        GsonStringConverter()
    )

    @Test
    fun putGetRemoveAndClear() {
        cache.put("user", User("Li", 30))
        cache.put("count", 3)
        assertEquals(User("Li", 30), cache["user", User::class.java])
        assertEquals(3, cache["count", Int::class.javaObjectType])
        /**
         * A key that was never written reads as null rather than failing.
         */
        assertNull(cache["missing", User::class.java])

        /**
         * After putting null nothing can be read under the key.
         */
        cache.put<User>("user", null)
        assertNull(cache["user", User::class.java])

        cache.put("user", User("Wang", 20))
        cache.remove("count")
        assertNull(cache["count", Int::class.javaObjectType])
        /**
         * clear empties the whole store, including the user that was written again just above.
         */
        cache.clear()
        assertNull(cache["user", User::class.java])
    }
}
