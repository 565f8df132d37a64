/*
 * Builds the direct debit step of a form as composable functions. A screen obtains
 * DirectDebitStepViewModel, keeps the answer in a state holder and hands both to a scaffold with
 * back, close and continue controls. A content function stacks the holder-name, account-number and
 * sort-code inputs, an animated callout, a confirmation checkbox and a protection message, and
 * each child reports edits upward through remembered handlers built on onAnswerChange and answer.
 * updateFocusState decides a field's error from its focus history and value length. Each
 * composable merges the caller's changed bits with its own comparisons into dirty, skips when
 * nothing differs, reads remembered slots in a fixed order and hands a restart lambda to the scope
 * from endRestartGroup when one is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("DirectDebitStepScreenKt")

package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.text.x_2
import androidx.compose.foundation.text.y_2
import androidx.compose.material3.O3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState as d0_2
import androidx.compose.runtime.e0_2
import androidx.compose.ui.focus.v
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController as K_2

import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.android.gms.internal.mlkit_vision_common.q4_2
import com.google.android.gms.internal.mlkit_vision_common.z2_2
import com.ui.dojo.components.LinkableText as AnnotatedLinkItem
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.CalloutIcon
import com.ui.dojo.components.CalloutTint
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.NavTopBar
import com.ui.dojo.theme.LocalDojoColors

import app.theme.color.DojoColorPalette
import app.composables.ScaffoldContent
import events.LifecycleEventHandler
import formatting.SortCodeTransformation
import app.inputfield.lambda.ComposableLambda
import providers.ProviderFactory
import app.compose.lifecycle.HandleLifecycleEvents
import shared.CapturingLambda
import textfield.checkbox

import uk.co.lorrolio.telriro.R

/**
 * Text field for the account holder name whose value comes from the caller, while the number and
 * sort code fields hold their own state. It keeps an error flag and a focused flag across
 * recompositions, gives focus events to a handler that sees the current name, and shows the error
 * text only while the flag is set.
 */
fun AccountHolderNameInput(
    focusManager: androidx.compose.ui.focus.g,
    accountHolderName: String,
    onValueChange: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1673932559)
    var dirty: Int
    // changed carries three bits per parameter above the lowest force bit, and focusManager's slot
    // is bits 1 to 3. When the caller left the slot's low two bits at zero (uncertain), the
    // composer compares the instance itself and records 4 for different or 2 for same; e.g.
    // changed=0 with a new focusManager gives dirty=4.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(focusManager)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // accountHolderName uses bits 4 to 6, set to 32 when the string differs and 16 when it is
    // equal; onValueChange below uses bits 7 to 9, with 256 for different and 128 for same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(accountHolderName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 256 else 128)
    }
    // 0x93 picks the force bit plus the low bit of each of the three slots, and 146 (2+16+128) is
    // the all-same, not-forced case that may skip. E.g. focusManager same, name different and
    // handler same give dirty=162, which masks to 130, so the body runs.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Both flags start from false and are created only while their slot is still empty, so
        // they keep their values across recompositions. The slot reads must stay in this order
        // inside the group, because moving or inserting a remember here would hand each read a
        // different object.
        composerImpl.startReplaceableGroup(-1154458399)
        var isErrorSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        val policy = e0_2.e
        if (isErrorSlot === empty) {
            isErrorSlot = androidx.compose.runtime.c_2.I(false, policy)
            composerImpl.updateRememberedValue(isErrorSlot)
        }
        val isError = isErrorSlot as d0_2<Boolean>
        var hasBeenFocusedSlot = androidx.compose.runtime.j_2.i(-1154456575, composerImpl, false)
        if (hasBeenFocusedSlot === empty) {
            hasBeenFocusedSlot = androidx.compose.runtime.c_2.I(false, policy)
            composerImpl.updateRememberedValue(hasBeenFocusedSlot)
        }
        val hasBeenFocused = hasBeenFocusedSlot as d0_2<Boolean>
        composerImpl.endReplaceGroup()
        val paddedModifier = androidx.compose.foundation.layout.b_2.w(androidx.compose.ui.Modifier, 16f, 0.0f, 2)
        composerImpl.startReplaceableGroup(-1154451596)
        // nameDirty is the holder-name slot and equals 32 only when the name was reported
        // different. That rebuilds the focus handler so it captures the new string instead of one
        // from an earlier composition.
        val nameDirty = dirty and 0x70
        val nameChanged = nameDirty == 32
        var focusHandlerSlot = composerImpl.rememberedValue()
        if (nameChanged || focusHandlerSlot === empty) {
            focusHandlerSlot = CapturingLambda(accountHolderName, 13, hasBeenFocused, isError)
            composerImpl.updateRememberedValue(focusHandlerSlot)
        }
        val onFocusChanged = focusHandlerSlot as (v) -> Unit
        composerImpl.endReplaceGroup()
        val focusModifier = androidx.compose.ui.focus.a.v(paddedModifier, onFocusChanged)
        val heading = androidx.compose.ui.text.g(
            6,
            g5_2.h(composerImpl, R.string.product_rms_direct_debit_account_holder_answer_heading),
            null,
        )
        val keyboardOptions = y_2(0, null, 0, 6, 119)
        // The keyboard action is keyed only on focusManager. Its second argument differs per
        // field: 0 here, 1 for the account number and 2 for the sort code.
        composerImpl.startReplaceableGroup(-1154422962)
        val focusManagerChanged = composerImpl.changedInstance(focusManager)
        var keyboardActionSlot = composerImpl.rememberedValue()
        if (focusManagerChanged || keyboardActionSlot === empty) {
            keyboardActionSlot = KeyboardFocusAction(focusManager, 0)
            composerImpl.updateRememberedValue(keyboardActionSlot)
        }
        val keyboardAction = keyboardActionSlot as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        // The one remembered action fills all six arguments of x_2.
        val keyboardActions = x_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction)
        val errorText = androidx.compose.ui.text.g(
            6,
            g5_2.h(composerImpl, R.string.product_rms_direct_debit_account_holder_input_error),
            null,
        )
        // The error text reaches the field only while isError is true, and null is passed in its
        // place otherwise.
        val supportingText = if (isError.value) errorText else null
        val isErrorValue = isError.value
        composerImpl.startReplaceableGroup(-1154440754)
        // The value handler captures the name, onValueChange and isError. It is rebuilt when the
        // name slot reads 32 or when the onValueChange slot (dirty and 0x380) reads 256.
        val valueHandlerChanged = (nameDirty == 32) or ((dirty and 0x380) == 256)
        var valueHandlerSlot = composerImpl.rememberedValue()
        if (valueHandlerChanged || valueHandlerSlot === empty) {
            valueHandlerSlot = CapturingLambda(accountHolderName, 14, onValueChange, isError)
            composerImpl.updateRememberedValue(valueHandlerSlot)
        }
        val onNameChange = valueHandlerSlot as (String) -> Unit
        composerImpl.endReplaceGroup()
        // (dirty shr 3) and 0xe moves the name's slot from bits 4 to 6 down to bits 1 to 3, the
        // first argument's slot, because accountHolderName is passed first. E.g. a name slot of
        // 0x20 becomes 4, passing "different" on to the field.
        n8_2.a(
            accountHolderName, onNameChange, focusModifier, null, heading, supportingText, null, null, isErrorValue,
            false, false, true, 0, null, null, 0.0f, 0.0f, keyboardOptions, keyboardActions, null, composerImpl,
            (dirty shr 3) and 0xe, 12582960, 653000,
        )
    }
    // endRestartGroup returns null when there is no scope to restart. Otherwise the scope is given
    // a lambda built from the same arguments and the original changed.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = uk.co.lorrolio.telriro.homepage.presentation.screen.ScreenRestartLambda(
            focusManager, accountHolderName, onValueChange, changed, 17,
        )
    }
}

