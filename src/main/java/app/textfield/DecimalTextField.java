/*
 * Replays one composable call for a BigDecimal value, configured by separators, digit limits and
 * affixes. The constructor captures twenty-one arguments in final fields, and invoke passes them,
 * with the Composer, to k_2.b in constructor order. Three masks follow: changedFlags gets bit 0
 * set and is re-encoded, changedDefault is re-encoded as is, and defaultFlags is passed raw. The
 * lambda's own second argument never reaches k_2.b.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.math.BigDecimal;

public final class DecimalTextField implements kotlin.jvm.functions.Function2 {
    /**
     * The BigDecimal is held as given. Its scale and digit count are not checked against
     * maxIntegerDigits or maxFractionDigits here.
     */
    public final BigDecimal value;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final char decimalSeparator;
    public final char groupingSeparator;
    public final String prefix;
    public final int maxIntegerDigits;
    public final int maxFractionDigits;
    public final String suffix;
    public final TextStyle textStyle;
    public final TextStyle placeholderStyle;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * A Function3 rather than Compose's VisualTransformation type, unlike the other text-field
     * captures in this package.
     */
    public final Function3 visualTransformation;
    /**
     * Forwarded after visualTransformation and before keyboardActions.
     */
    public final int minLines;
    public final KeyboardActions keyboardActions;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    /**
     * The captured changed mask. It is the only mask whose bit 0 is forced.
     */
    public final int changedFlags;
    /**
     * Re-encoded through updateChangedFlags with no bit forced.
     */
    public final int changedDefault;
    /**
     * Passed straight through, without updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * Parameter order matches the k_2.b call. decimalSeparator/groupingSeparator are both chars,
     * and maxIntegerDigits/maxFractionDigits are both ints. prefix/suffix are Strings and the two
     * TextStyle styles share a type. Any of these pairs can be swapped without a compile error.
     */
    public DecimalTextField(BigDecimal value, Function1 onValueChange, androidx.compose.ui.Modifier modifier,
                            char decimalSeparator, char groupingSeparator, String prefix, int maxIntegerDigits,
                            int maxFractionDigits, String suffix, TextStyle textStyle, TextStyle placeholderStyle, androidx.compose.ui.focus.FocusRequester focusRequester, boolean enabled,
                            boolean readOnly, Function3 visualTransformation, int minLines, KeyboardActions keyboardActions,
                            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, int changedFlags, int changedDefault, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.decimalSeparator = decimalSeparator;
        this.groupingSeparator = groupingSeparator;
        this.prefix = prefix;
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxFractionDigits = maxFractionDigits;
        this.suffix = suffix;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.minLines = minLines;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedDefault = changedDefault;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Example: with changedFlags 8, changedDefault 0 and defaultFlags 16, the call receives
        // updateChangedFlags(9), updateChangedFlags(0) and 16. The Composer cast fails for any
        // other first argument.
        com.google.android.gms.internal.mlkit_vision_common.k_2.b(this.value, this.onValueChange, this.modifier, this.decimalSeparator, this.groupingSeparator, this.prefix, this.maxIntegerDigits, this.maxFractionDigits, this.suffix, this.textStyle, this.placeholderStyle, this.focusRequester, this.enabled, this.readOnly, this.visualTransformation, this.minLines, this.keyboardActions, this.interactionSource, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedDefault), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
