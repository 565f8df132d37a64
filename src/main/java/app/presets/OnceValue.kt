package app.presets

data class OnceValue(
    var mutableValue: Any?
) {
    /**
     * Prints as "Once(...)" rather than the default "OnceValue(...)".
     */
    override fun toString(): String = "Once(mutableValue=$mutableValue)"
}
