/*
 * A marker annotation for classes that is kept in compiled binaries but is not visible to runtime
 * reflection.
 */
package markers.android

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassMarker
