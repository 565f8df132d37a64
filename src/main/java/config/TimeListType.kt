package config

import filter.config.InputType

/** A custom filter input chosen from a fixed list of times ([values], "HH:mm"). */
data class TimeListType(val values: List<String>) : InputType {
    override fun toString(): String = "TimeList(values=$values)"
}
