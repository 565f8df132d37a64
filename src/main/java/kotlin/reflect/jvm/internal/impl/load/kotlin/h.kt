package kotlin.reflect.jvm.internal.impl.load.kotlin

/**
 * Holds two objects, [b] and [c], under a tag [a] that says which pairing this is (the view-model
 * factories pair the application component with the retained component under tag 15; the
 * Application pairs the permission-denied interceptor with the app-config refresher). Users read
 * [b] and [c] back by casting them to the types they put in.
 */
class h(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?) {

    /** The third object of the three-object form (the dorvo-nex queries: Apollo client, mapper, dorvo-nex mapper); null otherwise. */
    @JvmField
    var d: Any? = null

    constructor(b: Any?, c: Any?) : this(b, 0, c)

    constructor(b: Any?, c: Any?, d: Any?) : this(b, 0, c) {
        this.d = d
    }
}
