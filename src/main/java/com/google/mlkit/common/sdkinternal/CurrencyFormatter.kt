/*
 * Holds currency formatting and text-editing helpers in a companion object, next to a small
 * instance side that implements three interfaces. The instance's kind is fixed at construction and
 * picks which stored value zza reads. The secondary constructors set kind to 2, 1 or 8 and ignore
 * their arguments. formatMinorUnits converts and then calls formatAmount, and formatForMarket
 * picks a currency and then calls formatWholeAmount. deleteSpanAroundSelection uses the two
 * private skip helpers to count code points around the cursor before it removes whole EditSpan
 * ranges.
 */
package com.google.mlkit.common.sdkinternal

import android.text.Editable
import android.text.Selection

import androidx.compose.ui.graphics.Brush as L_2

import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.S2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V3
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.x3_2
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.measurement.internal.F_2
import com.google.android.gms.measurement.internal.y_2

import component.Component
import app.money.Money
import scaling.ScaleFactorProvider
import androidx.emoji2.text.EmojiSpan as EditSpan
import android.view.inputmethod.InputConnection as ClickedElementName

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.HashMap

import securityquestion.SelectedSecurityQuestionEntity as SelectedSecurityQuestion
import uk.co.lorrolio.telriro.domain.entity.MarketId
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.spending.impl.data.network.request.KbaRequest

/**
 * Only zza reads kind, and it reads it again on every call, so one instance always returns the
 * same branch.
 */
class CurrencyFormatter(@JvmField val kind: Int) : ScaleFactorProvider, Component, F_2 {

    constructor(flag: Boolean) : this(2)

    constructor(other: CurrencyFormatter, source: y_2) : this(1)

    constructor() : this(8) {
        DecimalFormat("#.##;\u2212#.##").apply {
            roundingMode = RoundingMode.HALF_UP
        }
    }

    /**
     * Returns 1.0f for any x and y, so anything that multiplies by this factor keeps its size.
     */
    override fun scaleFactor(x: Float, y: Float): Float {
        return 1.0f
    }

    /**
     * Kinds 17 to 27 each select one stored value and cast it to Boolean, Long, Int or String?.
     * Kinds 18, 21 and 26 narrow a Long with toInt, which wraps values outside the Int range.
     * Kinds 1, 2 and 8, set by the secondary constructors, reach the else branch. A stored value
     * of another type throws ClassCastException.
     */
    override fun zza(): Any? {
        return when (kind) {
            17 -> {
                Z3_2.b.get() as b4_2
                b4_2.j.a() as Boolean
            }
            18 -> {
                S2.b.get() as U2_2
                (U2_2.Q.a() as Long).toInt()
            }
            19 -> {
                H3_2.b.get() as J3_2
                J3_2.b.a() as Boolean
            }
            20 -> {
                d3_2.b.get() as f3_2
                f3_2.a.a() as Boolean
            }
            21 -> {
                S2.b.get() as U2_2
                (U2_2.T.a() as Long).toInt()
            }
            22 -> {
                S2.b.get() as U2_2
                U2_2.c0.a() as String?
            }
            23 -> {
                S2.b.get() as U2_2
                U2_2.x.a() as Long
            }
            24 -> {
                S2.b.get() as U2_2
                U2_2.b0.a() as Long
            }
            25 -> {
                T3_2.b.get() as V3
                V3.a.a() as Boolean
            }
            26 -> {
                T3_2.b.get() as V3
                (V3.d.a() as Long).toInt()
            }
            27 -> {
                v3_2.b.get() as x3_2
                x3_2.a.a() as Boolean
            }
            else -> {
                S2.b.get() as U2_2
                U2_2.G.a() as String?
            }
        }
    }

