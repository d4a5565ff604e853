/*
 * Reads a Parcelable class's static CREATOR field by reflection, throwing IllegalArgumentException
 * when it holds null or no Creator.
 */
package parcelize

import android.os.Parcelable

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
inline fun <reified T : Parcelable> findCreator(): Parcelable.Creator<T> {
    val field = T::class.java.getDeclaredField("CREATOR")
    return (field.get(null) as? Parcelable.Creator<T>
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}"))
}
