/*
 * Declares how a body becomes typed data, either unwrapped from the GenericResponse envelope or
 * parsed whole, with the target given as a reflective Type.
 */
package converter

import com.ch999.lib.jiujihttp.response.GenericResponse
import java.lang.reflect.Type

interface ResponseBodyConverter {
    /**
     * Parses the envelope with its data as [dataType]; a non-zero code throws with the envelope's msg.
     */
    fun <T> convert(body: String, dataType: Type): GenericResponse<T>

    /**
     * Parses the whole body as [type]; a String type gets the body itself.
     */
    fun <T> convertRaw(body: String, type: Type): T
}
