package holder

/** A text wrapped as a value (LocationLambdas kind 21 wraps a String in it). */
data class StringHolder(val value: String)
