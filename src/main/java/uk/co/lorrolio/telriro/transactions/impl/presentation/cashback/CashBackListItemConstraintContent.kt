/*
 * Composable content for one cashback breakdown row, working on scope. After scope.g() it takes
 * five references from scope.f().b and passes them to e7_2.f. It then hands fieldName, amount and
 * a count text built from a plurals resource to r3_2.b, each bound to a reference through a
 * constraint block remembered in the composition. Last, it remembers a
 * CashBackListItemConstraintClick over start, end and channel and passes it to J_2.g.
 * CashBackListItemConstraintHelpers repeats the same body with the same group keys but ends
 * differently.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.n0_2
import androidx.compose.ui.text.font.v
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.ConstraintVariantBlock
import kotlinx.coroutines.channels.i_2
import cashback.BreakdownItem
import uk.co.lorrolio.telriro.R

/**
 * Only the remembered click callback uses start, end and channel. isLastItem goes to e7_2.f.
 * breakdownItem supplies all three texts.
 */
internal class CashBackListItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: n0_2,
    private val scope: l_2,
    private val channel: i_2<G_2>,
    private val start: MutableState<G_2?>,
    private val end: MutableState<G_2?>,
    private val isLastItem: Boolean,
    private val breakdownItem: BreakdownItem
) : (Composer, Int) -> Unit {
    /**
     * Only the low two bits of changed are read here; the other bits are ignored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Throws ClassCastException if the composer passed in is not an Composer.
        val composerImpl = composer
        // Nothing changed and the composer may skip this group
        if ((changed and 3) == 2 && composerImpl.skipping) {
            // Worked example: changed = 2 gives 2 and 3 = 2, so a skipping composer jumps past the
            // group and the last output stays. Changed = 0 or 3 gives 0 or 3, and the body runs.
            composerImpl.skipToGroupEnd()
            // Returning here also skips the tracker write, the scope calls and the callback step
            // below.
            return
        }
        // Written first on every run that is not skipped, before any reference or text is
        // produced.
        contentTracker.value = Unit
        // Only an Unknown source is replaced. A source already set to any other value is kept, so
        // repeated runs set Content at most once.
        if (compositionSource.a == CompositionSource.Unknown) {
            compositionSource.a = CompositionSource.Content
        }
        scope.g()
        // Opened before the references are taken and closed after the count text. The three
        // remember groups sit inside it, and the callback step sits after it.
        composerImpl.startReplaceableGroup(1613139918)
        // The cast throws ClassCastException if scope.f().b holds another type. All five e() calls
        // below use this one object.
        val refs = scope.f().b as l_2
        val titleRef = refs.e()
        val countRef = refs.e()
        val amountRef = refs.e()
        val lineRef = refs.e()
        val containerRef = refs.e()
        // e7_2.f receives containerRef, lineRef, titleRef, countRef and isLastItem, but not
        // amountRef.
        e7_2.f(containerRef, lineRef, scope, titleRef, countRef, isLastItem, composerImpl, 512)
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier

        val nameStyle = d4_2.b(composerImpl).i
        val nameColor = d4_2.a(composerImpl).a()
        composerImpl.startReplaceableGroup(1714627695)
        // The block for the title text is built from countRef, so countRef is also its remember
        // key.
        val nameConstraintsChanged = composerImpl.changed(countRef)
        var nameConstraints = composerImpl.rememberedValue()
        // On the first pass rememberedValue returns Composer.Empty, so a new block is built and
        // stored. Later passes rebuild it only when changed(countRef) reports a different
        // reference; otherwise the stored instance is reused.
        if (nameConstraintsChanged || nameConstraints === empty) {
            nameConstraints = ConstraintVariantBlock(countRef, 4)
            composerImpl.updateRememberedValue(nameConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            breakdownItem.fieldName, l_2.b(modifier, titleRef, nameConstraints as (Any?) -> Unit), nameColor, 0L,
            null, v.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 196608, 0, 65496
        )

        val amountStyle = d4_2.b(composerImpl).k
        val amountColor = d4_2.a(composerImpl).a()
        composerImpl.startReplaceableGroup(1714645727)
        // Amount and count both key on titleRef but pass 5 and 6 to ConstraintVariantBlock. Each
        // lives in its own group, so each keeps its own remembered slot.
        val amountConstraintsChanged = composerImpl.changed(titleRef)
        var amountConstraints = composerImpl.rememberedValue()
        if (amountConstraintsChanged || amountConstraints === empty) {
            amountConstraints = ConstraintVariantBlock(titleRef, 5)
            composerImpl.updateRememberedValue(amountConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            breakdownItem.amount, l_2.b(modifier, amountRef, amountConstraints as (Any?) -> Unit), amountColor, 0L,
            null, v.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composerImpl, 196608, 0, 65496
        )

        // count is passed twice: as the quantity argument and as the only element of the format
        // array.
        val count = breakdownItem.count
        val countText = g5_2.f(
            R.plurals.transactions_totals_cashback_count,
            count,
            arrayOf<Any>(count),
            composerImpl
        )
        val countStyle = d4_2.b(composerImpl).l
        composerImpl.startReplaceableGroup(1714660635)
        val countConstraintsChanged = composerImpl.changed(titleRef)
        var countConstraints = composerImpl.rememberedValue()
        if (countConstraintsChanged || countConstraints === empty) {
            countConstraints = ConstraintVariantBlock(titleRef, 6)
            composerImpl.updateRememberedValue(countConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            countText, l_2.b(modifier, countRef, countConstraints as (Any?) -> Unit), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, countStyle, composerImpl, 0, 0, 65532
        )
        // Closes the outer group; the callback step below runs outside it.
        composerImpl.endReplaceGroup()

        // A plain or, not ||, so changedInstance runs for both scope and channel on every pass.
        // With ||, a changed scope would skip the channel comparison and shift the slots read
        // after it.
        val sideEffectChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(channel)
        var sideEffect = composerImpl.rememberedValue()
        // The callback is built on the first pass, or when scope or channel is a new instance.
        // start and end are not keys, so the stored callback keeps the states it was built with.
        if (sideEffectChanged || sideEffect === empty) {
            sideEffect = CashBackListItemConstraintClick(
                scope,
                start,
                end,
                channel
            )
            composerImpl.updateRememberedValue(sideEffect)
        }
        // On every pass whose keys are unchanged, J_2.g gets the same stored instance rather than
        // a new object.
        J_2.g(sideEffect as () -> Unit, composerImpl)
    }
}
