package com.google.android.gms.internal.mlkit_common

import com.apollographql.apollo3.network.http.LoggingInterceptor

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * o_2(6) for the business-funding gateway, o_2(2)/o_2(3)/o_2(4) in the view-model providers, ...).
 * o_2(level) is the network logging role at that [level]; o_2(false) keeps its [flag]. Only the
 * roles whose callers are built are written here; the no-argument form is the application
 * component's module instance.
 *
 * Role 10: the lock TaskHandle takes while it numbers its instances; it holds no state.
 */
class o_2(val tag: Int) {

    /** The logging level of the network logging role; null in the other roles. */
    var level: LoggingInterceptor.Level? = null
        private set

    /** The flag the role was made with. */
    var flag: Boolean = false
        private set

    constructor() : this(0)

    constructor(level: LoggingInterceptor.Level) : this(0) {
        this.level = level
    }

    constructor(flag: Boolean) : this(0) {
        this.flag = flag
    }
}
