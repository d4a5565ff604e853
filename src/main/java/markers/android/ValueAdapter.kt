package markers.android

/**
 * Converts values of type [T]; named as the bound of [RepeatableMarker] and [TypeParameterMarker].
 */
interface ValueAdapter<T>
