/*
 * Packs the bodies of several composable slots into one function object. A private constructor
 * stores a kind code, a boolean and four untyped values, and each public constructor fixes the
 * kind and what those values mean. When Compose calls invoke with a scope, the Composer and an Int
 * of change bits, the kind picks a body. Kind 0 lays out a padded box with content, an optional
 * bottom button, a loading overlay and a snackbar. Kind 1 lays out a row with title, description
 * and switch, 3 the return-details texts, cancel button and dialog, and 2 a focusable text input.
 * Each body casts the stored values back to the types its constructor took.
 */
package com.ui.dojo.components

import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.T2_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import focushandling.FocusChangedCallback
import textstyles.emphasized
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.ActionWrapper
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.OpenBankingSlots
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.TextChangeHandler
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.CancelReturnButton
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.CancelReturnDialog
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.NoBillingText
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsUiState
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.cancellationLimitText

/**
 * Kind picks the branch in invoke, and flag and first to fourth are read only by that branch, so
 * each cast there must follow the order in which the matching constructor passes its values.
 */
class ComposableSlotContent private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 0: flag carries isLoading and drives the overlay, and first to fourth are the snackbar
     * message, host state, content and bottom button.
     */
    constructor(
        snackbarMessage: SnackbarMessage?,
        snackbarHostState: T2_2,
        content: androidx.compose.runtime.internal.a,
        bottomButton: BottomButton?,
        isLoading: Boolean,
    ) : this(0, isLoading, snackbarMessage, snackbarHostState, content, bottomButton)

    /**
     * Kind 1: flag carries isLoading, and first is the switch state (null hides the switch),
     * followed by the toggle callback, the title and the description.
     */
    constructor(
        checked: Boolean?,
        isLoading: Boolean,
        onCheckedChange: () -> Unit,
        title: String,
        description: String,
    ) : this(1, isLoading, checked, onCheckedChange, title, description)

    /**
     * This is kind 3, not 2: flag carries showCancelDialog, and the dismiss and confirm callbacks
     * land in third and fourth.
     */
    constructor(
        state: ReturnDetailsUiState,
        onNavigateToCancelReturn: () -> Unit,
        showCancelDialog: Boolean,
        onDismissRequest: () -> Unit,
        onConfirmCancellation: () -> Unit,
    ) : this(3, showCancelDialog, state, onNavigateToCancelReturn, onDismissRequest, onConfirmCancellation)

    /**
     * Kind 2 is handled by the else branch of invoke: flag carries focusEnabled for the focus
     * callback, and fourth is the text state, which is read as a String.
     */
    constructor(
        focusEnabled: Boolean,
        onFocused: () -> Unit,
        onValueChange: (String) -> Unit,
        focusRequester: androidx.compose.ui.focus.FocusRequester,
        inputValue: androidx.compose.runtime.MutableState,
    ) : this(2, focusEnabled, onFocused, onValueChange, focusRequester, inputValue)

    /**
     * The third argument must be an Int or the cast throws; it holds the change bits that the skip
     * checks below test.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1
        val composer = p2 as Composer
        val slotIndex = p3 as Int
        return when (kind) {
            0 -> {
                val padding = scope as androidx.compose.foundation.layout.PaddingValues
                // If neither bit 2 nor bit 4 is set, one is filled in from the padding: 4 if it
                // changed, 2 if not. The body is skipped only when the result masked with 0x13
                // equals 18 and the composer is skipping. For example, slotIndex 16 with the same
                // padding gives 16 or 2 = 18, and 18 and 0x13 = 18, so it may skip; slotIndex 0
                // gives 2 and never skips.
                if (((if ((slotIndex and 6) == 0) {
                        slotIndex or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2)
                    } else {
                        slotIndex
                    }) and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping
                ) {
                    // A skip leaves the earlier output in place, so nothing in the else block runs
                    // on this pass, the snackbar effect included.
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val boxModifier = androidx.compose.foundation.layout.b_2.t(modifier, padding)
                        .x(androidx.compose.foundation.layout.C0_2.c)
                    val measurePolicy = androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.Alignment.TopStart, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a.d(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.g.b
                    // The node steps keep a fixed order: start the node, create it on first
                    // insertion or reuse it otherwise, set measure policy, locals, key hash and
                    // modifier, emit children, then call endNode. Every start must be paired with
                    // its end.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, measurePolicy)
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.g.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash is not written again on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        androidx.compose.runtime.c_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materialized)
                    val boxScope = androidx.compose.foundation.layout.q_2.a
                    val bottomButton = fourth as BottomButton?
                    // Content gets the space taken by the bottom button as bottom padding
                    val bottomPadding = if (bottomButton != null) BottomButtonHeight else 0.dp
                    (third as androidx.compose.runtime.internal.a).invoke(boxScope, bottomPadding, composer, 6)
                    // The bottom button is conditional, so it sits in its own replaceable group
                    // and the group structure stays the same whether the button is present or not.
                    composerImpl.startReplaceableGroup(-1870616273)
                    if (bottomButton != null) {
                        val buttonModifier = androidx.compose.ui.platform.j0_2.A(
                            boxScope.a(modifier, androidx.compose.ui.Alignment.BottomCenter),
                            bottomButton.testTag,
                        )
                        // Every field of BottomButton is forwarded as it is, so the button matches
                        // the data object on each recomposition.
                        FundingRateBottomButton(
                            bottomButton.text,
                            buttonModifier,
                            bottomButton.enabled,
                            bottomButton.loading,
                            bottomButton.style,
                            bottomButton.leadingIcon,
                            bottomButton.trailingIcon,
                            bottomButton.contentDescription,
                            bottomButton.onClick,
                            composer,
                            0,
                            0,
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // Both transitions are built on every pass and handed to the overlay call
                    // together with flag, the isLoading value, and the shared loadingContent slot.
                    val enter = androidx.compose.animation.A_2.f(null, 0.0f, 3)
                    val exit = androidx.compose.animation.A_2.g(null, 3)
                    val overlay = ScaffoldSlots.loadingContent
                    androidx.compose.animation.e_2.f(flag, null, enter, exit, null, overlay, composer, 200064, 18)
                    // The box is closed before the snackbar effect, so the effect is emitted after
                    // the node rather than inside it.
                    composerImpl.endNode()
                    // A null message shows no snackbar; otherwise the effect runs with the host
                    // state taken from second.
                    val snackbarMessage = first as SnackbarMessage?
                    if (snackbarMessage != null) {
                        ShowSnackBarEffect(second as T2_2, snackbarMessage, composer, 6)
                    }
                }
                Unit
            }
            1 -> {
                // Only bits 0x11 are tested here, and a skip happens when they equal 16 and the
                // composer is skipping. For example, 16 and 0x11 = 16 may skip, while 17 gives 17
                // and 0 gives 0, so both run the body.
                if ((slotIndex and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    val spaceBetween = androidx.compose.foundation.layout.Arrangement.SpaceBetween
                    val modifier = androidx.compose.ui.Modifier
                    val rowModifier = androidx.compose.foundation.layout.b_2.w(modifier, 0.0f, 10f, 1)
                    // The row uses SpaceBetween with vertical centering, so its children are
                    // pushed apart horizontally and lined up on their centers.
                    val rowPolicy = androidx.compose.foundation.layout.w0_2.b(spaceBetween, centerVertically, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.a.d(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.g.b
                    // This outer node is the row. It stays open until the last endNode of this
                    // branch, so the column and the switch become its children.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.c_2.S(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = androidx.compose.ui.node.g.e
                    androidx.compose.runtime.c_2.S(setLocals, composer, rowLocals)
                    val setKeyHash = androidx.compose.ui.node.g.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        androidx.compose.runtime.c_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.c_2.S(setModifier, composer, rowMaterialized)
                    val rowScope = androidx.compose.foundation.layout.z0_2.a
                    val columnModifier = androidx.compose.foundation.layout.b_2.y(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = androidx.compose.foundation.layout.t_2.a(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer,
                        0,
                    )
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = androidx.compose.ui.a.d(composer, columnModifier)
                    // This inner node is the column and reuses the setters of the row. It is
                    // closed by the first endNode, right after the description.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.c_2.S(setMeasurePolicy, composer, columnPolicy)
                    androidx.compose.runtime.c_2.S(setLocals, composer, columnLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        androidx.compose.runtime.c_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.S(setModifier, composer, columnMaterialized)
                    // Typography is read from the local inside a group, and the same key is used
                    // again for the description's read.
                    composerImpl.startReplaceGroup(1932810568)
                    val localTypography = O3_2.a
                    val typography = composerImpl.consume(localTypography) as M3_2
                    composerImpl.endReplaceGroup()
                    val titleStyle = emphasized(typography.bodyLarge)
                    val isLoading = flag
                    // The title and the description both get the loading placeholder driven by
                    // flag, so they switch together when loading starts or stops.
                    val titleModifier = loadingPlaceholder(modifier, isLoading, composer, 0)
                    val title = third as String
                    r3_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65532,
                    )
                    composerImpl.startReplaceGroup(1932810568)
                    val descriptionTypography = composerImpl.consume(localTypography) as M3_2
                    composerImpl.endReplaceGroup()
                    val descriptionStyle = descriptionTypography.titleSmall
                    val contentColor =
                        (composerImpl.consume(androidx.compose.material3.LocalContentColor) as androidx.compose.ui.graphics.Color).a
                    // The description color combines vividMyrtleAlpha with the current
                    // LocalContentColor value, so it follows the color the enclosing content
                    // provides.
                    val descriptionColor = androidx.compose.ui.graphics.y_2.b(vividMyrtleAlpha(composer, 0), contentColor)
                    val descriptionModifier = loadingPlaceholder(
                        androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, 2f, 0.0f, 0.0f, 13),
                        isLoading,
                        composer,
                        0,
                    )
                    r3_2.b(
                        fourth as String, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65528,
                    )
                    // This closes the column, so the next call and the switch are siblings within
                    // the row.
                    composerImpl.endNode()
                    androidx.compose.foundation.layout.b_2.e(composer, rowScope.a(modifier, 1.0f, true))
                    val checked = first as Boolean?
                    // The switch stays in the layout but is invisible while its state is unknown
                    val switchModifier = androidx.compose.ui.draw.f_2.a(modifier, if (checked == null) 0.0f else 1.0f)
                    // A null checked state reads as off, so the switch gets a plain Boolean, and
                    // it is disabled while loading.
                    val isChecked = checked == true
                    val enabled = !isLoading
                    composerImpl.startReplaceableGroup(-1835801647)
                    val onToggle = second as () -> Unit
                    // The wrapper is remembered and rebuilt only when onToggle changes or nothing
                    // is stored yet, so the switch keeps the same callback instance across
                    // recompositions.
                    val changedToggle = composerImpl.changed(onToggle)
                    var onCheckedChange = composerImpl.rememberedValue()
                    if (changedToggle || onCheckedChange === androidx.compose.runtime.Composer.Empty) {
                        onCheckedChange = ActionWrapper(onToggle, 2)
                        composerImpl.updateRememberedValue(onCheckedChange)
                    }
                    composerImpl.endReplaceGroup()
                    c2_2.a(isChecked, onCheckedChange as () -> Unit, switchModifier, enabled, null, null, composer, 0, 48)
                    // This closes the row node opened at the start of the branch.
                    composerImpl.endNode()
                }
                Unit
            }
            3 -> {
                if ((slotIndex and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The spacing is fixed at 8 before the no-billing text, then 16 before and 16
                    // after the cancellable block.
                    VerticalSpacer(8f, composer, 6)
                    NoBillingText(composer, 0)
                    val spacing = 16f
                    VerticalSpacer(spacing, composer, 6)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // When state.isCancellable is false this group stays empty, and only the
                    // spacers around it remain.
                    composerImpl.startReplaceableGroup(-1710858851)
                    val state = first as ReturnDetailsUiState
                    if (state.isCancellable) {
                        cancellationLimitText(state.cancellationLimitDate, composerImpl, 0)
                        CancelReturnButton(second as () -> Unit, composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    VerticalSpacer(spacing, composerImpl, 6)
                    // The dialog is shown only while flag, the showCancelDialog value, is true,
                    // and its two callbacks come from third and fourth.
                    if (flag) {
                        CancelReturnDialog(third as () -> Unit, fourth as () -> Unit, composerImpl, 0)
                    }
                }
                Unit
            }
            else -> {
                // This branch handles kind 2 and any other kind not matched above, and it casts
                // the values in the order the focus constructor stores them.
                if ((slotIndex and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val placeholder = g5_2.h(composer, R.string.funding_open_banking_input_placeholder)
                    val inputState = fourth as androidx.compose.runtime.MutableState
                    // The field shows the current text of the MutableState, and a non-String value
                    // makes this cast throw.
                    val value = inputState.value as String
                    val inputModifier = androidx.compose.foundation.layout.b_2.y(
                        androidx.compose.ui.Modifier,
                        0.0f,
                        0.0f,
                        0.0f,
                        24f,
                        7,
                    )
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The focus callback is rebuilt on first composition or when either flag or
                    // onFocused changes, so a new focusEnabled value does not leave an outdated
                    // callback in place.
                    composerImpl.startReplaceableGroup(-825342899)
                    val changedFlag = composerImpl.changed(flag)
                    val onFocused = first as () -> Unit
                    val changedFocus = changedFlag or composerImpl.changed(onFocused)
                    var focusCallback = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (changedFocus || focusCallback === empty) {
                        focusCallback = FocusChangedCallback(flag, onFocused)
                        composerImpl.updateRememberedValue(focusCallback)
                    }
                    composerImpl.endReplaceGroup()
                    val focusModifier = androidx.compose.ui.focus.a.v(inputModifier, focusCallback as (Any?) -> Unit)
                    // The change handler is keyed only on onValueChange, and inputState is
                    // captured when the handler is first built without being part of the key.
                    composerImpl.startReplaceableGroup(-825349625)
                    val onValueChange = second as (String) -> Unit
                    val changedValueChange = composerImpl.changed(onValueChange)
                    var valueChangeHandler = composerImpl.rememberedValue()
                    if (changedValueChange || valueChangeHandler === empty) {
                        valueChangeHandler = TextChangeHandler(0, onValueChange, inputState)
                        composerImpl.updateRememberedValue(valueChangeHandler)
                    }
                    composerImpl.endReplaceGroup()
                    val inputIcon = OpenBankingSlots.inputIcon
                    n8_2.a(
                        value,
                        valueChangeHandler as (String) -> Unit,
                        focusModifier,
                        placeholder,
                        null,
                        null,
                        third as androidx.compose.ui.focus.FocusRequester,
                        null,
                        false,
                        false,
                        false,
                        false,
                        0,
                        inputIcon,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        null,
                        composerImpl,
                        1572864,
                        3072,
                        1040304,
                    )
                }
                // Each branch returns Unit, whether it skipped or not.
                Unit
            }
        }
    }
}