/**
 * Callout about the account in mbamAccount, emitted only when p0_2.c accepts the held value. Its
 * button handler captures onUpdateClick together with the held state.
 */
fun MbamUpdateCallout(mbamAccount: String, onUpdateClick: (String) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1049203826)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(mbamAccount)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onUpdateClick)) 32 else 16)
    }
    // 0x13 checks the force bit and the low bit of both slots, and 18 (2+16) means both arguments
    // are the same and nothing is forced. E.g. a new onUpdateClick makes dirty 0x22, which masks
    // to 2, so the body runs.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(-2016453780)
        var mbamSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // mbamState is seeded from mbamAccount only while its slot is empty, so a later
        // mbamAccount from the caller does not replace the held value. The restart lambda still
        // receives the new argument.
        if (mbamSlot === empty) {
            mbamSlot = androidx.compose.runtime.c_2.I(mbamAccount, e0_2.e)
            composerImpl.updateRememberedValue(mbamSlot)
        }
        val mbamState = mbamSlot as d0_2<String?>
        composerImpl.endReplaceGroup()
        // The whole column, spacers included, is emitted only when p0_2.c returns true for the
        // held value. Otherwise nothing is emitted between the restart group markers.
        if (p0_2.c(mbamState.value)) {
            val paddedModifier = androidx.compose.foundation.layout.b_2.w(androidx.compose.ui.Modifier, 16f, 0.0f, 2)
            val columnPolicy = androidx.compose.foundation.layout.t_2.a(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composerImpl,
                0,
            )
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.a.d(composerImpl, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.g.b
            // On first composition a fresh node comes from nodeFactory, and on later passes the
            // existing node is reused. startReusableNode must be matched by the endNode at the
            // close of this branch.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composerImpl, columnPolicy)
            androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composerImpl, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g.g
            // The key hash is written on insert and whenever the stored value no longer equals
            // compoundKeyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composerImpl, materializedModifier)
            DojoComponents.VerticalSpacer(12f, composerImpl, 6)
            val value = mbamState.value
            val message = g5_2.g(
                R.string.product_rms_direct_debit_account_mbam,
                arrayOf<Any>(value ?: ""),
                composerImpl,
            )
            val icon = CalloutIcon.Info
            val tint = CalloutTint.Honey
            val updateLabel = g5_2.h(composerImpl, R.string.product_rms_direct_debit_account_mbam_update_button)
            composerImpl.startReplaceableGroup(1392299854)
            // The click handler is rebuilt only when onUpdateClick was reported different (slot
            // value 32). mbamState is the same remembered object on every pass, so it needs no
            // key.
            val clickChanged = (dirty and 0x70) == 32
            var clickSlot = composerImpl.rememberedValue()
            if (clickChanged || clickSlot === empty) {
                clickSlot = ContinueClickHandler(onUpdateClick, mbamState, 1)
                composerImpl.updateRememberedValue(clickSlot)
            }
            val onClick = clickSlot as () -> Unit
            composerImpl.endReplaceGroup()
            DojoComponents.Callout(message, icon, null, null, updateLabel, onClick, null, tint, composerImpl, 12582960, 76)
            DojoComponents.VerticalSpacer(24f, composerImpl, 6)
            composerImpl.endNode()
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeComposeLambda(
            changed, 3, mbamAccount, onUpdateClick,
        )
    }
}

