package app.compat.bridge

/** A registered component: the [instance] kept under its [key] in a [TaggedWrapper] of kind 0. */
class ComponentEntry(@JvmField val key: Class<*>, @JvmField val instance: Any?)
