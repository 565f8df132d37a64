package app.presets

data class OnceValue<T>(
    var mutableValue: T?
) {
    /** The name most callers read and clear the value under. */
    var content: T?
        get() = mutableValue
        set(value) { mutableValue = value }

    /**
     * Yields the value the first time only; later calls get null.
     */
    fun getContentIfNotHandled(): T? = mutableValue.also { mutableValue = null }

    /**
     * Prints as "Once(...)" rather than the default "OnceValue(...)".
     */
    override fun toString(): String = "Once(mutableValue=$mutableValue)"
}
