package app.graphql.input

/**
 * One answer of a product order form, sent as a name and its value in text.
 */
data class DataPoint(
    val name: String,
    val value: String
)
