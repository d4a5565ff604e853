/*
 * Annotation kept at runtime that applies only to annotation classes.
 */
package markers

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class MemberMarker
