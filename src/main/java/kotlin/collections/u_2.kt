package kotlin.collections

/** Kotlin's collection functions (CollectionsKt) under the R8 names their callers use. Only the called ones. */
object u_2 {
    /** firstOrNull. */
    @JvmStatic
    fun <T> K(elements: Iterable<T>): T? = elements.firstOrNull()

    /** first: the first element (the camera activation's first read code). */
    @JvmStatic
    fun <T> I(elements: List<T>): T = elements.first()
}