/**
 * Fixed error callout with no inputs. The only reason its body runs again is a nonzero changed,
 * such as the force bit that its restart lambda sets.
 */
fun AccountErrorCallout(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-274202572)
    // With no parameters, changed == 0 means nothing was forced. Any set bit, such as the 1 added
    // on restart, makes the body run even while the composer is skipping.
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val paddedModifier = androidx.compose.foundation.layout.b_2.w(androidx.compose.ui.Modifier, 16f, 0.0f, 2)
        val columnPolicy = androidx.compose.foundation.layout.t_2.a(
            androidx.compose.foundation.layout.Arrangement.Top,
            androidx.compose.ui.Alignment.Start,
            composerImpl,
            0,
        )
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.a.d(composerImpl, paddedModifier)
        val nodeFactory = androidx.compose.ui.node.g.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composerImpl, columnPolicy)
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composerImpl, materializedModifier)
        DojoComponents.VerticalSpacer(12f, composerImpl, 6)
        DojoComponents.Callout(
            g5_2.h(composerImpl, R.string.product_rms_direct_debit_account_error), CalloutIcon.Error, null, null, null,
            null, null, CalloutTint.Error, composerImpl, 12582960, 124,
        )
        DojoComponents.VerticalSpacer(24f, composerImpl, 6)
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // On recomposition the callout calls itself again.
        scope.d = { c: Composer, _: Int -> AccountErrorCallout(c, changed or 1) }
    }
}

/**
 * Account number field that holds its own text in state built from ProviderFactory(17) instead of
 * taking it from the caller. Edits go through FieldValueChangeHandler, which also receives isError
 * and onValueChange, and focus events go through FieldFocusChangeHandler.
 */
fun AccountNumberInput(
    focusManager: androidx.compose.ui.focus.g,
    onValueChange: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-273845517)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(focusManager)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val inputs = arrayOf<Any?>()
        composerImpl.startReplaceableGroup(750710904)
        var initSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The init function is stored once and passed to the saveable call below, whose result is
        // cast to the number's state holder.
        if (initSlot === empty) {
            initSlot = ProviderFactory(17)
            composerImpl.updateRememberedValue(initSlot)
        }
        val init = initSlot as () -> d0_2<String>
        composerImpl.endReplaceGroup()
        val accountNumber = androidx.compose.runtime.saveable.a.e(inputs, null, null, init, composerImpl, 3072, 6) as d0_2<String>
        composerImpl.startReplaceableGroup(750712228)
        var isErrorSlot = composerImpl.rememberedValue()
        val policy = e0_2.e
        if (isErrorSlot === empty) {
            isErrorSlot = androidx.compose.runtime.c_2.I(false, policy)
            composerImpl.updateRememberedValue(isErrorSlot)
        }
        val isError = isErrorSlot as d0_2<Boolean>
        // The touched flag starts from false in the same group as isError. It is shared with the
        // focus handler so the first focus can be told apart from later ones.
        var touchedSlot = androidx.compose.runtime.j_2.i(750713956, composerImpl, false)
        if (touchedSlot === empty) {
            touchedSlot = androidx.compose.runtime.c_2.I(false, policy)
            composerImpl.updateRememberedValue(touchedSlot)
        }
        val hasBeenTouched = touchedSlot as d0_2<Boolean>
        composerImpl.endReplaceGroup()
        val paddedModifier = androidx.compose.foundation.layout.b_2.w(androidx.compose.ui.Modifier, 16f, 0.0f, 2)
        composerImpl.startReplaceableGroup(750719174)
        // The focus handler captures hasBeenTouched, isError and the number's holder. It is
        // rebuilt when composerImpl.changed reports that holder different.
        val numberChanged = composerImpl.changed(accountNumber)
        var focusHandlerSlot = composerImpl.rememberedValue()
        if (numberChanged || focusHandlerSlot === empty) {
            focusHandlerSlot = FieldFocusChangeHandler(hasBeenTouched, isError, accountNumber, 0)
            composerImpl.updateRememberedValue(focusHandlerSlot)
        }
        val onFocusChanged = focusHandlerSlot as (v) -> Unit
        composerImpl.endReplaceGroup()
        val focusModifier = androidx.compose.ui.focus.a.v(paddedModifier, onFocusChanged)
        val value = accountNumber.value
        val heading = androidx.compose.ui.text.g(
            6,
            g5_2.h(composerImpl, R.string.product_rms_direct_debit_account_number_answer_heading),
            null,
        )
        composerImpl.startReplaceableGroup(750743313)
        val focusManagerChanged = composerImpl.changedInstance(focusManager)
        var keyboardActionSlot = composerImpl.rememberedValue()
        if (focusManagerChanged || keyboardActionSlot === empty) {
            keyboardActionSlot = KeyboardFocusAction(focusManager, 1)
            composerImpl.updateRememberedValue(keyboardActionSlot)
        }
        val keyboardAction = keyboardActionSlot as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        val keyboardActions = x_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction)
        val errorText = androidx.compose.ui.text.g(
            6,
            g5_2.h(composerImpl, R.string.product_rms_direct_debit_account_number_input_error),
            null,
        )
        val isErrorValue = isError.value
        composerImpl.startReplaceableGroup(750730250)
        // The value handler depends on the holder and on onValueChange, whose slot (dirty and
        // 0x70) reads 32 when the caller's lambda is new.
        val valueHandlerChanged = composerImpl.changed(accountNumber) or ((dirty and 0x70) == 32)
        var valueHandlerSlot = composerImpl.rememberedValue()
        if (valueHandlerChanged || valueHandlerSlot === empty) {
            valueHandlerSlot = FieldValueChangeHandler(isError, onValueChange, accountNumber, 0)
            composerImpl.updateRememberedValue(valueHandlerSlot)
        }
        val onNumberChange = valueHandlerSlot as (String) -> Unit
        composerImpl.endReplaceGroup()
        // Unlike the holder-name field, errorText is always passed here, with isErrorValue given
        // as a separate argument.
        com.google.android.gms.internal.mlkit_vision_common.i_2.a(
            focusModifier, value, null, errorText, heading, false, false, 0, 0, 8, onNumberChange, null, null, null,
            null, 0.0f, 0.0f, keyboardActions, null, 6, isErrorValue, true, composerImpl, 805306368, 805306368, 48,
            391652,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = InputFieldRestartLambda(focusManager, onValueChange, changed, 0)
    }
}

