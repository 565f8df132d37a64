package app.graphql.input

/**
 * One ordered card-machine model and how many of it, as createIxtaVel takes them.
 */
data class OrderedDorvoNex(
    val modelId: String,
    val quantity: String
)
