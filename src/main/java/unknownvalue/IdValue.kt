package unknownvalue

/**
 * A value known by its kind's name and an id, which may be missing.
 */
abstract class IdValue(
    val name: String,
    open val id: Int?
)
