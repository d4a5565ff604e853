/*
 * Contract for turning values into storable strings and back; either direction may yield null.
 */
package converter

interface StringConverter {
    fun convertToString(value: Any): String?
    fun <T> convertFromString(string: String, classOfT: Class<T>): T?
}
