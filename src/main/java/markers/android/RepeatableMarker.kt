/*
 * A repeatable, source-only annotation for classes and properties that takes a type T and an
 * adapter type P bounded by ValueAdapter<in T>.
 */
package markers.android

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
annotation class RepeatableMarker<T, P : ValueAdapter<in T>>
