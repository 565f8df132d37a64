/*
 * Supplies the content of the Product Selection scaffold as a four-argument function that takes
 * the box scope, an unused argument, the Composer and change flags, and drives the composer
 * directly. When loading is done it composes the product list with three callbacks, each
 * remembered per viewModel. When the summary is visible it emits a bottom panel of two nested
 * layout nodes that hold the header, the cost summary and the confirm or next button. Two
 * MutableIntStates link these pieces: the panel's offset callback reads lazyListState, the cost
 * summary's value callback writes listInitialPositionState, and the selection, drag and next
 * handlers receive both. Every group and node opened here must be closed in the same order.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import app.theme.color.DojoColorPalette as s_2

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.BoxScope as p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState as b0_2
import androidx.compose.runtime.MutableState

import com.google.android.gms.internal.mlkit_vision_barcode.R0_2
import com.google.android.gms.internal.mlkit_vision_barcode.S0_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2

import kotlin.NoWhenBranchMatchedException

import pricing.DefaultMonthlyPricing
import pricing.MonthlyPricing
import pricing.ProductPricing
import pricing.UpfrontPricing

import products.Product
import app.checkout.items.DorvoNexProductItem

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity

/**
 * Holds the inputs of one composition pass; confirmMode picks the button label and is one of the
 * keys for the next-click callback.
 */
