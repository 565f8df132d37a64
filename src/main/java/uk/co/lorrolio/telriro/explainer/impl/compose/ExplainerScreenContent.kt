/*
 * Builds either the explainer screen or a date-range picker section through direct Compose
 * emissions, chosen by kind on each invocation. The nine untyped fields are reinterpreted per
 * branch through casts. Kind 0 reads them as toolbar config, bottom button, UI state, actions,
 * three strings and a selection list, then feeds them into a DojoComponents scaffold whose body is
 * an ExplainerBody. Any other kind reads them as picker state, header pieces, a date-range list
 * and mutable states, then emits a column with the picker header over a scrollable row of
 * date-range items. Click handlers are cached in the composer's remembered slots, so recomposition
 * reuses them until their keys change.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import W6.p_2
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.z0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import callbacks.StateCallback
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.ui.dojo.components.AppBarButton
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.AppBarConfig
import com.ui.dojo.components.BottomButtonComponent
import com.ui.dojo.components.DojoComponents
import content.ExplainerBody
import app.compose.lambdas.StateSetter
import state.PickerState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerComponents
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.DateRange
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.FilterDatePickerKt
import java.util.ArrayList

/**
 * Each Any? field holds a different type depending on kind, so whoever builds the instance must
 * supply what that branch casts to. A value of the wrong type throws ClassCastException during
 * composition. A nullable cast lets null through, but the non-null List cast on onClick does not.
 */