/**
 * Row with a checkbox bound to isConfirmed and a confirmation message beside it. The checked state
 * is owned by the caller, and onCheckedChange is forwarded to the checkbox as it is.
 */
fun ConfirmationMessage(isConfirmed: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-848726661)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(isConfirmed)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCheckedChange)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val baseModifier = androidx.compose.ui.Modifier
        val rowModifier = androidx.compose.foundation.layout.b_2.y(baseModifier, 0.0f, 0.0f, 18f, 0.0f, 11)
        val arrangement = androidx.compose.foundation.layout.Arrangement.Start
        val verticalAlignment = androidx.compose.ui.Alignment.Top
        val rowPolicy = w0_2.b(arrangement, verticalAlignment, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.a.d(composerImpl, rowModifier)
        val nodeFactory = androidx.compose.ui.node.g.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composerImpl, rowPolicy)
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composerImpl, materializedModifier)
        // dirty and 0x7e forwards both argument slots (bits 1 to 6) unchanged and drops the force
        // bit, because isConfirmed and onCheckedChange are also the checkbox's first two
        // arguments.
        checkbox(isConfirmed, onCheckedChange, VerticalAlignElement(verticalAlignment), false, null, null, composerImpl, dirty and 0x7e, 56)
        DojoComponents.HorizontalSpacer(8f, composerImpl, 6)
        val textModifier = androidx.compose.foundation.layout.b_2.y(baseModifier, 0.0f, 12f, 0.0f, 0.0f, 13)
        val message = g5_2.h(composerImpl, R.string.product_rms_direct_debit_confirmation_message)
        composerImpl.startReplaceGroup(2026645777)
        val colors = composerImpl.consume(LocalDojoColors)
        composerImpl.endReplaceGroup()
        val paletteColor = com.google.android.gms.internal.mlkit_common.m_2.f(colors, composerImpl)
        kotlin.collections.o_2.b(
            message, textModifier,
            androidx.compose.ui.graphics.y_2.b(DojoComponents.primaryTextColor(composerImpl, 0), paletteColor),
            null, null, 0, 0, null, composerImpl, 48, 248,
        )
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ConfirmationRestartLambda(isConfirmed, onCheckedChange, changed, 0)
    }
}

/**
 * Lays out the form body from top to bottom: holder name, account number, sort code, callout,
 * confirmation and protection message, with spacers between them. Each field's handler is an
 * AnswerFieldUpdater capturing onAnswerChange and answer, and the handlers differ only in their
 * first argument (1, 2, 3 and 0).
 */
