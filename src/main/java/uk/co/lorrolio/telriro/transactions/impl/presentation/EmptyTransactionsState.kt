/*
 * Shows either the transactions search or the body shown when there are no transactions, chosen by
 * variant. Variant 0 only forwards state and callbacks to TransactionsSearch. Other variants read
 * state.searchQuery and state.filterCounter to pick a message. When filters or a search are active
 * they add a call to action whose click action is built from callbacks and kept in the
 * composition. For both texts, the resource choice depends on whether searchQuery is null or
 * blank.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.layout.C0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.ui.dojo.components.CommonComponents
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.ThemeLocals
import kotlin.jvm.functions.Function0 as NoArgAction
import kotlin.jvm.functions.Function3 as ThreeArgAction
import palette.ThemeColors
import uk.co.lorrolio.telriro.R

/**
 * Both invoke branches ignore p1. p2 must be a Composer, and for non-zero variants p3 must be a
 * Number, which is read as the change mask.
 */
class EmptyTransactionsState(
    val state: TransactionsState,
    val callbacks: TransactionsViewModel,
    val variant: Int
) : ThreeArgAction<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                TransactionsSearch(state, callbacks, composer, 0)
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the composer is skipping and the mask's 0x11 bits
                // equal 16. For example, a mask of 16 gives 16 and may skip, while 17 gives 17 and
                // always runs the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CommonComponents.Gap(100, composer, 6)
                    val modifier = Modifier
                    val messageModifier = C0_2.c(modifier, 1.0f)
                    val state = this.state
                    val searchQuery = state.searchQuery
                    val composerImpl = composer
                    val noTransactionsText: String
                    // A query such as "card" takes the search branch and passes the query as the
                    // only element of the argument array. A null, "" or "   " query falls back to
                    // the plain body resource.
                    if (!searchQuery.isNullOrBlank()) {
                        composerImpl.startReplaceableGroup(525175652)
                        noTransactionsText = g5_2.g(
                            R.string.transactions_overview_no_transactions_and_search_body,
                            arrayOf<Any?>(searchQuery),
                            composerImpl
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        noTransactionsText = z0_2.j(
                            composerImpl, 525063773, R.string.transactions_overview_no_transactions_body,
                            composerImpl, false
                        )
                    }
                    val emptyMessageStyle = DojoTextStyle.REGULAR
                    // Theme colors are read from ThemeLocals.LocalColors through consume inside
                    // their own group. The same local is consumed again, in a second group, for
                    // the call to action below.
                    composerImpl.startReplaceGroup(2026645777)
                    val colorsLocal = ThemeLocals.LocalColors
                    val colors = composerImpl.consume(colorsLocal) as ThemeColors
                    composerImpl.endReplaceGroup()
                    kotlin.collections.o_2.i(
                        noTransactionsText, messageModifier,
                        androidx.compose.ui.graphics.y_2.b(0.6f, m_2.f(colors, composer)),
                        emptyMessageStyle, androidx.compose.ui.text.style.h(3), 0, 0, null, composer, 3120, 224
                    )
                    // Offers a way out when filters or a search hide all transactions
                    if (state.filterCounter > 0 || p0_2.c(searchQuery)) {
                        val ctaBaseModifier = androidx.compose.foundation.layout.b_2.w(
                            C0_2.c(modifier, 1.0f), 0.0f, 16f, 1
                        )
                        composerImpl.startReplaceableGroup(16959289)
                        val callbacks = this.callbacks
                        // The click action is recreated only when callbacks is a different
                        // instance or nothing is remembered yet, so each recomposition hands the
                        // same action object to ctaModifier.
                        val callbacksChanged = composerImpl.changedInstance(callbacks)
                        var onClick = composerImpl.rememberedValue()
                        if (callbacksChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                            onClick = FilterClickAction(callbacks, 4)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        val onClickAction = onClick as NoArgAction<*>
                        composerImpl.endReplaceGroup()
                        val ctaModifier = androidx.compose.foundation.f_2.k(ctaBaseModifier, false, null, onClickAction, 7)
                        // This uses the same blankness test as the message. With filterCounter 2
                        // and a null query, both the message and this label come from the
                        // non-search resources.
                        val cta = if (!searchQuery.isNullOrBlank()) {
                            z0_2.j(
                                composerImpl, 525948203,
                                R.string.transactions_overview_no_transactions_and_search_cta, composerImpl, false
                            )
                        } else {
                            z0_2.j(
                                composerImpl, 525831798, R.string.transactions_overview_no_transactions_cta,
                                composerImpl, false
                            )
                        }
                        composerImpl.startReplaceGroup(2026645777)
                        val ctaColors = composerImpl.consume(colorsLocal) as ThemeColors
                        composerImpl.endReplaceGroup()
                        kotlin.collections.o_2.i(
                            cta, ctaModifier, m_2.j(ctaColors, composerImpl), emptyMessageStyle,
                            androidx.compose.ui.text.style.h(3), 0, 0, null, composerImpl, 3072, 224
                        )
                    }
                }
                return Unit
            }
        }
    }
}
