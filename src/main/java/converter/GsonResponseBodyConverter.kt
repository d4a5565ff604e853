/*
 * Turns response text into objects with Gson. convert reads the code/msg/data envelope with data
 * typed by the caller; convertRaw skips the envelope.
 */
package converter

import com.ch999.lib.jiujihttp.response.GenericResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class GsonResponseBodyConverter(private val gson: Gson = Gson()) : ResponseBodyConverter {
    override fun <T> convert(body: String, dataType: Type): GenericResponse<T> {
        // getParameterized builds GenericResponse<dataType> at runtime, because T is erased and
        // the data needs a concrete type to be built as.
        val response: GenericResponse<T> =
            gson.fromJson(body, TypeToken.getParameterized(GenericResponse::class.java, dataType).type)
        if (response.code != 0) throw IllegalStateException(response.msg)
        return response
    }

    /**
     * String is checked before Gson, so the body comes back exactly as received, even when it is
     * not JSON.
     */
    override fun <T> convertRaw(body: String, type: Type): T =
        if (type == String::class.java) body as T else gson.fromJson(body, type)
}
