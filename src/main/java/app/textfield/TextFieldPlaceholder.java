package app.textfield;

import androidx.compose.foundation.text.x_2;
import androidx.compose.foundation.text.y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.L_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.internal.mlkit_vision_barcode.a8_2;

/**
 * Unlike the other holders, this one stores no modifier or flag fields. invoke supplies a fixed
 * modifier and constant flags itself.
 */
public final class TextFieldPlaceholder implements functions.ComposeFunction2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String text;
    public final androidx.compose.ui.focus.r_2 focusRequester;
    public final boolean singleLine;
    public final boolean visible;
    public final int maxLines;
    public final L_2 visualTransformation;
    public final Function1 onValueChange;
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    public final x_2 keyboardActions;
    public final float startPadding;
    public final float endPadding;
    public final y_2 keyboardOptions;
    public final androidx.compose.foundation.interaction.m_2 interactionSource;

    public TextFieldPlaceholder(String text, Function1 onValueChange,
                                String label, androidx.compose.ui.focus.r_2 focusRequester, androidx.compose.foundation.interaction.m_2 interactionSource,
                                boolean enabled, boolean readOnly, boolean singleLine, boolean visible, int maxLines, Function3 leadingIcon,
                                Function3 trailingIcon, float startPadding, float endPadding, y_2 keyboardOptions, x_2 keyboardActions,
                                L_2 visualTransformation) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.label = label;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.visible = visible;
        this.maxLines = maxLines;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument must be a Number; anything else throws ClassCastException, and null
        // throws NullPointerException.
        Number num = (Number) changed;
        // Skip recomposition when nothing changed and the composer is skipping
        if ((num.intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) ((Composer) composer)).z()) {
            androidx.compose.ui.n_2 modifier = androidx.compose.ui.n_2.a;
            x_2 keyboardActions = this.keyboardActions;
            // The modifier is always n_2.a and the flags are always 384 and 0, whatever state was
            // captured. Changing the stored fields never changes these values.
            a8_2.b(this.text, this.onValueChange, modifier, this.label, this.focusRequester, this.interactionSource, this.enabled, this.readOnly, this.singleLine, this.visible, this.maxLines, this.leadingIcon, this.trailingIcon, this.startPadding, this.endPadding, this.keyboardOptions, keyboardActions, this.visualTransformation, (Composer) composer, 384, 0);
            return kotlin.x_2.a;
        }
        ((androidx.compose.runtime.n_2) ((Composer) composer)).N();
        return kotlin.x_2.a;
    }
}
