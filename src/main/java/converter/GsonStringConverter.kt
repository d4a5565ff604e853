/*
 * Uses one Gson both ways; reads take only a Class, so they cannot carry generic type arguments.
 */
package converter

import com.google.gson.Gson

/**
 * Stores values as JSON.
 */
class GsonStringConverter(private val gson: Gson = Gson()) : StringConverter {
    override fun convertToString(value: Any): String? = gson.toJson(value)

    override fun <T> convertFromString(string: String, classOfT: Class<T>): T? = gson.fromJson(string, classOfT)
}
