/*
 * Decides which reflective Type a response's data is parsed into for a callback, with the
 * request's own type as fallback. The default reads that type from the callback's generic
 * superclass.
 */
package provider

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Gives the type that a response's data is parsed into for a callback.
 */
fun interface TypeProvider {
    fun provideType(callback: Any?, fallback: Type): Type
}

/**
 * The type argument of the callback's generic superclass (`object : Callback<List<X>>()`); without
 * one (or with a type variable) the request's own type.
 */
object CallbackTypeProvider : TypeProvider {
    override fun provideType(callback: Any?, fallback: Type): Type {
        // Only the direct superclass and its first argument count. A null callback, or a class
        // whose superclass has no type arguments, yields null.
        val type = (callback?.javaClass?.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        // A TypeVariable, as when a generic subclass passes T through, names no concrete type, so
        // the fallback wins.
        return if (type == null || type is TypeVariable<*>) fallback else type
    }
}
