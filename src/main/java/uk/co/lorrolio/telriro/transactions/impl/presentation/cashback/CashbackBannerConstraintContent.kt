/*
 * Composable content for the cashback banner, working on scope. After scope.g() it takes four
 * references from scope.f().b. It places a heading from a string resource, a count text from a
 * plurals resource and an equals_circle icon, and passes totalAmount to r3_2.c; each is bound to a
 * reference through a constraint block remembered in the composition. Heading, count and amount
 * all take their colour from the same m_2.g call. It ends by remembering a
 * CashbackBannerConstraintClick and passing it to J_2.g. CashbackBannerConstraintHelpers repeats
 * the body with the same group keys.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.material3.e1_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.node.n0_2
import androidx.compose.ui.text.font.v
import androidx.compose.ui.text.g
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.ConstraintVariantBlock
import kotlinx.coroutines.channels.i_2
import uk.co.lorrolio.telriro.R

/**
 * totalTransactionCount feeds the count text, and totalAmount goes to r3_2.c unchanged. start, end
 * and channel reach only the click callback.
 */
internal class CashbackBannerConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: n0_2,
    private val scope: l_2,
    private val channel: i_2<G_2>,
    private val start: MutableState<G_2?>,
    private val end: MutableState<G_2?>,
    private val totalTransactionCount: Int,
    private val totalAmount: g
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer
        // Nothing changed and the composer may skip this group
        if ((changed and 3) == 2 && composerImpl.skipping) {
            // Worked example: changed = 2 while skipping ends here and keeps the earlier banner.
            // Changed = 1 gives 1 and 3 = 1, so the body runs.
            composerImpl.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        // Only Unknown is replaced by Content; any other source already set is kept.
        if (compositionSource.a == CompositionSource.Unknown) {
            compositionSource.a = CompositionSource.Content
        }
        scope.g()
        // Opened before the references are taken and closed after the icon, so all four remember
        // groups sit inside it.
        composerImpl.startReplaceableGroup(-1215573852)
        val refs = scope.f().b as l_2
        val titleRef = refs.e()
        val countRef = refs.e()
        val amountRef = refs.e()
        val iconRef = refs.e()
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier

        val heading = g5_2.h(composerImpl, R.string.transactions_overview_totals_total_takings_heading)
        val headingColor = m_2.g(d4_2.a(composerImpl), composerImpl)
        val headingStyle = d4_2.b(composerImpl).j
        composerImpl.startReplaceableGroup(-1286127491)
        // Heading and amount both key on countRef, while count keys on titleRef. The blocks built
        // with 9, 10 and 11 each keep their own slot.
        val headingConstraintsChanged = composerImpl.changed(countRef)
        var headingConstraints = composerImpl.rememberedValue()
        if (headingConstraintsChanged || headingConstraints === empty) {
            headingConstraints = ConstraintVariantBlock(countRef, 9)
            composerImpl.updateRememberedValue(headingConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            heading, l_2.b(modifier, titleRef, headingConstraints as (Any?) -> Unit), headingColor, 0L, null, v.h_2,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 196608, 0, 65496
        )

        // totalTransactionCount serves as both the quantity and the only format argument.
        val countText = g5_2.f(
            R.plurals.transactions_totals_total_count,
            totalTransactionCount,
            arrayOf<Any>(totalTransactionCount),
            composerImpl
        )
        val countColor = m_2.g(d4_2.a(composerImpl), composerImpl)
        val countStyle = d4_2.b(composerImpl).l
        composerImpl.startReplaceableGroup(-1286106634)
        val countConstraintsChanged = composerImpl.changed(titleRef)
        var countConstraints = composerImpl.rememberedValue()
        if (countConstraintsChanged || countConstraints === empty) {
            countConstraints = ConstraintVariantBlock(titleRef, 10)
            composerImpl.updateRememberedValue(countConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            countText, l_2.b(modifier, countRef, countConstraints as (Any?) -> Unit), countColor, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composerImpl, 0, 0, 65528
        )

        val amountColor = m_2.g(d4_2.a(composerImpl), composerImpl)
        val amountStyle = d4_2.b(composerImpl).f
        composerImpl.startReplaceableGroup(-1286089297)
        val amountConstraintsChanged = composerImpl.changed(countRef)
        var amountConstraints = composerImpl.rememberedValue()
        if (amountConstraintsChanged || amountConstraints === empty) {
            amountConstraints = ConstraintVariantBlock(countRef, 11)
            composerImpl.updateRememberedValue(amountConstraints)
        }
        composerImpl.endReplaceGroup()
        // Binds amountRef to the remembered block built with 11. It is kept in amountModifier and
        // passed as the second argument of r3_2.c.
        val amountModifier = l_2.b(modifier, amountRef, amountConstraints as (Any?) -> Unit)
        r3_2.c(
            totalAmount, amountModifier, amountColor, 0L, null, v.c, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, amountStyle, composerImpl, 196608, 0, 131032
        )

        val painter = e5_2.a(R.drawable.equals_circle, composerImpl, 0)
        val tint = y_2.k
        composerImpl.startReplaceableGroup(-1286076963)
        // This remember has no changed key. CashbackCenterConstraints is stored once, when
        // rememberedValue returns Composer.Empty on the first pass, and the same object is reused
        // on every later pass.
        var iconConstraints = composerImpl.rememberedValue()
        if (iconConstraints === empty) {
            iconConstraints = CashbackCenterConstraints
            composerImpl.updateRememberedValue(iconConstraints)
        }
        composerImpl.endReplaceGroup()
        e1_2.a(
            painter,
            null,
            l_2.b(modifier, iconRef, iconConstraints as (Any?) -> Unit),
            tint,
            composerImpl,
            3120,
            0
        )
        // Closes the outer group; the callback step runs outside it.
        composerImpl.endReplaceGroup()

        // Using or instead of || keeps both changedInstance checks running on every pass, so each
        // keeps its slot.
        val sideEffectChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(channel)
        var sideEffect = composerImpl.rememberedValue()
        // Built on the first pass, or when scope or channel is a new instance. start and end are
        // not keys, so the stored callback keeps the states it was built with.
        if (sideEffectChanged || sideEffect === empty) {
            sideEffect = CashbackBannerConstraintClick(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
            composerImpl.updateRememberedValue(sideEffect)
        }
        // J_2.g gets the same stored instance on every pass whose keys are unchanged.
        J_2.g(sideEffect as () -> Unit, composerImpl)
    }
}
