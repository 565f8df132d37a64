package com.google.android.gms.measurement.internal

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * B_2(9), B_2(20), B_2(25), ...). Only the roles whose callers are built are written here.
 *
 * Role 25 is handed to the RMS table service and take deposits steps, which keep it without
 * calling it.
 */
class B_2(val tag: Int)
