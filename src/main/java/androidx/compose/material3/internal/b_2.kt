/*
 * Holds two composables in Compose's lowered form. b reads the current Context and LifecycleOwner,
 * remembers one E_2 created as E_2(true, true) together with a change callback and a dispose
 * callback built from that state and the system AccessibilityManager, and passes them to a. a
 * works out a dirty bitmask from changed and defaults, skips when all three inputs are unchanged,
 * and otherwise remembers an effect object holding the owner and both actions and passes it to
 * J_2.a with the owner. It then attaches a restart object to the scope so a can run again.
 */
@file:JvmName("b_2")

package androidx.compose.material3.internal

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner

/**
 * Installs a disposable effect keyed on [owner]. Bits 2 and 4 of [defaults] mark
 * [onChange] and [onDispose] as left to their default values.
 */
fun a(
    owner: LifecycleOwner,
    onChange: W6.l_2?,
    onDispose: W6.a?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Mutable copies, because the default actions are swapped in below and the resolved values are
    // needed after the group ends.
    var changeAction: W6.l_2? = onChange
    var disposeAction: W6.a? = onDispose
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1868327245)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        // Three bits per parameter: for owner 2 means same instance, 4 means changed, and 6 marks
        // it as settled by the caller.
        dirty = (if (composerImpl.changedInstance(owner)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val changeDefaulted = defaults and 2
    if (changeDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(changeAction)) 32 else 16)
    }
    val disposeDefaulted = defaults and 4
    if (disposeDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(disposeAction)) 256 else 128)
    }
    // 0x93 keeps bits 0, 1, 4 and 7. With changed=0, defaults=0 and nothing new, dirty is
    // 2|16|128=146 and the group is skipped. A new owner gives 4|16|128=148, masked to 144, so the
    // body runs.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (changeDefaulted != 0) {
            changeAction = `AccessibilityServiceStateProvider_androidKt$ObserveState$1`.INSTANCE
        }
        if (disposeDefaulted != 0) {
            disposeAction = `AccessibilityServiceStateProvider_androidKt$ObserveState$2`.INSTANCE
        }
        // A defaulted action gives 48 in its slot, not 32, so only an action found to be a new
        // instance forces a new effect.
        val invalid = ((dirty and 0x70) == 32) or composerImpl.changedInstance(owner) or ((dirty and 0x380) == 256)
        var effect = composerImpl.rememberedValue()
        if (invalid || effect === androidx.compose.runtime.Composer.Empty) {
            effect = `AccessibilityServiceStateProvider_androidKt$ObserveState$3$1`(owner, changeAction, disposeAction)
            composerImpl.updateRememberedValue(effect)
        }
        androidx.compose.runtime.J_2.a(owner, effect as W6.l_2, composerImpl)
    }
    // Taken after the defaults are swapped in, so the restart object receives the resolved actions
    // along with the original changed and defaults.
    val finalChangeAction = changeAction
    val finalDisposeAction = disposeAction
    // No object is attached when endRestartGroup returns null.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = `AccessibilityServiceStateProvider_androidKt$ObserveState$4`(
            owner,
            finalChangeAction,
            finalDisposeAction,
            changed,
            defaults
        )
    }
}

/**
 * Remembers an [E_2] state and wires it to the system [AccessibilityManager] through [a].
 */
fun b(composer: Composer): E_2 {
    val localContext = AndroidCompositionLocals_androidKt.b
    val composerImpl = composer as androidx.compose.runtime.Composer
    val systemService = (composerImpl.consume(localContext) as Context).getSystemService(Context.ACCESSIBILITY_SERVICE)
    val manager = systemService as AccessibilityManager
    // The keys are the constant true, so the E_2 is built only when nothing is remembered yet.
    val stateChanged = composerImpl.changed(true) or composerImpl.changed(true)
    var state = composerImpl.rememberedValue()
    val empty = androidx.compose.runtime.Composer.Empty
    if (stateChanged || state === empty) {
        state = E_2(true, true)
        composerImpl.updateRememberedValue(state)
    }
    val serviceState = state as E_2
    val owner = composerImpl.consume(androidx.lifecycle.compose.i_2.a) as LifecycleOwner
    // Both callbacks are rebuilt whenever the state or the manager instance changes, which keeps
    // them tied to the current manager.
    val changeKeysChanged = composerImpl.changed(serviceState) or composerImpl.changedInstance(manager)
    var changeAction = composerImpl.rememberedValue()
    if (changeKeysChanged || changeAction === empty) {
        changeAction = `AccessibilityServiceStateProvider_androidKt$rememberAccessibilityServiceState$1$1`(
            serviceState,
            manager
        )
        composerImpl.updateRememberedValue(changeAction)
    }
    val onChange = changeAction as W6.l_2
    val disposeKeysChanged = composerImpl.changed(serviceState) or composerImpl.changedInstance(manager)
    var disposeAction = composerImpl.rememberedValue()
    if (disposeKeysChanged || disposeAction === empty) {
        disposeAction = `AccessibilityServiceStateProvider_androidKt$rememberAccessibilityServiceState$2$1`(
            serviceState,
            manager
        )
        composerImpl.updateRememberedValue(disposeAction)
    }
    // Passing 0 for changed and defaults makes a compare all three arguments itself and use
    // neither default action.
    a(owner, onChange, disposeAction as W6.a, composerImpl, 0, 0)
    // The same remembered instance is returned on every recomposition until the remembered slot is
    // reset.
    return serviceState
}
