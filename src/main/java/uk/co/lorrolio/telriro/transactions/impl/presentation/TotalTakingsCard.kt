/*
 * Builds the total takings card and the click wrapper used around it, chosen by variant. Variant 0
 * reads the held data as a no-argument action and returns the Modifier passed as p1 with that
 * action applied, so this variant yields a Modifier rather than Unit. Any other variant reads data
 * as a nullable UiTotalTakingsEntity and emits a row. The row's first child is a column with the
 * heading and the transaction count, followed by the net sales amount, a spacer and a forward
 * arrow icon. Each layout node is opened with startReusableNode and closed with endNode, and the
 * order of these calls decides which children belong to which node.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.j0_2
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.a5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.CommonComponents
import kotlin.jvm.functions.Function0 as NoArgAction
import kotlin.jvm.functions.Function3 as ThreeArgAction
import java.util.Arrays
import typography.TextStyles
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

/**
 * data holds a different type for each variant: an action for variant 0 and a takings entity
 * otherwise. Pairing a non-null value with the wrong variant fails at the cast with a
 * ClassCastException.
 */
class TotalTakingsCard(
    val data: Any?,
    val variant: Int
) : ThreeArgAction<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Makes the receiver clickable with the held click action
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(1491853133)
                val clickableModifier = androidx.compose.foundation.f_2.k(modifier, false, null, data as NoArgAction<*>, 7)
                composer.endReplaceGroup()
                return clickableModifier
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This follows the same skip rule as the other content blocks: if the mask's 0x11
                // bits equal 16 and the composer is skipping, skipToGroupEnd keeps the previous
                // output.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowBaseModifier = C0_2.c(modifier, 1.0f)
                    val horizontalPadding = 16f
                    val rowModifier = androidx.compose.foundation.layout.b_2.v(rowBaseModifier, horizontalPadding, 12f)
                    val rowPolicy = w0_2.b(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        androidx.compose.ui.Alignment.Top,
                        composer,
                        0
                    )
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.a.d(composer, rowModifier)
                    val createNode = androidx.compose.ui.node.g.b
                    // Opens the row node. A new node is created only while the composer is
                    // inserting; otherwise the node at this position is reused. The values in
                    // rowPolicy, rowLocals and rowMaterialized are then applied through the setter
                    // fields of androidx.compose.ui.node.g.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.c_2.S(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = androidx.compose.ui.node.g.e
                    androidx.compose.runtime.c_2.S(setLocals, composer, rowLocals)
                    val setCompoundKeyHash = androidx.compose.ui.node.g.g
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from rowKey, which avoids an update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        androidx.compose.runtime.c_2.w(rowKey, composer, rowKey, setCompoundKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.c_2.S(setModifier, composer, rowMaterialized)
                    val rowScope = z0_2.a
                    // Column with the heading and the number of transactions
                    val columnPolicy = androidx.compose.foundation.layout.t_2.a(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer,
                        0
                    )
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = androidx.compose.ui.a.d(composer, modifier)
                    // The column node is opened while the row is still open, which makes it the
                    // row's first child. It takes the plain Modifier, not rowModifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.c_2.S(setMeasurePolicy, composer, columnPolicy)
                    androidx.compose.runtime.c_2.S(setLocals, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        androidx.compose.runtime.c_2.w(columnKey, composer, columnKey, setCompoundKeyHash)
                    }
                    androidx.compose.runtime.c_2.S(setModifier, composer, columnMaterialized)
                    val totalTakingsHeading =
                        g5_2.h(composer, R.string.transactions_overview_totals_total_takings_heading)
                    val headingStyle = TextStyles.emphasized(d4_2.b(composer).k)
                    r3_2.b(
                        totalTakingsHeading, null, m_2.g(d4_2.a(composer), composer),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0,
                        65530
                    )
                    CommonComponents.Spacer(0.0f, 4f, composer, 48, 1)
                    val countModifier = j0_2.A(modifier, "total_takings_number_transactions_text")
                    val totalTakings = data as UiTotalTakingsEntity?
                    val numberOfTransactions = totalTakings?.numberOfTransactions ?: 0
                    // Arrays.copyOf with the array's own size gives a copy of the same length.
                    // With 3 transactions, the argument array has one element built from 3.
                    val integers = kotlin.collections.o_2.e0(intArrayOf(numberOfTransactions))
                    val numberOfTransactionsValue = g5_2.f(
                        R.plurals.transactions_overview_totals_transactions_body,
                        numberOfTransactions,
                        Arrays.copyOf(integers, integers.size),
                        composer
                    )
                    val countStyle = d4_2.b(composer).l
                    r3_2.b(
                        numberOfTransactionsValue, countModifier, m_2.g(d4_2.a(composer), composer),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 48, 0,
                        65528
                    )
                    // This endNode closes the column. Everything emitted after it, up to the final
                    // endNode, becomes a sibling of the column inside the row.
                    composer.endNode()
                    // The net sales value is computed inside its own group because only the
                    // non-null branch passes the composer on. A null entity uses the d_2 result
                    // instead of currency data.
                    composer.startReplaceableGroup(-1430724376)
                    val netSales = if (totalTakings == null) {
                        androidx.compose.ui.text.d_2().i()
                    } else {
                        a5_2.d(totalTakings.currencyType, totalTakings.netSalesWithCurrency, null, composer, 4)
                    }
                    composer.endReplaceGroup()
                    val weightedModifier = rowScope.a(modifier, 1.0f, true)
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    val amountModifier = j0_2.A(rowScope.b(weightedModifier, centerVertically), "total_takings_amount_text")
                    val amountStyle = d4_2.b(composer).f
                    r3_2.c(
                        netSales, amountModifier, m_2.g(d4_2.a(composer), composer),
                        0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h(2), 0L, 0, false,
                        0, 0, null, null, amountStyle, composer, 0, 0, 130552
                    )
                    // horizontalPadding reuses the same 16 that was passed to b_2.v for the row,
                    // so the spacer before the arrow matches that value.
                    CommonComponents.Spacer(horizontalPadding, 0.0f, composer, 6, 2)
                    val arrowModifier = j0_2.A(rowScope.b(modifier, centerVertically), "total_takings_arrow_icon")
                    val rightArrow = e5_2.a(R.drawable.ic_arrow_forward_24dp, composer, 0)
                    val arrowColor = m_2.g(d4_2.a(composer), composer)
                    // The icon's color filter depends on the API level. From SDK 29 up it comes
                    // from q_2; below that, a platform PorterDuffColorFilter is created from
                    // arrowColor and the value 5 converted by G_2.M. In both cases p_2 wraps the
                    // result together with arrowColor and 5.
                    androidx.compose.foundation.f_2.c(
                        rightArrow, null, arrowModifier, null, null, 0.0f,
                        androidx.compose.ui.graphics.p_2(
                            arrowColor, 5,
                            if (Build.VERSION.SDK_INT >= 29) {
                                androidx.compose.ui.graphics.q_2.a.a(arrowColor, 5)
                            } else {
                                PorterDuffColorFilter(
                                    androidx.compose.ui.graphics.G_2.I(arrowColor),
                                    androidx.compose.ui.graphics.G_2.M(5)
                                )
                            }
                        ),
                        composer, 48, 56
                    )
                    // Closes the row node opened before the column. If this call moved, later
                    // siblings would attach to the wrong parent.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