fun DirectDebitStepContent(
    state: DirectDebitState,
    answer: d0_2<DirectDebitAnswer>,
    onAnswerChange: (DirectDebitAnswer) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1426480899)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(answer)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAnswerChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPrivacyPolicyClick)) 2048 else 1024)
    }
    // 0x493 selects the force bit and the low bit of all four slots. 1170 (2+16+128+1024) is the
    // all-same case that lets the body be skipped.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // focusManager is read from the composition local on every pass. It is shared by all three
        // inputs and by the confirmation handler.
        val focusManager = composerImpl.consume(androidx.compose.ui.platform.e0_2.g) as androidx.compose.ui.focus.g
        // A null holder name becomes an empty string for the input. The holder name is the only
        // field fed from answer here.
        var accountHolderName = answer.value.accountHolderName
        if (accountHolderName == null) {
            accountHolderName = ""
        }
        composerImpl.startReplaceableGroup(1593353644)
        // answerDirty and callbackDirty are the answer and onAnswerChange slots, where 32 and 256
        // mean different. Either one rebuilds every AnswerFieldUpdater below, since each captures
        // both.
        val answerDirty = dirty and 0x70
        val callbackDirty = dirty and 0x380
        val nameHandlerChanged = (answerDirty == 32) or (callbackDirty == 256)
        var nameHandlerSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (nameHandlerChanged || nameHandlerSlot === empty) {
            nameHandlerSlot = AnswerFieldUpdater(1, onAnswerChange, answer)
            composerImpl.updateRememberedValue(nameHandlerSlot)
        }
        val onNameChange = nameHandlerSlot as (String) -> Unit
        composerImpl.endReplaceGroup()
        // Passing 0 as changed leaves every slot uncertain, so the child compares its own
        // arguments.
        AccountHolderNameInput(focusManager, accountHolderName, onNameChange, composerImpl, 0)
        val sectionSpacing = 24f
        DojoComponents.VerticalSpacer(sectionSpacing, composerImpl, 6)
        composerImpl.startReplaceableGroup(1593359624)
        val numberHandlerChanged = (answerDirty == 32) or (callbackDirty == 256)
        var numberHandlerSlot = composerImpl.rememberedValue()
        if (numberHandlerChanged || numberHandlerSlot === empty) {
            numberHandlerSlot = AnswerFieldUpdater(2, onAnswerChange, answer)
            composerImpl.updateRememberedValue(numberHandlerSlot)
        }
        val onNumberChange = numberHandlerSlot as (String) -> Unit
        composerImpl.endReplaceGroup()
        AccountNumberInput(focusManager, onNumberChange, composerImpl, 0)
        DojoComponents.VerticalSpacer(sectionSpacing, composerImpl, 6)
        composerImpl.startReplaceableGroup(1593365315)
        val sortCodeHandlerChanged = (callbackDirty == 256) or (answerDirty == 32)
        var sortCodeHandlerSlot = composerImpl.rememberedValue()
        if (sortCodeHandlerChanged || sortCodeHandlerSlot === empty) {
            sortCodeHandlerSlot = AnswerFieldUpdater(3, onAnswerChange, answer)
            composerImpl.updateRememberedValue(sortCodeHandlerSlot)
        }
        val onSortCodeChange = sortCodeHandlerSlot as (String) -> Unit
        composerImpl.endReplaceGroup()
        SortCodeInput(focusManager, onSortCodeChange, composerImpl, 0)
        DojoComponents.VerticalSpacer(12f, composerImpl, 6)
        composerImpl.startReplaceableGroup(1593370540)
        val calloutHandlerChanged = (callbackDirty == 256) or (answerDirty == 32)
        var calloutHandlerSlot = composerImpl.rememberedValue()
        if (calloutHandlerChanged || calloutHandlerSlot === empty) {
            calloutHandlerSlot = AnswerFieldUpdater(0, onAnswerChange, answer)
            composerImpl.updateRememberedValue(calloutHandlerSlot)
        }
        val onCalloutUpdate = calloutHandlerSlot as (String) -> Unit
        composerImpl.endReplaceGroup()
        // dirty and 0xe passes state's slot straight through, because state is also
        // AnimatedCallout's first argument.
        AnimatedCallout(state, onCalloutUpdate, composerImpl, dirty and 0xe)
        val isConfirmed = state.isConfirmed
        composerImpl.startReplaceableGroup(1593375606)
        // The confirmation handler captures focusManager as well as answer and onAnswerChange. It
        // is the only handler in this function keyed on focusManager.
        val confirmationHandlerChanged = (answerDirty == 32) or composerImpl.changedInstance(focusManager) or (callbackDirty == 256)
        var confirmationHandlerSlot = composerImpl.rememberedValue()
        if (confirmationHandlerChanged || confirmationHandlerSlot === empty) {
            confirmationHandlerSlot = CapturingLambda(focusManager, answer, onAnswerChange, 12)
            composerImpl.updateRememberedValue(confirmationHandlerSlot)
        }
        val onConfirmationChange = confirmationHandlerSlot as (Boolean) -> Unit
        composerImpl.endReplaceGroup()
        ConfirmationMessage(isConfirmed, onConfirmationChange, composerImpl, 0)
        DojoComponents.VerticalSpacer(sectionSpacing, composerImpl, 6)
        // (dirty shr 9) and 0xe moves onPrivacyPolicyClick's slot from bits 10 to 12 down to bits
        // 1 to 3, because it is ProtectionMessage's first argument. E.g. 2048 becomes 4
        // (different) and 1024 becomes 2 (same).
        ProtectionMessage(onPrivacyPolicyClick, composerImpl, (dirty shr 9) and 0xe)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleSwitchLambda(
            state, answer, onAnswerChange, onPrivacyPolicyClick, changed, 23,
        )
    }
}

/**
 * Entry composable of the step. It owns the answer state, obtains DirectDebitStepViewModel from
 * the current ViewModelStoreOwner, wires lifecycle, effect, back, close and continue handlers, and
 * renders the scaffold, whose loading flag and continue button follow uiState.
 */
