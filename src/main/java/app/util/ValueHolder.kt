package app.util

/** One mutable value, tagged with the [kind] of value it holds. */
class ValueHolder(val kind: Int) {
    var value: Any? = null
}