class ProductSelectionScaffoldContent(
    val uiState: DorvoNexOrderState,
    val viewModel: DorvoNexOrderViewModel,
    val listInitialPositionState: b0_2,
    val lazyListState: b0_2,
    val confirmMode: Boolean,
    val offerState: MutableState<DragDirection>
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Only p0, p2 and p3 are read, and p1 is ignored; the casts throw if the caller passes
        // other types.
        val padding = p0 as p_2
        val composer = p2 as Composer
        val flags = p3 as Int
        // Skips this content when the scope is unchanged and the composer allows skipping
        val modifier = (if ((flags and 6) == 0) flags or (if (composer.changed(padding)) 4 else 2) else flags).and(0x83)
        val result = Unit
        // Worked case: flags 0x80 with an unchanged padding gives 0x80 or 2 = 0x82, and 0x82 and
        // 0x83 = 0x82, so the content may skip; flags 0 gives 2, so it always runs.
        if (modifier == 0x82 && composer.skipping) {
            composer.skipToGroupEnd()
            return result
        }
        val composerImpl = composer
        // Wraps the loading check in a group of its own, so slot positions stay stable whether or
        // not the list is emitted.
        composerImpl.startReplaceableGroup(2014394140)
        val empty = Composer.Empty
        if (!uiState.isLoading) {
            composerImpl.startReplaceableGroup(2014397434)
            // Remember pattern: the callback is kept in the slot table and rebuilt only when
            // viewModel is a different instance or the slot still holds Composer.Empty, as on
            // first composition.
            val toggleChanged = composerImpl.changedInstance(viewModel)
            var rememberedToggle = composerImpl.rememberedValue()
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = `ProductSelectionScreenKt$ProductSelectionScreen$6$1$1`(viewModel)
                composerImpl.updateRememberedValue(rememberedToggle)
            }
            composerImpl.endReplaceGroup()
            val onTogglePayUpfrontLegalsClick = rememberedToggle as (Any?) -> Unit
            composerImpl.startReplaceableGroup(2014399278)
            // Same remember pattern, for the two-argument callback.
            val backChanged = composerImpl.changedInstance(viewModel)
            var rememberedBack = composerImpl.rememberedValue()
            if (backChanged || rememberedBack == empty) {
                rememberedBack = `ProductSelectionScreenKt$ProductSelectionScreen$6$2$1`(viewModel)
                composerImpl.updateRememberedValue(rememberedBack)
            }
            composerImpl.endReplaceGroup()
            val onBackClick = rememberedBack as (Any?, Any?) -> Unit
            composerImpl.startReplaceableGroup(2014401400)
            val selectionChanged = composerImpl.changedInstance(viewModel)
            var rememberedSelection = composerImpl.rememberedValue()
            if (selectionChanged || rememberedSelection == empty) {
                // Rebuilt per viewModel. The handler reports the pick, stores the product details
                // and requests ContinueNavigation, then copies one int state into the other, in
                // the roles these named arguments assign.
                rememberedSelection = ProductSelectionHandler(
                    viewModel = viewModel,
                    lazyListState = listInitialPositionState,
                    listInitialPositionState = lazyListState
                )
                composerImpl.updateRememberedValue(rememberedSelection)
            }
            val onProductSelected = rememberedSelection as (Product) -> Unit
            composerImpl.endReplaceGroup()
            // ProductSelectionList takes these callbacks by position, as its add, counter and
            // view-more callbacks, with change flags 0.
            ProductSelectionList(
                uiState,
                onTogglePayUpfrontLegalsClick,
                onBackClick,
                onProductSelected,
                composerImpl,
                0
            )
        }
        // Closes the group opened before the loading check, whether or not the list was composed,
        // so the group stack stays balanced.
        composerImpl.endReplaceGroup()
        // The panel is emitted only while the summary is visible; otherwise the else branch runs.
        if (uiState.isSummaryVisible) {
            // Bottom panel with the cost summary and the confirm/next button
            val modifierCompanion = androidx.compose.ui.Modifier
            // Placed through the box scope from p0 with Alignment.BottomCenter.
            val modifier = padding.a(C0_2.c(modifierCompanion, 1f), androidx.compose.ui.Alignment.BottomCenter)
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            val alignment = androidx.compose.ui.Alignment.Start
            val boxMeasurePolicy = t_2.a(arrangement, alignment, composerImpl, 0)
            val density = composerImpl.compoundKeyHash
            val currentCompositeKeyHash = composerImpl.currentCompositionLocalMap
            val modifierMaterialized = androidx.compose.ui.a.d(composerImpl, modifier)
            val nodeFactory = androidx.compose.ui.node.g.b
            // Emits the outer layout node, creating it on insertion and reusing it otherwise. Its
            // measure policy, locals, key hash and modifier are then applied in that order, and
            // the last endNode in this branch closes it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g.f
            androidx.compose.runtime.c_2.S(setMeasurePolicy, composerImpl, boxMeasurePolicy)
            val setCompositionLocals = androidx.compose.ui.node.g.e
            androidx.compose.runtime.c_2.S(setCompositionLocals, composerImpl, currentCompositeKeyHash)
            val setCompositeKeyHash = androidx.compose.ui.node.g.g
            // The hash held in density is rewritten only on insertion or when it differs from the
            // remembered value, so an unchanged hash is not written again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
                androidx.compose.runtime.c_2.w(density, composerImpl, density, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g.d
            androidx.compose.runtime.c_2.S(setModifier, composerImpl, modifierMaterialized)
            composerImpl.startReplaceableGroup(571129875)
            var rememberedOffset = composerImpl.rememberedValue()
            // Remembered with no key, so it is built once. Mode 0 yields IntOffset(0,
            // lazyListState.intValue); for example, an intValue of 300 gives (0, 300).
            if (rememberedOffset == empty) {
                rememberedOffset = ProductSelectionCallbacks(
                    captured = lazyListState,
                    mode = 0
                )
                composerImpl.updateRememberedValue(rememberedOffset)
            }
            val sheetOffset = rememberedOffset as (Any?) -> Any?
            composerImpl.endReplaceGroup()
            val boxModifier = androidx.compose.foundation.layout.b_2.r(modifierCompanion, sheetOffset)
            composerImpl.startReplaceGroup(2026645777)
            // Reads the current LocalDojoColors palette inside a group of its own.
            val densityValue = composerImpl.consume(com.ui.dojo.theme.LocalDojoColors) as s_2
            composerImpl.endReplaceGroup()
            val roundedCornerShape = com.google.android.gms.internal.mlkit_common.m_2.b(densityValue, composerImpl)
            // This same 16f pair is passed to both O.g.c calls.
            val cornerRadius = 16f
            val foundationModifier = androidx.compose.foundation.f_2.f(
                boxModifier,
                roundedCornerShape,
                O.g.c(cornerRadius, cornerRadius)
            )
            composerImpl.startReplaceableGroup(571138788)
            val dragChanged = composerImpl.changedInstance(viewModel)
            var rememberedDrag = composerImpl.rememberedValue()
            // Rebuilt only when viewModel changes. The block captures viewModel, offerState and
            // both int states, and b receives it together with the Unit in result.
            if (dragChanged || rememberedDrag == empty) {
                rememberedDrag = `ProductSelectionScreenKt$ProductSelectionScreen$6$4$2$1`(
                    viewModel,
                    offerState,
                    lazyListState,
                    listInitialPositionState,
                    null
                )
                composerImpl.updateRememberedValue(rememberedDrag)
            }
            val pointerInputBlock = rememberedDrag as (Any?, Any?) -> Any?
            composerImpl.endReplaceGroup()
            val viewpagerModifier = androidx.compose.ui.draw.f_2.i(
                C0_2.c(
                    androidx.compose.ui.input.pointer.v.b(foundationModifier, result, pointerInputBlock),
                    1f
                ),
                1,
                O.g.c(cornerRadius, cornerRadius),
                false,
                28
            )
            // Opens the inner node, nested in the outer one, using the same arrangement and
            // alignment and the same emit sequence.
            val boxMeasurePolicy2 = t_2.a(arrangement, alignment, composerImpl, 0)
            val density2 = composerImpl.compoundKeyHash
            val currentCompositeKeyHash2 = composerImpl.currentCompositionLocalMap
            val modifierMaterialized2 = androidx.compose.ui.a.d(composerImpl, viewpagerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.c_2.S(setMeasurePolicy, composerImpl, boxMeasurePolicy2)
            androidx.compose.runtime.c_2.S(setCompositionLocals, composerImpl, currentCompositeKeyHash2)
            if (composerImpl.inserting || composerImpl.rememberedValue() != density2) {
                androidx.compose.runtime.c_2.w(density2, composerImpl, density2, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.S(setModifier, composerImpl, modifierMaterialized2)
            // The header is composed first inside the inner node, then the cost summary.
            BottomSheetHeader(composerImpl, 0)
            // Sum of every product's cost; for example, costs 10 and 25 give 35.
            val costSummaryTitle = uiState.products
                .sumOf { it.cost }
            val costSummaryPeriodicity = uiState.products
                .map { it.periodicity }
                .let {
                    // The pricing returned by u_2.K sets the periodicity: UpfrontPricing gives
                    // Upfront; MonthlyPricing, DefaultMonthlyPricing or null give Monthly; any
                    // other ProductPricing throws.
                    when (val periodicity = kotlin.collections.u_2.K(it) as ProductPricing?) {
                        is UpfrontPricing -> UiCostSummaryItemPeriodicity.Upfront
                        is MonthlyPricing, DefaultMonthlyPricing, null -> UiCostSummaryItemPeriodicity.Monthly
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            // Null when there is no cost summary note.
            val costSummaryDateValue = uiState.costSummaryNote
                ?.text
            // Without a note the item counts as locked (false).
            val isItemUnlocked = uiState
                .costSummaryNote
                ?.enabled ?: false
            composerImpl.startReplaceableGroup(1500360823)
            var rememberedHeight = composerImpl.rememberedValue()
            // Remembered with no key. Mode 1 writes the received Int into
            // listInitialPositionState, so 120 sets intValue to 120; a non-Int value makes the
            // cast throw.
            if (rememberedHeight == empty) {
                rememberedHeight = ProductSelectionCallbacks(
                    captured = listInitialPositionState,
                    mode = 1
                )
                composerImpl.updateRememberedValue(rememberedHeight)
            }
            val onValueChange = rememberedHeight as (Any?) -> Any?
            composerImpl.endReplaceGroup()
            S0_2.a(
                uiState.costSummaryItems,
                uiState.costSummaryTitle,
                costSummaryTitle,
                costSummaryPeriodicity,
                costSummaryDateValue,
                isItemUnlocked,
                onValueChange,
                composerImpl,
                0x180000
            )
            // Closes the inner node before the button, so the button is a child of the outer node.
            composerImpl.endNode()
            // Picks the label resource from confirmMode: confirm when true, next when false.
            val stringResource = g5_2.h(
                composerImpl,
                if (confirmMode) R.string.global_button_confirm else R.string.global_button_next
            )
            composerImpl.startReplaceableGroup(571192310)
            // The non-short-circuit or makes both changed checks run on every pass, because each
            // check uses a slot and skipping one would shift the slots that follow.
            val nextChanged = composerImpl.changed(confirmMode) or composerImpl.changedInstance(viewModel)
            var rememberedNextClick = composerImpl.rememberedValue()

            if (nextChanged || rememberedNextClick == empty) {

                rememberedNextClick = ProductSelectionNextClick(
                    confirmMode,
                    viewModel,
                    listInitialPositionState,
                    lazyListState
                )

                composerImpl.updateRememberedValue(rememberedNextClick)
            }

            // The remembered ProductSelectionNextClick is used as a no-argument click action.
            val product = rememberedNextClick as () -> Unit
            composerImpl.endReplaceGroup()
            R0_2.a(
                0,
                product,
                composerImpl,
                stringResource
            )
            // Closes the outer node opened for the panel.
            composerImpl.endNode()
        } else {
            // When the panel is hidden, Int.MAX_VALUE goes to setIntState for lazyListState, the
            // same state the panel's offset callback reads.
            setIntState(lazyListState, Int.Companion.MAX_VALUE)
        }
        // This content produces no value, so it always returns Unit.
        return result
    }
}

/** The drag handle above the cost panel ([ProductSelectionHeader]), as the hand-expanded content calls it. */
internal fun BottomSheetHeader(composer: Composer, changed: Int) {
    // Calls the header lambda in its composer form with change flags 0; the changed argument is
    // not passed on.
    @Suppress("UNCHECKED_CAST")
    (header as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Composes ProductSelectionHeader; it takes no arguments.
 */
private val header: @Composable () -> Unit = { ProductSelectionHeader() }

/**
 * The product list as the hand-expanded content calls it: the composer form of
 * [ProductSelectionList] with the cards' add, counter and view-more callbacks.
 */
internal fun ProductSelectionList(
    state: DorvoNexOrderState,
    onAddToOrder: (Any?) -> Unit,
    onCount: (Any?, Any?) -> Unit,
    onViewMoreDetails: (DorvoNexProductItem) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (list as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(state, onAddToOrder, onCount, onViewMoreDetails, composer, 0)
}

/**
 * The four-argument call inside resolves to the composable ProductSelectionList overload, not to
 * the six-argument wrapper above it.
 */
private val list: @Composable (DorvoNexOrderState, Function1<*, *>, Function2<*, *, *>, Function1<*, *>) -> Unit =
    { state, onAdd, onCount, onViewMore -> ProductSelectionList(state, onAdd, onCount, onViewMore) }
