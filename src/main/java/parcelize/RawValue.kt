package parcelize

/**
 * This annotation marks type as not supported by the default Parcelable rules.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class RawValue