fun DirectDebitStepScreen(
    navController: K_2,
    onCloseFlow: () -> Unit,
    launchWeb: (String, String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-44593019)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(navController)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCloseFlow)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(launchWeb)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val inputs = arrayOf<Any?>()
        composerImpl.startReplaceableGroup(-1555367580)
        var initSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (initSlot === empty) {
            initSlot = ProviderFactory(16)
            composerImpl.updateRememberedValue(initSlot)
        }
        val init = initSlot as () -> d0_2<DirectDebitAnswer>
        composerImpl.endReplaceGroup()
        // The answer lives in state built from ProviderFactory(16). The same holder is passed to
        // the continue handler and to the scaffold content.
        val answer = androidx.compose.runtime.saveable.a.e(inputs, null, null, init, composerImpl, 3072, 6) as d0_2<DirectDebitAnswer>
        composerImpl.startReplaceGroup(1890788296)
        // Without a ViewModelStoreOwner in the composition the screen has no model to work with,
        // so it throws IllegalStateException instead of continuing.
        val owner = androidx.lifecycle.viewmodel.compose.a.a(composerImpl)
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val factory = q4_2.a(owner, composerImpl)
        composerImpl.startReplaceGroup(1729797275)
        // Owners that supply default creation extras have them used, and any other owner gets
        // CreationExtras.Empty.
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The model is requested by DirectDebitStepViewModel::class.java, which the cast below
        // relies on.
        val model = z2_2.b(DirectDebitStepViewModel::class.java, owner, factory, extras, composerImpl)
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        val viewModel = model as DirectDebitStepViewModel
        val uiState = androidx.lifecycle.compose.a.a(viewModel.uiState, composerImpl, 0)
        composerImpl.startReplaceableGroup(-1555361522)
        // The lifecycle handler captures viewModel and is rebuilt only when a different model
        // instance appears.
        val lifecycleChanged = composerImpl.changedInstance(viewModel)
        var lifecycleSlot = composerImpl.rememberedValue()
        if (lifecycleChanged || lifecycleSlot === empty) {
            lifecycleSlot = LifecycleEventHandler(viewModel, 9)
            composerImpl.updateRememberedValue(lifecycleSlot)
        }
        val onLifecycleEvent = lifecycleSlot as (Any?, Any?) -> Unit
        composerImpl.endReplaceGroup()
        HandleLifecycleEvents(onLifecycleEvent, composerImpl, 0)
        val effectKey = Unit
        composerImpl.startReplaceableGroup(-1555356488)
        // The effect captures viewModel, navController and launchWeb, and it is rebuilt when any
        // of them changes (launchWeb's slot, dirty and 0x380, reading 256). The key passed with it
        // is the constant Unit.
        val effectChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(navController) or ((dirty and 0x380) == 256)
        var effectSlot = composerImpl.rememberedValue()
        if (effectChanged || effectSlot === empty) {
            effectSlot = `DirectDebitStepScreenKt$DirectDebitStepScreen$2$1`(viewModel, navController, launchWeb, null)
            composerImpl.updateRememberedValue(effectSlot)
        }
        val effect = effectSlot as suspend (Any?) -> Unit
        composerImpl.endReplaceGroup()
        J_2.d(effect, composerImpl, effectKey)
        composerImpl.startReplaceableGroup(-1555342145)
        val backHandlerChanged = composerImpl.changedInstance(viewModel)
        var backHandlerSlot = composerImpl.rememberedValue()
        if (backHandlerChanged || backHandlerSlot === empty) {
            // System back and the top-bar back button each get a DirectDebitStepViewModelAction on
            // the same model, told apart by the tag 0 or 1.
            backHandlerSlot = DirectDebitStepViewModelAction(viewModel, 0)
            composerImpl.updateRememberedValue(backHandlerSlot)
        }
        val onSystemBack = backHandlerSlot as () -> Unit
        composerImpl.endReplaceGroup()
        androidx.activity.compose.d_2.a(false, onSystemBack, composerImpl, 0, 1)
        composerImpl.startReplaceableGroup(-1555337805)
        val backButtonChanged = composerImpl.changedInstance(viewModel)
        var backButtonSlot = composerImpl.rememberedValue()
        if (backButtonChanged || backButtonSlot === empty) {
            backButtonSlot = DirectDebitStepViewModelAction(viewModel, 1)
            composerImpl.updateRememberedValue(backButtonSlot)
        }
        val onBackClick = backButtonSlot as () -> Unit
        composerImpl.endReplaceGroup()
        val backButton = AppBarButtons.backButton(onBackClick, composerImpl)
        composerImpl.startReplaceableGroup(-1555335506)
        // The close handler wraps onCloseFlow and is rebuilt when onCloseFlow's slot (dirty and
        // 0x70) reads 32.
        val closeChanged = (dirty and 0x70) == 32
        var closeSlot = composerImpl.rememberedValue()
        if (closeChanged || closeSlot === empty) {
            closeSlot = uk.co.lorrolio.telriro.debugsettings.ThrottledAction(onCloseFlow, 17)
            composerImpl.updateRememberedValue(closeSlot)
        }
        val onCloseClick = closeSlot as () -> Unit
        composerImpl.endReplaceGroup()
        val closeButton = AppBarButtons.closeButton(true, onCloseClick, 2)
        val topBar = NavTopBar(null, null, backButton, closeButton, 51)
        val continueLabel = g5_2.h(composerImpl, R.string.product_rms_continue_button)
        // uiState.value is cast to DirectDebitState. The continue button's enabled flag and the
        // scaffold's loading flag are both read from it on each pass.
        val continueEnabled = (uiState.value as DirectDebitState).isContinueEnabled
        composerImpl.startReplaceableGroup(-1555328632)
        // The continue handler captures viewModel and answer, and it is rebuilt when either is
        // reported changed.
        val continueChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(answer)
        var continueSlot = composerImpl.rememberedValue()
        if (continueChanged || continueSlot === empty) {
            continueSlot = ContinueClickHandler(viewModel, answer, 0)
            composerImpl.updateRememberedValue(continueSlot)
        }
        val onContinue = continueSlot as () -> Unit
        composerImpl.endReplaceGroup()
        val bottomButton = BottomButton(continueLabel, onContinue, continueEnabled, null, null, false, null, null, 504)
        // The scaffold's content lambda captures answer, viewModel and uiState under the fixed key
        // 7748705.
        DojoComponents.DojoScaffold(
            null, topBar, null, (uiState.value as DirectDebitState).isLoading, bottomButton, null,
            androidx.compose.runtime.internal.b_2.c(7748705, DirectDebitScaffoldContent(answer, viewModel, uiState), composerImpl),
            composerImpl, 1572864, 37,
        )
    }
    // As in the other functions, the restart lambda is handed over only when endRestartGroup
    // returns a scope, and it carries the original three arguments and changed.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = NavigationLambda(navController, onCloseFlow, launchWeb, changed, 0)
    }
}

