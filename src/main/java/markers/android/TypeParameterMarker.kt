/*
 * A source-only type-use annotation whose type argument P is bounded by ValueAdapter of any type.
 */
package markers.android

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeParameterMarker<P : ValueAdapter<*>>
