package com.google.android.gms.measurement.internal

import app.account.PhoneNumber2
import profile.ProfilePhoneEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * y_2(23) for the date mappers, y_2(24) for the user mapper, y_2(26) for the team status mappers,
 * y_2(20) for the order mapper, ...). Only the roles whose callers are built are written here;
 * the no-argument form is the application component's module instance.
 */
class y_2(val tag: Int) {

    constructor() : this(0)

    /** The companion's currency lookup, for callers holding an instance. */
    @JvmName("currencyTypeOf")
    fun e(code: String): CurrencyType? = Companion.e(code)

    /** The same lookup under the name the pending transfers list calls. */
    fun getCurrencyType(code: String): CurrencyType? = Companion.e(code)

    companion object {
        /** The currency with this ISO 4217 code, or null for a code the app does not know. */
        @JvmStatic
        fun e(code: String): CurrencyType? = CurrencyType.entries.firstOrNull { it.code == code }

        /**
         * A contact's phone from its listed numbers: only the first is kept; a null or empty list
         * gives null.
         */
        @JvmStatic
        fun f(numbers: List<PhoneNumber2>?): ProfilePhoneEntity? = numbers?.firstOrNull()?.let {
            ProfilePhoneEntity(it.internationalCallingCode, it.telephoneNumber)
        }
    }
}
