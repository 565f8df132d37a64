package location

/**
 * One row of a location list: a location, or the "all locations" entry, with the text it shows and
 * whether it is chosen. isSelected is a var, so a list built from the locations can mark the
 * chosen ones in place.
 */
data class LocationItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    var isSelected: Boolean,
) {
    /** The name the location is tracked by. */
    val name: String
        get() = title
}