    companion object {
        /**
         * A null currencyType hands the amount to Money.format2. Any other currencyType goes
         * through a currency NumberFormat.
         */
        fun formatAmount(amountInput: BigDecimal, currencyType: CurrencyType?): String {
            return if (currencyType == null) {
                Money.format2(amountInput)
            } else {
                // The formatter uses the device's default locale, so symbol placement and
                // separators vary by device. Currency.getInstance throws IllegalArgumentException
                // if the code is not a known ISO 4217 code.
                val formatter: NumberFormat = NumberFormat.getCurrencyInstance()
                formatter.setCurrency(Currency.getInstance(currencyType.code))
                formatter.format(amountInput)
            }
        }

        fun formatMinorUnits(currencyType: CurrencyType?, amountInMinorUnits: Long): String {
            // The null-currency rule of formatAmount applies here as well, after
            // Money.fromMinorUnits converts the Long.
            return formatAmount(Money.fromMinorUnits(amountInMinorUnits), currencyType)
        }

        fun formatWholeAmount(currencyType: CurrencyType, amount: Int): String {
            val format: NumberFormat = NumberFormat.getCurrencyInstance()
            // Fraction digits are capped at 0, so in a UK locale 1500 with GBP prints as "£1,500".
            // The Int input has no fraction, so nothing is rounded.
            format.setMaximumFractionDigits(0)
            format.currency = Currency.getInstance(currencyType.code)
            return format.format(amount)
        }

        public fun formatForMarket(marketId: MarketId, amount: Int): String {
            // The when has no else branch, so MarketId must have exactly these four entries. A new
            // market will not compile until it is mapped here.
            val currencyType = when (marketId) {
                MarketId.Ireland -> CurrencyType.EUR
                MarketId.UnitedKingdom -> CurrencyType.GBP
                MarketId.Spain -> CurrencyType.EUR
                MarketId.Italy -> CurrencyType.EUR
            }
            return formatWholeAmount(currencyType, amount)
        }
        fun formatAmountPreservingDecimals(amount: BigDecimal?, currencyType: CurrencyType?): String {
            if (currencyType == null) {
                // amount!! throws NullPointerException when amount is null, in either branch.
                return Money.format2(amount!!)
            } else {
                // Get the remainder so we can determine the number of decimals
                val remainder = amount!!.remainder(BigDecimal.ONE)

                // Create a number format
                val format: NumberFormat = NumberFormat.getCurrencyInstance()
                format.currency = Currency.getInstance(currencyType.code)
                // E.g. a remainder of 0.25 gives "0.25", so 4 - 2 = max fraction digits of 2
                format.maximumFractionDigits = remainder.toPlainString().length - 2
                // A whole amount such as 12 gives remainder "0", so the limit is 1 - 2 = -1, which
                // NumberFormat treats as 0, and no decimals print. 12.5 gives a limit of 1, which
                // also lowers the currency's minimum, so it prints one decimal. A negative amount
                // such as -12.25 gives "-0.25" and a limit of 3.
                return format.format(amount)
            }
        }

        /**
         * Returns true only when it deleted something. With wordBreaking, the limits count code
         * points, so a surrogate pair counts as one. Without it, they count chars and are clamped
         * to the text bounds. Example: in "ab😀c" with the cursor at 4, a start limit of 1 moves
         * back over both surrogates to 2. An EditSpan covering 2 to 4 then makes the method delete
         * chars 2 to 4.
         */
        fun deleteSpanAroundSelection(formatter: ClickedElementName, text: Editable?, selectionStartLimit: Int, selectionEndLimit: Int, wordBreaking: Boolean): Boolean {
            if (text == null || selectionStartLimit < 0 || selectionEndLimit < 0) {
                return false
            }
            var selStart = Selection.getSelectionStart(text)
            var selEnd = Selection.getSelectionEnd(text)
            if (selStart == -1 || selEnd == -1 || selStart != selEnd) {
                // Only a collapsed selection (cursor) is handled
                return false
            }

            if (wordBreaking) {
                // Compute the start and end characters around the selection
                selStart = skipCharactersBackward(text, selStart, Math.max(selectionStartLimit, 0))
                selEnd = skipCharactersForward(text, selEnd, Math.max(selectionEndLimit, 0))

                // -1 from either helper means an unpaired or misordered surrogate, or a position
                // out of range. The text is left unchanged.
                if (selStart == -1 || selEnd == -1) {
                    return false
                }
            } else {
                selStart = Math.max(selStart - selectionStartLimit, 0)
                selEnd = Math.min(selEnd + selectionEndLimit, text.length)
            }

            // A span only has to touch the range to be found here. It is then deleted in full,
            // even the part outside the limits.
            val spans = text.getSpans(selStart, selEnd, EditSpan::class.java)

            if (spans != null && spans.size > 0) {
                for (span in spans) {
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)

                    // Extend the selection to contain the span
                    selStart = Math.min(start, selStart)
                    selEnd = Math.max(end, selEnd)
                }
                selStart = Math.max(selStart, 0)
                selEnd = Math.min(selEnd, text.length)

                // The batch edit wraps the delete, so the editor sees one change. If no span is
                // found, nothing is deleted and false is returned, leaving the deletion to the
                // caller.
                formatter.beginBatchEdit()

                text.delete(selStart, selEnd)

                formatter.endBatchEdit()

                return true
            }
            return false
        }


