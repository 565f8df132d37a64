package flows

/**
 * Hands a consumer the source it reads its value from when it runs (a provider, or a holder of
 * providers), so nothing is read while the consumer is being built. [kind] tells the sources apart.
 */
class FlowFactory(@JvmField val source: Any?, @JvmField val kind: Int) {
    constructor(source: Any?) : this(source, 0)
}