class ExplainerScreenContent(
    val header: Any?,
    val sheetContent: Any?,
    val dates: Any?,
    val paymentValue: Any?,
    val onClick: Any?,
    val itemList: Any?,
    val context: Any?,
    val mapper: Any?,
    val kind: Int
) : p_2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 3 and comparing to 2 decides skipping. For example, changed = 2
                // skips while the composer is skipping, and changed = 0 or 3 emits again.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(686420467)
                    var bottomButton: BottomButtonComponent? = null
                    val toolbarConfig = header as ToolbarConfig?
                    val topBar: AppBarConfig?
                    if (toolbarConfig == null) {
                        // With no ToolbarConfig, the scaffold gets a null top bar and neither
                        // button handler is remembered.
                        topBar = null
                    } else {
                        // Back button, its click action remembered per toolbar
                        composerImpl.startReplaceableGroup(317151278)
                        val empty = androidx.compose.runtime.Composer.Empty
                        composerImpl.startReplaceableGroup(-511607468)
                        // composer.changed compares toolbarConfig with the value stored in the
                        // previous composition. A config unequal to the stored one, or an empty
                        // slot, forces a fresh ToolbarAction; otherwise the stored handler is
                        // reused.
                        val backChanged = composerImpl.changed(toolbarConfig)
                        var onBack = composerImpl.rememberedValue()
                        if (backChanged || onBack === empty) {
                            // The back handler and the close handler are both ToolbarAction
                            // instances over the same config. They differ only in the integer
                            // argument, 0 here and 1 for close.
                            onBack = ToolbarAction(toolbarConfig, 0)
                            composerImpl.updateRememberedValue(onBack)
                        }
                        val onBackClick = onBack as W6.a<Unit>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceableGroup(-1253934272)
                        val backButton = AppBarButton(
                            R.drawable.ic_arrow_back_24px,
                            false,
                            onBackClick,
                            "appbar_back_button",
                            ""
                        )
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                        // Close button, its click action remembered per toolbar
                        composerImpl.startReplaceableGroup(317155266)
                        composerImpl.startReplaceableGroup(-511602891)
                        val closeChanged = composerImpl.changed(toolbarConfig)
                        var onClose = composerImpl.rememberedValue()
                        if (closeChanged || onClose === empty) {
                            // The close button uses the same remember-or-rebuild rule as the back
                            // button, each in its own group key.
                            onClose = ToolbarAction(toolbarConfig, 1)
                            composerImpl.updateRememberedValue(onClose)
                        }
                        val onCloseClick = onClose as W6.a<Unit>
                        composerImpl.endReplaceGroup()
                        val closeButton = AppBarButtons.closeButton(true, onCloseClick, 2)
                        composerImpl.endReplaceGroup()
                        // A null title is passed as an empty string, so AppBarConfig always
                        // receives non-null text.
                        topBar = AppBarConfig(toolbarConfig.title.orEmpty(), null, backButton, closeButton, 50)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceableGroup(888410938)
                    var button = sheetContent as BottomButton?
                    if (button == null || !p0_2.c(button.text)) {
                        button = null
                    }
                    if (button != null) {
                        bottomButton = BottomButtonComponent(
                            button.text,
                            button.onBottomButton,
                            button.isEnabled,
                            null,
                            null,
                            false,
                            null,
                            null,
                            504
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // mapper must be an ArrayList or null, and onClick, itemList and context must
                    // be Strings or null. These become the selection list and the three texts
                    // handed to ExplainerBody.
                    val selected = mapper as ArrayList<*>?
                    val uiState = dates as ExplainerUiState?
                    val actions = paymentValue as ExplainerActions?
                    val firstText = onClick as String?
                    val secondText = itemList as String?
                    val thirdText = context as String?
                    DojoComponents.scaffold(
                        null,
                        topBar,
                        null,
                        false,
                        bottomButton,
                        null,
                        androidx.compose.runtime.internal.b_2.c(
                            1303455213,
                            ExplainerBody(uiState, actions, firstText, secondText, thirdText, selected),
                            composer
                        ),
                        composer,
                        1572864,
                        45
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Picker branch: a column node holds the header, a scrollable row and a
                    // trailing spacer.
                    val modifier = androidx.compose.ui.Modifier
                    // Column holding the picker header and the row of date ranges
                    val columnPolicy = t_2.a(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer,
                        0
                    )
                    val composerImpl = composer
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = androidx.compose.ui.a.d(composer, modifier)
                    // The node constructor and the four property setters are read once here and
                    // reused for the nested row node further down.
                    val constructor = androidx.compose.ui.node.g.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.c_2.S(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = androidx.compose.ui.node.g.e
                    androidx.compose.runtime.c_2.S(setLocals, composer, columnLocals)
                    val setHash = androidx.compose.ui.node.g.g
                    // As with the column, the key hash is set only on insertion or when the
                    // remembered value differs.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        androidx.compose.runtime.c_2.w(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.c_2.S(setModifier, composer, columnModifier)
                    // pickerHeader is the column's first child. header must be a PickerState and
                    // dates a W6.l_2 callback, while sheetContent and paymentValue are cast to the
                    // same p_2 type this class implements; all four may be null.
                    PickerComponents.pickerHeader(
                        header as PickerState?,
                        sheetContent as p_2<Composer, Int, Unit>?,
                        dates as W6.l_2<Any?, Unit>?,
                        paymentValue as p_2<Composer, Int, Unit>?,
                        composer,
                        0
                    )
                    // Horizontally scrollable row of date ranges
                    val rowModifier = androidx.compose.foundation.f_2.n(
                        C0_2.c(modifier, 1.0f),
                        androidx.compose.foundation.f_2.s(composer)
                    )
                    // The 8f gap is used both in the row's arrangement and as the leading spacer
                    // inside the row.
                    val spacing = 8f
                    val rowPolicy = w0_2.b(
                        androidx.compose.foundation.layout.j_2.h(spacing),
                        androidx.compose.ui.Alignment.Top,
                        composer,
                        6
                    )
                    val rowHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    // The row node is started while the column node is still open, which nests the
                    // row inside the column.
                    val rowMaterialized = androidx.compose.ui.a.d(composer, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.c_2.S(setMeasurePolicy, composer, rowPolicy)
                    androidx.compose.runtime.c_2.S(setLocals, composer, rowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        androidx.compose.runtime.c_2.w(rowHash, composerImpl, rowHash, setHash)
                    }
                    androidx.compose.runtime.c_2.S(setModifier, composer, rowMaterialized)
                    DojoComponents.horizontalSpacer(spacing, composer, 6)
                    composerImpl.startReplaceableGroup(1675169247)
                    // onClick must be a non-null List of DateRange. An empty list leaves the row
                    // holding only its leading and trailing spacers.
                    for (dateRange in onClick as List<DateRange>) {
                        composerImpl.startReplaceableGroup(1640366066)
                        // The setter is created only when its slot is empty, so every later
                        // recomposition reuses the first StateSetter built for that position. The
                        // slots are matched by iteration order, not by which DateRange sits there.
                        var rememberedSetter = composerImpl.rememberedValue()
                        val empty = androidx.compose.runtime.Composer.Empty
                        val selectionState = context as MutableState<Any?>?
                        if (rememberedSetter === empty) {
                            rememberedSetter = StateSetter(selectionState, 5)
                            composerImpl.updateRememberedValue(rememberedSetter)
                        }
                        val onSelect = rememberedSetter as W6.l_2<Any?, Unit>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceableGroup(1640368562)
                        val pickerState = itemList as z0_2?
                        val pickerChanged = composerImpl.changed(pickerState)
                        var rememberedCallback = composerImpl.rememberedValue()
                        // The callback is rebuilt when itemList, cast to z0_2, changes or its slot
                        // is empty. A new mapper or context alone does not replace an existing
                        // callback.
                        if (pickerChanged || rememberedCallback === empty) {
                            val otherState = mapper as MutableState<Any?>?
                            rememberedCallback = StateCallback(otherState, 10, pickerState, selectionState)
                            composerImpl.updateRememberedValue(rememberedCallback)
                        }
                        val onConfirm = rememberedCallback as W6.l_2<Any?, Unit>
                        composerImpl.endReplaceGroup()
                        // Each item receives its DateRange, the shared selection setter and the
                        // confirm callback.
                        FilterDatePickerKt.dateRangeItem(dateRange, onSelect, onConfirm, composer, 48)
                    }
                    composerImpl.endReplaceGroup()
                    DojoComponents.horizontalSpacer(16f, composer, 6)
                    // The first endNode closes the row, so the 24f vertical spacer lands in the
                    // column below the row. The final endNode closes the column.
                    composerImpl.endNode()
                    DojoComponents.verticalSpacer(24f, composer, 6)
                    composerImpl.endNode()
                }
            }
        }
    }
}
