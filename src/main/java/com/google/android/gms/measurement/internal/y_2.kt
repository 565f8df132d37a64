package com.google.android.gms.measurement.internal

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * y_2(23) for the date mappers, y_2(24) for the user mapper, y_2(26) for the team status mappers,
 * y_2(20) for the order mapper, ...). Only the roles whose callers are built are written here;
 * the no-argument form is the application component's module instance.
 */
class y_2(val tag: Int) {

    constructor() : this(0)
}
