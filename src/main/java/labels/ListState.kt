package labels

/**
 * A list row's texts: its [label] and the [description] under it.
 */
data class ListState(
    val label: String,
    val description: String,
)
