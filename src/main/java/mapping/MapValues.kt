package mapping

/** The same keys, in the same order, with each value as its string (null stays null). */
fun Map<String, *>.toStringMapValues(): Map<String, Any?> = mapValues { (_, value) -> value?.toString() }
