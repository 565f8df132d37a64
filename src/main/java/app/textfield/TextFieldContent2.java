/*
 * Stores every argument of a text-field composable call so the same call can be repeated later by
 * supplying only a Composer. invoke forwards the stored label, value, callback, styles, focus,
 * state flags, colour and keyboard settings to l_2.a unchanged. It recomputes the two flag words
 * with updateChangedFlags on every call and ignores the second argument. Because all the fields
 * are final, each repeat uses exactly the values captured at construction.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TextFieldContent2 implements Function2 {
    public final String label;
    public final String value;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final String placeholder;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.ui.text.TextStyle placeholderStyle;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean enabled;
    public final boolean readOnly;
    public final long containerColor;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Forced to have bit 0 set before each forwarded call, so 6 is passed on as 6 | 1 = 7 and then
     * run through updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Passed through updateChangedFlags without the forced bit.
     */
    public final int defaultBits;

    public TextFieldContent2(
            String label,
            String value,
            Function1 onValueChange,
            androidx.compose.ui.Modifier modifier,
            String placeholder,
            androidx.compose.ui.text.TextStyle textStyle,
            androidx.compose.ui.text.TextStyle placeholderStyle,
            androidx.compose.ui.focus.FocusRequester focusRequester,
            boolean enabled,
            boolean readOnly,
            long containerColor,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            int changedBits,
            int defaultBits) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.containerColor = containerColor;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * o0 must be a Composer and o1 an Integer, or the casts throw ClassCastException. The value of
     * o1 is not used.
     */
    @Override
    public final Object invoke(
            Object o0,
            Object o1) {
        Composer composer = (Composer) o0;
        ((Integer) o1).getClass();
        com.google.android.gms.internal.mlkit_vision_common.l_2.a(
                this.label,
                this.value,
                this.onValueChange,
                this.modifier,
                this.placeholder,
                this.textStyle,
                this.placeholderStyle,
                this.focusRequester,
                this.enabled,
                this.readOnly,
                this.containerColor,
                this.keyboardOptions,
                this.keyboardActions,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultBits));
        return kotlin.Unit.INSTANCE;
    }
}
