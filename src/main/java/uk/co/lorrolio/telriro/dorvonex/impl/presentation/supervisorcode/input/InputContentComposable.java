/*
 * Captures every argument of a composable call so that Compose can invoke it again as a Function2
 * taking a Composer and flags. Each constructor fixes $mode. Mode 0 stores the arguments for
 * UpdateSupervisorCodeInputScreenKt.SupervisorCodeInputField, mode 1 stores those for x6_2.a, and
 * invoke calls the matching target with the same values. The two modes share the same fields,
 * typed as Object, so what a field means depends on $mode. invoke must therefore cast the fields
 * back in the order that its constructor stored them.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.google.android.gms.internal.mlkit_vision_barcode.x6_2;
import com.ui.dojo.components.BottomButton;
import com.ui.dojo.components.ComponentCallback;
import com.ui.dojo.components.SnackbarData;

import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseUiContract;

public final class InputContentComposable implements Function2 {
    /**
     * $$default is handed to the target unchanged on every call.
     */
    public final int $$default;
    /**
     * This is the changed mask recorded at construction. invoke never passes it on as it is: it
     * first sets the lowest bit and then runs the mask through updateChangedFlags.
     */
    public final int $$changed;
    public final Object $callback;
    public final Object $extra;
    public final Object $listener;
    public final Modifier $modifier;
    public final Object $onAction;
    public final Object $state;
    /**
     * The constructors only ever set this to 0 or 1. invoke sends 0 to SupervisorCodeInputField
     * and any other value to x6_2.a.
     */
    public final int $mode;
    public final Object $tertiary;
    public final boolean $enabled;
    public final Object $secondary;
    public final Function0 $onClick;

    /**
     * Mode 0 holds the SupervisorCodeInputField arguments. $callback is the first String, $extra
     * the Function1, $state the focus r_2 value, and the $$default bits are passed through
     * unchanged.
     */
    public InputContentComposable(String callback, Function1 extra, String secondary, String tertiary, boolean enabled, Modifier modifier, KeyboardOptions onAction, KeyboardActions listener, FocusRequester state, Function0 onClick, int changed, int defaults) {
        this.$mode = 0;
        this.$callback = callback;
        this.$extra = extra;
        this.$secondary = secondary;
        this.$tertiary = tertiary;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onAction = onAction;
        this.$listener = listener;
        this.$state = state;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object flags) {
        switch (this.$mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) flags).intValue();
                // Arguments are passed back in the exact order the mode 0 constructor took them. A
                // cast throws ClassCastException if a field holds a type other than the one stored
                // here.
                UpdateSupervisorCodeInputScreenKt.SupervisorCodeInputField((String) this.$callback, (Function1) this.$extra, (String) this.$secondary, (String) this.$tertiary, this.$enabled, this.$modifier, (KeyboardOptions) this.$onAction, (KeyboardActions) this.$listener, (FocusRequester) this.$state, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) flags).intValue();
                // The adjusted mask is computed before the call. For example, a stored mask of 4
                // becomes 5 after the OR, and updateChangedFlags then processes it.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Modifier modifier = this.$modifier;
                // In mode 1, $state carries the Function3 content lambda, which is passed as the
                // last argument before the Composer.
                Function3 scaffoldContentFunction = (Function3) this.$state;
                int defaults = this.$$default;
                x6_2.a(modifier, (ComponentCallback) this.$callback, this.$enabled, (BottomButton) this.$secondary, (CommonBase) this.$tertiary, (Throwable) this.$extra, (SnackbarData) this.$onAction, this.$onClick, (BaseUiContract) this.$listener, scaffoldContentFunction, composer2, changed, defaults);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 holds the x6_2.a arguments under reused field names. $state is a
     * Function3, $extra a Throwable, $onAction a SnackbarData, and $listener a
     * BaseUiContract.
     */
    public InputContentComposable(Modifier modifier, ComponentCallback callback, boolean enabled, BottomButton secondary, CommonBase tertiary, Throwable extra, SnackbarData onAction, Function0 onClick, BaseUiContract listener, Function3 state, int changed, int defaults) {
        this.$mode = 1;
        this.$modifier = modifier;
        this.$callback = callback;
        this.$enabled = enabled;
        this.$secondary = secondary;
        this.$tertiary = tertiary;
        this.$extra = extra;
        this.$onAction = onAction;
        this.$onClick = onClick;
        this.$listener = listener;
        this.$state = state;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
