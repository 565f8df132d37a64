package com.google.android.gms.measurement.internal

import app.catalog.DorvoNexAllItem
import app.catalog.DorvoNexItem
import app.catalog.PaymentMenuItem
import com.google.mlkit.common.sdkinternal.b_2

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * B_2(9), B_2(20), B_2(25), ...). Only the roles whose callers are built are written here.
 *
 * Role 25 is handed to the RMS table service and take deposits steps, which keep it without
 * calling it.
 */
class B_2(val tag: Int) {

    /** The objects the transfers mapper role is built over (date mapper, currency formatter, open-banking mapper); null otherwise. */
    var parts: List<Any?>? = null
        private set

    /** The application component's module instance. */
    constructor() : this(0)

    companion object {
        /** The payment source role: whether [source] is a card machine (a single one or all of them). */
        @JvmStatic
        fun f(source: PaymentMenuItem?): Boolean = source is DorvoNexItem || source is DorvoNexAllItem
    }

    /** The transfers mapper role, as ApplicationComponent builds it for the transfers repository. */
    constructor(dateMapper: y_2, currencyFormatter: b_2, openBankingMapper: Any?) : this(0) {
        parts = listOf(dateMapper, currencyFormatter, openBankingMapper)
    }
}
