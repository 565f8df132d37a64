package com.google.android.gms.internal.mlkit_common

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (o_2(4), o_2(6), o_2(10)
 * ...). Only the roles whose callers are built are written here.
 *
 * Role 10: the lock TaskHandle takes while it numbers its instances; it holds no state.
 */
class o_2(val tag: Int)
