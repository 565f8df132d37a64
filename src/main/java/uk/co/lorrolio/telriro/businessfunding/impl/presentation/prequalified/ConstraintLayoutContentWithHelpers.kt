/*
 * Emits the same verification choice layout as ConstraintLayoutContent: a column with the title,
 * the description, two radios and a logo-and-label row, then a continue button outside it. Unlike
 * that class, it has no anchor setter, channel or compositionSource. Instead it reads scope.b
 * before scope.g() runs and compares it again once the outer group closes. It hands
 * onHelpersChanged to J_2.g only when that value has moved. Radio selection is an equality test on
 * selectionDelegate. Clicks are remembered VerificationSelectionAction objects built from
 * trackSelection, or from onContinueClick for the button.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.internal.mlkit_vision_barcode.O5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoButtons
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.RadioButtonPosition
import typography.TextStyles
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingVerificationSelectionEntity

class ConstraintLayoutContentWithHelpers(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onContinueClick: (BusinessFundingVerificationSelectionEntity) -> Unit,
    private val trackSelection: (BusinessFundingVerificationSelectionEntity) -> Unit,
    private val selectionDelegate: MutableState<BusinessFundingVerificationSelectionEntity>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the low two bits of changed are 2 and the composer is skipping.
        // With changed = 2 and skipping true, it returns at once and leaves contentTracker
        // untouched.
        if ((changed and 3) == 2) {
            val skippableComposer = composer as androidx.compose.runtime.Composer
            if (skippableComposer.skipping) {
                skippableComposer.skipToGroupEnd()
                return
            }
        }
        // Written on each composition that passes the skip check.
        contentTracker.value = Unit
        // Captured before scope.g() and before any content is emitted, so the comparison at the
        // end covers both. For example, 5 here and 7 afterwards passes onHelpersChanged to J_2.g,
        // while 5 and 5 does not.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Outer group enclosing the entire layout. Its closing endReplaceGroup comes right before
        // the scope.b comparison.
        composerImpl.startReplaceableGroup(-948181146)
        val layoutScope = scope.f().b as ConstraintLayoutScope
        // start and end are only locals here; this class has no fields with those names.
        val start = layoutScope.e()
        val end = layoutScope.e()
        val modifier = androidx.compose.ui.Modifier
        composerImpl.startReplaceableGroup(1770528985)
        val changedEnd = composerImpl.changed(end)
        var rememberedValue = composerImpl.rememberedValue()
        val emptyValue = androidx.compose.runtime.Composer.Empty
        // A new ConstraintLayoutAnchorBlock is built on first composition, while the slot still
        // holds Composer.Empty, or when end differs from the value recorded last time. Otherwise
        // the stored block is reused.
        if (changedEnd || rememberedValue === emptyValue) {
            rememberedValue = ConstraintLayoutAnchorBlock(end)
            composerImpl.updateRememberedValue(rememberedValue)
        }
        val anchorBlock = rememberedValue as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        val columnModifier = ConstraintLayoutScope.b(modifier, start, anchorBlock)
        val column = androidx.compose.foundation.layout.t_2.a(
            androidx.compose.foundation.layout.Arrangement.Top,
            androidx.compose.ui.Alignment.Start,
            composerImpl,
            0
        )
        val hashCodeOfSkipping = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val skipping = androidx.compose.ui.a.d(composerImpl, columnModifier)
        val constructorFunction = androidx.compose.ui.node.g.b
        composerImpl.startReusableNode()
        // On first composition the column node is created with constructorFunction. On
        // recomposition the node already in this slot is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructorFunction)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g.f
        androidx.compose.runtime.c_2.S(setMeasurePolicy, composerImpl, column)
        val setLocalMap = androidx.compose.ui.node.g.e
        androidx.compose.runtime.c_2.S(setLocalMap, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g.g
        // Always written when inserting. Afterwards it is written only when the slot's stored
        // value differs from the current compoundKeyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != hashCodeOfSkipping) {
            androidx.compose.runtime.c_2.w(hashCodeOfSkipping, composerImpl, hashCodeOfSkipping, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g.d
        androidx.compose.runtime.c_2.S(setModifier, composerImpl, skipping)
        val title = g5_2.h(composerImpl, R.string.funding_verify_title)
        // Each Typography read sits in its own short replace group, and all three use the same
        // key.
        composerImpl.startReplaceGroup(1932810568)
        val m3_title = composerImpl.consume(O3_2.a) as M3_2
        composerImpl.endReplaceGroup()
        val textStyle = TextStyles.toTitleStyle(m3_title.headlineSmall)
        val baselineShiftTextUnit = O5_2.d(28.0f, 4294967296L)
        val baseContentColor = composerImpl.consume(LocalContentColor) as androidx.compose.ui.graphics.y_2
        val mergeColors = androidx.compose.ui.graphics.y_2.b(
            DojoComponents.titleTextColor(composerImpl, 0),
            baseContentColor.a
        )
        // 24f goes only to the title and the open banking radio. Other non-literal padding values
        // below use horizontalPadding (16f), and the literals 54f, 48f, 4f and 12f belong to the
        // row, the logo and the label.
        val topPadding = 24f
        val titlePadding = androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
        val horizontalPadding = 16f
        r3_2.b(
            title,
            androidx.compose.foundation.layout.b_2.w(titlePadding, horizontalPadding, 0.0f, 2),
            mergeColors,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            baselineShiftTextUnit,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composerImpl,
            48,
            0,
            64504
        )
        val description = g5_2.h(composerImpl, R.string.funding_verify_description)
        composerImpl.startReplaceGroup(1932810568)
        val m3_bodyText = composerImpl.consume(O3_2.a) as M3_2
        composerImpl.endReplaceGroup()
        // bodyLarge is used as is, with no toTitleStyle conversion. In the slot where the title
        // passes mergeColors, the description passes 0L.
        val descriptionStyle = m3_bodyText.bodyLarge
        val descriptionModifier = androidx.compose.foundation.layout.b_2.w(
            androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, horizontalPadding, 0.0f, 0.0f, 13),
            horizontalPadding,
            0.0f,
            2
        )
        r3_2.b(
            description,
            descriptionModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            descriptionStyle,
            composerImpl,
            48,
            0,
            65532
        )
        val componentRadioButtonItem = androidx.compose.foundation.layout.b_2.y(
            modifier,
            0.0f,
            topPadding,
            horizontalPadding,
            0.0f,
            9
        )
        val openBankingEntity = BusinessFundingVerificationSelectionEntity.OPEN_BANKING
        // Equality tests on selectionDelegate.value mean the two radios can never both be
        // selected. Any other value leaves both unselected.
        val openBankingSelected = selectionDelegate.value == openBankingEntity
        val startRadioButtonPosition = RadioButtonPosition.START
        composerImpl.startReplaceableGroup(1508359132)
        val openBankingChanged = composerImpl.changed(this.trackSelection)
        var openBankingAction = composerImpl.rememberedValue()
        // Rebuilt only on first composition or when trackSelection changes. Index 0 here versus 1
        // for manual is the only constructor difference between the two radio actions.
        if (openBankingChanged || openBankingAction === emptyValue) {
            openBankingAction = VerificationSelectionAction(0, this.trackSelection, this.selectionDelegate)
            composerImpl.updateRememberedValue(openBankingAction)
        }
        val onOpenBankingClick = openBankingAction as () -> Unit
        composerImpl.endReplaceGroup()
        DojoComponents.radioButtonItem(
            componentRadioButtonItem,
            openBankingSelected,
            startRadioButtonPosition,
            false,
            onOpenBankingClick,
            false,
            VerificationOptionLabelLambdas.openBanking,
            composerImpl,
            1573254,
            40
        )
        // Modifier for the logo-and-label row below. It passes 54f, then horizontalPadding twice.
        val componentVerticalScroll = androidx.compose.foundation.layout.b_2.y(
            modifier,
            54f,
            horizontalPadding,
            horizontalPadding,
            0.0f,
            8
        )
        // Arrangement.Start places the row's children from the start edge.
        val rowMeasurePolicy: x0_2 = w0_2.b(
            androidx.compose.foundation.layout.Arrangement.Start,
            androidx.compose.ui.Alignment.Top,
            composerImpl,
            0
        )
        val rowHashCode = composerImpl.compoundKeyHash
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = androidx.compose.ui.a.d(composerImpl, componentVerticalScroll)
        // Row node nested inside the column. Its endNode follows the label, before the manual
        // radio.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructorFunction)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.c_2.S(setMeasurePolicy, composerImpl, rowMeasurePolicy)
        androidx.compose.runtime.c_2.S(setLocalMap, composerImpl, rowLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowHashCode) {
            androidx.compose.runtime.c_2.w(rowHashCode, composerImpl, rowHashCode, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(setModifier, composerImpl, rowMaterialized)
        androidx.compose.foundation.f_2.c(
            e5_2.a(R.drawable.yapily_connect_logo, composerImpl, 0),
            "Yapily connect logo",
            androidx.compose.foundation.layout.b_2.y(C0_2.m(modifier, 48f), 4f, 0.0f, 0.0f, 0.0f, 14),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            432,
            120
        )
        val yapilyLabel = g5_2.h(composerImpl, R.string.funding_verify_open_banking_yapily)
        composerImpl.startReplaceGroup(1932810568)
        val m3_bodyTextBold = composerImpl.consume(O3_2.a) as M3_2
        composerImpl.endReplaceGroup()
        val labelStyle = m3_bodyTextBold.bodyMedium
        // The label colour is derived like the title's, but from labelTextColor instead of
        // titleTextColor.
        val labelContentColor = composerImpl.consume(LocalContentColor) as androidx.compose.ui.graphics.y_2
        val componentPrimary = androidx.compose.ui.graphics.y_2.b(
            DojoComponents.labelTextColor(composerImpl, 0),
            labelContentColor.a
        )
        r3_2.b(
            yapilyLabel,
            androidx.compose.foundation.layout.b_2.y(modifier, 12f, 0.0f, 0.0f, 0.0f, 14),
            componentPrimary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            composerImpl,
            48,
            0,
            65528
        )
        composerImpl.endNode()
        val manualRadioModifier = androidx.compose.foundation.layout.b_2.y(
            modifier,
            0.0f,
            horizontalPadding,
            horizontalPadding,
            0.0f,
            9
        )
        val manualEntity = BusinessFundingVerificationSelectionEntity.MANUAL
        val manualSelected = selectionDelegate.value == manualEntity
        composerImpl.startReplaceableGroup(1508402640)
        val manualChanged = composerImpl.changed(this.trackSelection)
        var manualAction = composerImpl.rememberedValue()
        // Keyed on trackSelection like the open banking action, but in its own group and slot,
        // with index 1.
        if (manualChanged || manualAction === emptyValue) {
            manualAction = VerificationSelectionAction(1, this.trackSelection, this.selectionDelegate)
            composerImpl.updateRememberedValue(manualAction)
        }
        val onManualClick = manualAction as () -> Unit
        composerImpl.endReplaceGroup()
        DojoComponents.radioButtonItem(
            manualRadioModifier,
            manualSelected,
            startRadioButtonPosition,
            false,
            onManualClick,
            false,
            VerificationOptionLabelLambdas.manual,
            composerImpl,
            1573254,
            40
        )
        // Closes the column. The continue button below sits outside it, with its own modifier
        // built from end.
        composerImpl.endNode()
        val continueText = g5_2.h(composerImpl, R.string.funding_verify_continue)
        composerImpl.startReplaceableGroup(1770629847)
        var continueConstraints = composerImpl.rememberedValue()
        // No key: ContinueButtonConstraints.block is stored once on first composition and reused
        // from then on.
        if (continueConstraints === emptyValue) {
            continueConstraints = ContinueButtonConstraints.block
            composerImpl.updateRememberedValue(continueConstraints)
        }
        val continueBlock = continueConstraints as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        val buttonModifier = ConstraintLayoutScope.b(modifier, end, continueBlock)
        composerImpl.startReplaceableGroup(1770624042)
        val continueChanged = composerImpl.changed(this.onContinueClick)
        var continueAction = composerImpl.rememberedValue()
        // Rebuilt when onContinueClick changes. It pairs onContinueClick, not trackSelection, with
        // selectionDelegate and index 2.
        if (continueChanged || continueAction === emptyValue) {
            continueAction = VerificationSelectionAction(2, this.onContinueClick, this.selectionDelegate)
            composerImpl.updateRememberedValue(continueAction)
        }
        val onContinue = continueAction as () -> Unit
        composerImpl.endReplaceGroup()
        DojoButtons.button(
            continueText,
            buttonModifier,
            0L,
            false,
            null,
            onContinue,
            composerImpl,
            0,
            28
        )
        // Closes the outer group, so the comparison below runs after every child has been emitted.
        composerImpl.endReplaceGroup()
        // Notify when the helper declarations changed during this composition.
        if (scope.b != helpersHashCode) {
            // onHelpersChanged is handed to J_2.g rather than called directly here.
            J_2.g(onHelpersChanged, composerImpl)
        }
    }
}
