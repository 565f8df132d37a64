package composite

/**
 * What the DI files hand a view model in one slot: the objects built for it, in the order given
 * (the payments list's filter interactors; a formatter, its kind, resources and labels). The view
 * models keep it as a store without reading it.
 */
class CompositeHolder(vararg parts: Any?) {
    val parts: List<Any?> = parts.toList()
}
