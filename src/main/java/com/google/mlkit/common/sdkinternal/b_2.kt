package com.google.mlkit.common.sdkinternal

import app.money.Money
import java.math.BigDecimal
import securityquestion.SelectedSecurityQuestionEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.spending.impl.data.network.request.KbaRequest

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * b_2(6), b_2(9), b_2(10) as feature-flag readers, ...). b_2(false) is the currency formatter the
 * mappers take, made with its [flag]. Only the roles whose callers are built are written here; the
 * no-argument form is the application component's module instance.
 */
class b_2(val tag: Int) {

    /** The flag the role was made with. */
    var flag: Boolean = false
        private set

    constructor() : this(0)

    constructor(flag: Boolean) : this(0) {
        this.flag = flag
    }

    /** The companion's currency format, for callers holding the formatter instance. */
    @JvmName("formatAmount")
    fun b(amount: BigDecimal, currencyType: CurrencyType?): String = Companion.b(amount, currencyType)

    /** The amount in the currency's format, as the send money screen shows the balance left. */
    @JvmName("formatCurrencyAmount")
    fun formatAmount(amount: BigDecimal, currencyType: CurrencyType?): String = Companion.b(amount, currencyType)

    /** The companion's minor-units format, for callers holding the formatter instance. */
    @JvmName("formatMinorUnitsOf")
    fun c(currencyType: CurrencyType?, amountInMinorUnits: Long): String = Companion.c(currencyType, amountInMinorUnits)

    /** The same format under the name the pending transfers list calls. */
    fun formatMinorUnits(currencyType: CurrencyType?, amountInMinorUnits: Long): String =
        Companion.c(currencyType, amountInMinorUnits)

    /** The companion's whole-amount format, for callers holding the formatter instance. */
    @JvmName("formatWholeAmount")
    fun d(currencyType: CurrencyType, amount: Int): String = Companion.d(currencyType, amount)

    companion object {
        /** An amount in minor units in the currency's format, as CurrencyFormatter.formatMinorUnits does. */
        @JvmStatic
        fun c(currencyType: CurrencyType?, amountInMinorUnits: Long): String =
            CurrencyFormatter.formatMinorUnits(currencyType, amountInMinorUnits)

        /**
         * A whole amount in the currency's format with no minor digits (800 in GBP is "£800"), for
         * chart labels and prices that are whole units.
         */
        @JvmStatic
        fun d(currencyType: CurrencyType, amount: Int): String = CurrencyFormatter.formatWholeAmount(currencyType, amount)

        /**
         * The amount in the currency's format, as CurrencyFormatter.formatAmount does: symbol and
         * separators follow the default locale; a null currency is formatted by Money.format2.
         */
        @JvmStatic
        fun b(amount: BigDecimal, currencyType: CurrencyType?): String = CurrencyFormatter.formatAmount(amount, currencyType)

        /** A product price in the currency's format, as the card machine order screens show it ("£29.00"). */
        @JvmStatic
        fun e(amount: BigDecimal, currencyType: CurrencyType?): String = b(amount, currencyType)

        /**
         * The KBA request body from the three chosen questions (keys 1 to 3). A missing slot gives
         * empty strings; answers are trimmed, questions are sent as chosen.
         */
        @JvmStatic
        fun h(categories: Map<Int, SelectedSecurityQuestionEntity?>): KbaRequest =
            CurrencyFormatter.buildKbaRequest(HashMap(categories))
    }
}