/**
 * Row with protection text that embeds the privacy policy label as a link, followed by a direct
 * debit image. The link runs onPrivacyPolicyClick, and the text is given weightModifier built from
 * 1.0f.
 */
fun ProtectionMessage(onPrivacyPolicyClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1592490186)
    // With a single parameter, dirty is that slot plus the force bit, and (dirty and 3) == 2 means
    // the argument is the same and nothing is forced.
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(onPrivacyPolicyClick)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val baseModifier = androidx.compose.ui.Modifier
        val padding = 16f
        val rowModifier = androidx.compose.foundation.layout.b_2.w(baseModifier, padding, 0.0f, 2)
        val rowPolicy = w0_2.b(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.a.d(composerImpl, rowModifier)
        val nodeFactory = androidx.compose.ui.node.g.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composerImpl, rowPolicy)
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composerImpl, materializedModifier)
        val rowScope = androidx.compose.foundation.layout.z0_2.a
        val policyText = g5_2.h(composerImpl, R.string.product_rms_direct_debit_privacy_policy)
        // policyText is both formatted into the message and used as the link text, so the link's
        // text matches the words inside the message.
        val protectionMessage = g5_2.g(R.string.product_rms_direct_debit_protection_message, arrayOf<Any>(policyText), composerImpl)
        val weightModifier = rowScope.a(baseModifier, 1.0f, true)
        // A single link item of type AnnotatedTextItem.URL ties that label to
        // onPrivacyPolicyClick.
        val links = listOf(AnnotatedLinkItem(policyText, AnnotatedTextItem.URL, onPrivacyPolicyClick))
        composerImpl.startReplaceGroup(1932810568)
        val typography = composerImpl.consume(O3_2.a)
        composerImpl.endReplaceGroup()
        val textStyle = typography.bodyMedium
        composerImpl.startReplaceGroup(2026645777)
        val colors = composerImpl.consume(LocalDojoColors)
        composerImpl.endReplaceGroup()
        val paletteColor = com.google.android.gms.internal.mlkit_common.m_2.f(colors, composerImpl)
        DojoComponents.LinkableText(
            protectionMessage, links, weightModifier, textStyle,
            androidx.compose.ui.graphics.y_2.b(DojoComponents.secondaryTextColor(composerImpl, 0), paletteColor),
            0L, composerImpl, 0, 32,
        )
        DojoComponents.HorizontalSpacer(padding, composerImpl, 6)
        val imageModifier = rowScope.b(baseModifier, androidx.compose.ui.Alignment.CenterVertically)
        androidx.compose.foundation.f_2.c(
            e5_2.a(R.drawable.img_direct_debit, composerImpl, 0), null, imageModifier, null, null, 0.0f, null,
            composerImpl, 48, 120,
        )
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ComposableLambda(changed, 29, onPrivacyPolicyClick)
    }
}

/**
 * Sort code field built the same way as AccountNumberInput but with its own state from
 * ProviderFactory(18). It uses tag 1 for its focus and value handlers and tag 2 for the keyboard
 * action, and it passes a SortCodeTransformation to the field.
 */
