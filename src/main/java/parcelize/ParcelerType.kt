package parcelize

/**
 * Names the [Parceler] used for the annotated type.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class ParcelerType<P : Parceler<*>>
