package app.compat.bridge

/** The key under which a component's instance is kept in a [TaggedWrapper] of kind 0. */
class ComponentKey

/** A registered component and its [instance]. */
class ComponentEntry(@JvmField val instance: Any?)