fun SortCodeInput(
    focusManager: androidx.compose.ui.focus.g,
    onValueChange: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-508604126)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(focusManager)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val inputs = arrayOf<Any?>()
        composerImpl.startReplaceableGroup(175122503)
        var initSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (initSlot === empty) {
            initSlot = ProviderFactory(18)
            composerImpl.updateRememberedValue(initSlot)
        }
        val init = initSlot as () -> d0_2<String>
        composerImpl.endReplaceGroup()
        val sortCode = androidx.compose.runtime.saveable.a.e(inputs, null, null, init, composerImpl, 3072, 6) as d0_2<String>
        composerImpl.startReplaceableGroup(175123827)
        var isErrorSlot = composerImpl.rememberedValue()
        val policy = e0_2.e
        if (isErrorSlot === empty) {
            isErrorSlot = androidx.compose.runtime.c_2.I(false, policy)
            composerImpl.updateRememberedValue(isErrorSlot)
        }
        val isError = isErrorSlot as d0_2<Boolean>
        var touchedSlot = androidx.compose.runtime.j_2.i(175125555, composerImpl, false)
        if (touchedSlot === empty) {
            touchedSlot = androidx.compose.runtime.c_2.I(false, policy)
            composerImpl.updateRememberedValue(touchedSlot)
        }
        val hasBeenTouched = touchedSlot as d0_2<Boolean>
        composerImpl.endReplaceGroup()
        val paddedModifier = androidx.compose.foundation.layout.b_2.w(androidx.compose.ui.Modifier, 16f, 0.0f, 2)
        composerImpl.startReplaceableGroup(175130763)
        val sortCodeChanged = composerImpl.changed(sortCode)
        var focusHandlerSlot = composerImpl.rememberedValue()
        if (sortCodeChanged || focusHandlerSlot === empty) {
            focusHandlerSlot = FieldFocusChangeHandler(hasBeenTouched, isError, sortCode, 1)
            composerImpl.updateRememberedValue(focusHandlerSlot)
        }
        val onFocusChanged = focusHandlerSlot as (v) -> Unit
        composerImpl.endReplaceGroup()
        val focusModifier = androidx.compose.ui.focus.a.v(paddedModifier, onFocusChanged)
        val value = sortCode.value
        // The transformation is created on every pass instead of being kept in a slot.
        val transformation = SortCodeTransformation(0, false)
        val heading = androidx.compose.ui.text.g(
            6,
            g5_2.h(composerImpl, R.string.product_rms_direct_debit_sort_code_answer_heading),
            null,
        )
        composerImpl.startReplaceableGroup(175154214)
        val focusManagerChanged = composerImpl.changedInstance(focusManager)
        var keyboardActionSlot = composerImpl.rememberedValue()
        if (focusManagerChanged || keyboardActionSlot === empty) {
            keyboardActionSlot = KeyboardFocusAction(focusManager, 2)
            composerImpl.updateRememberedValue(keyboardActionSlot)
        }
        val keyboardAction = keyboardActionSlot as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        val keyboardActions = x_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction)
        val errorText = androidx.compose.ui.text.g(
            6,
            g5_2.h(composerImpl, R.string.product_rms_direct_debit_sort_code_input_error),
            null,
        )
        val isErrorValue = isError.value
        composerImpl.startReplaceableGroup(175141354)
        // As for the account number, the value handler is rebuilt when the sort code's holder is
        // reported changed or when onValueChange's slot reads 32.
        val valueHandlerChanged = composerImpl.changed(sortCode) or ((dirty and 0x70) == 32)
        var valueHandlerSlot = composerImpl.rememberedValue()
        if (valueHandlerChanged || valueHandlerSlot === empty) {
            valueHandlerSlot = FieldValueChangeHandler(isError, onValueChange, sortCode, 1)
            composerImpl.updateRememberedValue(valueHandlerSlot)
        }
        val onSortCodeChange = valueHandlerSlot as (String) -> Unit
        composerImpl.endReplaceGroup()
        com.google.android.gms.internal.mlkit_vision_common.i_2.a(
            focusModifier, value, null, errorText, heading, false, false, 0, 0, 6, onSortCodeChange, null, null, null,
            null, 0.0f, 0.0f, keyboardActions, transformation, 7, isErrorValue, true, composerImpl, 805306368,
            805306368, 48, 129508,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Tag 1 separates this restart lambda from AccountNumberInput's, which uses 0 with the
        // same arguments.
        scope.d = InputFieldRestartLambda(focusManager, onValueChange, changed, 1)
    }
}

/**
 * Hands state to e_2.b with the label "Callout" and a content lambda that captures state and
 * onUpdateClick under the fixed key 502403710.
 */
fun AnimatedCallout(state: DirectDebitState, onUpdateClick: (String) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(708903301)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onUpdateClick)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // (dirty and 0xe) keeps state's own slot because state is the first argument here too.
        androidx.compose.animation.e_2.b(
            state, null, null, null, "Callout", null,
            androidx.compose.runtime.internal.b_2.c(502403710, ScaffoldContent(state, 11, onUpdateClick), composerImpl),
            composerImpl, (dirty and 0xe) or 0x186000, 46,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeComposeLambda(
            changed, 2, state, onUpdateClick,
        )
    }
}

/**
 * Marks the field as touched on its first focus; once touched, flags an error whenever the
 * value's length differs from [expectedLength].
 */
fun updateFocusState(
    focusState: v,
    fieldHasBeenTouched: d0_2<Boolean>,
    isError: d0_2<Boolean>,
    expectedLength: Int,
    value: String,
) {
    // The first focus only marks the field touched and leaves isError as it was.
    if (focusState.isFocused && !fieldHasBeenTouched.value) {
        fieldHasBeenTouched.value = true
    } else if (fieldHasBeenTouched.value) {
        // Once the field is touched, every later call, whether focused or not, sets the error from
        // the length alone. E.g. with expectedLength 6, "1234" gives true and "123456" gives
        // false.
        isError.value = value.length != expectedLength
    } else {
        // Reached only when the field is neither focused nor touched, which keeps the flag
        // cleared.
        isError.value = false
    }
}
