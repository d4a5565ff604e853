package parcelize

/**
 * Marks a class whose Parcelable implementation is generated.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
