package coil.intercept

/** The step of a load's interceptor chain that a memory-cache hit answers; [g] tells whether its placeholder came from the memory cache. */
class d_2(@JvmField val g: Boolean)
