package com.google.android.gms.measurement.internal

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * C_2(13) for the filter and selection mappers, C_2(24) for the transfer mappers, ...). The
 * customers mapper is built over its mapper source, C_2(E_2(23)), and keeps it in [source]. Only the
 * roles whose callers are built are written here; the no-argument form is the application
 * component's module instance.
 */
class C_2(val tag: Int) {

    /** The mapper this role reads through; null in the tagged roles. */
    var source: E_2? = null
        private set

    constructor() : this(0)

    constructor(source: E_2) : this(0) {
        this.source = source
    }
}
