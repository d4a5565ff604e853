package parcelize

/**
 * This annotation marks property which will not be added to the generated Parcelable code.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class IgnoredOnParcel
