package callbacks

/**
 * A click bound to its handler [target] (R8-merged lambda class; [kind] picks the body): kind 2,
 * an empty search result's "clear search", hands [target] an empty query; the others hand it
 * [item] (a picked row).
 */
class BoundCallback(
    private val target: Any,
    private val kind: Int,
    private val item: Any? = null,
    @Suppress("unused") private val flag: Boolean = false,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as (Any?) -> Any?)(if (kind == 2) "" else item)
    }
}
