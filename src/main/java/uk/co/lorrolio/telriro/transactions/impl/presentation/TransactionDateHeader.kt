/*
 * Draws a date header row for the transactions list from a UiTransactionDateTotal, or delegates to
 * DateBox, chosen by variant. Variant 0 receives a layout scope as p1 and derives a maximum width
 * from its constraints. It then lays out the date text, a spacer and the amount in one row node.
 * The date's width limit is computed from a value derived from the amount and its style, so the
 * two texts share the available width. Any other variant ignores p1 and only calls DateBox with
 * the item.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.j0_2
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.v7_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.CommonComponents
import constraints.ConstraintsSupport
import app.model2.UiTransactionDateTotal
import kotlin.jvm.functions.Function3 as ThreeArgAction
import typography.TextStyles

class TransactionDateHeader(
    val item: UiTransactionDateTotal,
    val variant: Int,
) : ThreeArgAction<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.layout.r_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Unless the caller already set bits in 6, the dirty mask records whether the
                // scope changed: 4 when composer.changed reports a change, else 2. For example,
                // changed 16 with an unchanged scope gives a dirty value of 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // 18 and 0x13 is 18, so that pass may skip. A changed scope gives 20, whose 0x13
                // bits are 16, so the row is rebuilt.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 4f
                    val modifier = Modifier
                    val rowModifier = C0_2.c(modifier, 1.0f)
                    val rowPolicy = w0_2.b(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        androidx.compose.ui.Alignment.Top,
                        composer,
                        0
                    )
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.a.d(composer, rowModifier)
                    val createNode = androidx.compose.ui.node.g.b
                    // This uses the same node pattern as the totals row: create the node while
                    // inserting, otherwise reuse it, then apply the policy, locals, key hash and
                    // modifier before adding children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, rowPolicy)
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
                    val setCompoundKeyHash = androidx.compose.ui.node.g.g
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        androidx.compose.runtime.c_2.w(compoundKey, composer, compoundKey, setCompoundKeyHash)
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materializedModifier)
                    val rowScope = z0_2.a
                    val scopeImpl = scope as androidx.compose.foundation.layout.s_2
                    val constraints = scopeImpl.b
                    // Without a bounded width the limit is positive infinity. Infinity minus any
                    // finite value stays infinite, so the date gets no finite cap.
                    val maxWidth = if (ConstraintsSupport.hasBoundedWidth(constraints)) {
                        val maxWidthPx = ConstraintsSupport.maxWidth(constraints)
                        scopeImpl.a_2.b0(maxWidthPx)
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                    val item = this.item
                    val amount = item.amount
                    // amountStyle is built before the date because the date's limit depends on it,
                    // and the amount text below reuses the same style.
                    val amountStyle = TextStyles.emphasized(d4_2.b(composer).k)
                    // The date is capped so that the amount always keeps its full width
                    val dateModifier = j0_2.A(
                        C0_2.r(modifier, 0.0f, maxWidth - v7_2.b(amount, amountStyle, composer) - spacing, 1),
                        "transaction_list_date_text"
                    )
                    val dateStyle = TextStyles.emphasized(d4_2.b(composer).k)
                    val dateBaseColor = m_2.f(d4_2.a(composer), composer)
                    val dateColor = androidx.compose.ui.graphics.y_2.b(
                        CommonComponents.contentAlpha(composer, 0),
                        dateBaseColor
                    )
                    // With a bounded maxWidth of 300 and 80 returned by v7_2.b for the amount, the
                    // bound passed to C0_2.r for this date text is 300 - 80 - 4 = 216.
                    r3_2.b(
                        item.date, dateModifier, dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, dateStyle, composer, 0, 3072, 57336
                    )
                    // The spacing value of 4 passed here is the same one subtracted from the
                    // date's limit, so the arithmetic matches the spacer.
                    CommonComponents.Spacer(spacing, 0.0f, composer, 6, 2)
                    val amountModifier = j0_2.A(rowScope.a(modifier, 1.0f, true), "transaction_list_date_amount_text")
                    val amountBaseColor = m_2.f(d4_2.a(composer), composer)
                    r3_2.b(
                        amount, amountModifier,
                        androidx.compose.ui.graphics.y_2.b(CommonComponents.contentAlpha(composer, 0), amountBaseColor),
                        0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h(2), 0L, 0, false, 1, 0,
                        null, amountStyle, composer, 0, 3072, 56824
                    )
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // No scope is read here, so the mask is used as given: a value of 16 with a
                // skipping composer skips the DateBox call.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    DateBox(item, composer, 0)
                }
                return Unit
            }
        }
    }
}
