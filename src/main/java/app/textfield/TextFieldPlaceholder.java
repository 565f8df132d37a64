/*
 * Renders a text field through a8_2.b, but unlike the other captures it reads the changed argument
 * it receives. It can skip work entirely when Compose reports no changes. No modifier or masks are
 * captured. Each call uses an empty Modifier.Companion and the constant masks 384 and 0. The
 * stored leadingIcon and trailingIcon fill the two Function3 slots that BasicTextFieldContent
 * fills with placeholder and leadingIcon.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.internal.mlkit_vision_barcode.a8_2;

public final class TextFieldPlaceholder implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String text;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean singleLine;
    public final boolean visible;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onValueChange;
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    public final KeyboardActions keyboardActions;
    public final float startPadding;
    public final float endPadding;
    public final KeyboardOptions keyboardOptions;
    /**
     * The only field declared after the icon and keyboard fields. It is still forwarded in sixth
     * position.
     */
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;

    /**
     * There are no flag parameters. The masks sent on each render are constants inside invoke.
     */
    public TextFieldPlaceholder(String text, Function1 onValueChange,
                                String label, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
                                boolean enabled, boolean readOnly, boolean singleLine, boolean visible, int maxLines, Function3 leadingIcon,
                                Function3 trailingIcon, float startPadding, float endPadding, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                                VisualTransformation visualTransformation) {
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
        // changed must be a Number, or the cast throws ClassCastException. Only its two low bits
        // are inspected.
        Number num = (Number) changed;
        // Skip recomposition when nothing changed and the composer is skipping
        if ((num.intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            // Always the empty Modifier.Companion, so the caller cannot add layout or styling
            // modifiers.
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            KeyboardActions keyboardActions = this.keyboardActions;
            // Example: a changed value of 2 while the composer is skipping takes the skip path
            // below, whereas 3, or 2 while not skipping, reaches this call.
            a8_2.b(this.text, this.onValueChange, modifier, this.label, this.focusRequester, this.interactionSource, this.enabled, this.readOnly, this.singleLine, this.visible, this.maxLines, this.leadingIcon, this.trailingIcon, this.startPadding, this.endPadding, this.keyboardOptions, keyboardActions, this.visualTransformation, (Composer) composer, 384, 0);
            return kotlin.Unit.INSTANCE;
        }
        ((Composer) composer).skipToGroupEnd();
        // The skip path also yields Unit, so callers cannot tell which branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
