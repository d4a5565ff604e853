package parcelize

/**
 * Writes and reads values of type [T]; named by [TypeParceler] and [ParcelerType].
 */
interface Parceler<T>