        /**
         * Moves right from startPos by characterCountLimit code points. It stops early at the text
         * length. A limit of 0 returns startPos unchanged. Example: in "a😀" from 0 with a limit of
         * 2, it skips 'a' and then the high and low surrogates, and returns 3.
         */
        private fun skipCharactersForward(text: Editable, startPos: Int, characterCountLimit: Int): Int {
            val length = text.length
            if (startPos < 0 || length < startPos || characterCountLimit < 0) {
                return -1
            }
            var charsToSkip = characterCountLimit
            var pos = startPos
            var surrogate = false
            while (charsToSkip != 0) {
                if (pos >= length) {
                    // a pending high surrogate at the end means broken data
                    return if (surrogate) {
                        -1
                    } else {
                        length
                    }
                }
                // surrogate is true only between a high surrogate and the low surrogate that must
                // follow it. Only a completed pair lowers charsToSkip.
                val c = text[pos]
                if (surrogate) {
                    // part of the surrogate pair
                    if (Character.isLowSurrogate(c)) {
                        --charsToSkip
                        ++pos
                        surrogate = false
                    } else {
                        // unpaired surrogate
                        return -1
                    }
                } else if (!Character.isSurrogate(c)) {
                    // counts as one character
                    --charsToSkip
                    ++pos
                } else if (Character.isLowSurrogate(c)) {
                    // wrong order of surrogates
                    return -1
                } else {
                    // this is high surrogate
                    ++pos
                    surrogate = true
                }
            }
            return pos
        }

        /**
         * Mirror of skipCharactersForward. It reads the char before pos, so a pair is met low
         * surrogate first and counted once its high surrogate is found. It stops early at 0.
         */
        private fun skipCharactersBackward(text: Editable, startPos: Int, characterCountLimit: Int): Int {
            if (startPos < 0 || text.length < startPos || characterCountLimit < 0) {
                return -1
            }
            var charsToSkip = characterCountLimit
            var pos = startPos

            var surrogate = false
            while (charsToSkip != 0) {
                if (pos <= 0) {
                    // a pending low surrogate at the start means broken data
                    return if (surrogate) {
                        -1
                    } else {
                        0
                    }
                }
                val c = text[--pos]
                if (surrogate) {
                    // part of the surrogate pair
                    if (Character.isHighSurrogate(c)) {
                        --charsToSkip
                        surrogate = false
                    } else {
                        // unpaired surrogate
                        return -1
                    }
                } else if (!Character.isSurrogate(c)) {
                    // counts as one character
                    --charsToSkip
                } else if (Character.isHighSurrogate(c)) {
                    // wrong order of surrogates
                    return -1
                } else {
                    // this is low surrogate
                    surrogate = true
                }
            }
            // After a completed pair, pos sits on the high surrogate, so the returned index never
            // splits a pair.
            return pos
        }

        /**
         * Only keys 1, 2 and 3 are read. A missing key or a null entry gives empty strings.
         * Answers are trimmed, but questions are passed through as they are.
         */
        fun buildKbaRequest(from: HashMap<Int, SelectedSecurityQuestion?>): KbaRequest {
            return KbaRequest(answer1 = from[1]?.chosenAnswer?.trim() ?: "", question1 = from[1]?.question ?: "",
                    answer2 = from[2]?.chosenAnswer?.trim() ?: "", question2 = from[2]?.question ?: "",
                    answer3 = from[3]?.chosenAnswer?.trim() ?: "", question3 = from[3]?.question ?: ""
            )
        }
        fun createLayoutInfo(layoutResult: List<*>) : L_2 {
            val start = Offset(0f, 0f)
            // An x of 0 at both ends with an infinite end y makes a vertical gradient. Compose
            // resolves the infinity to the height of the drawn area, and Clamp repeats the edge
            // colours beyond it.
            val end = Offset(0f, Float.POSITIVE_INFINITY)
            return L_2.linearGradient(layoutResult as List<androidx.compose.ui.graphics.Color>, start, end, androidx.compose.ui.graphics.TileMode.Clamp)
        }
    }
}
