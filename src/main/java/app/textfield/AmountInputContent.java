/*
 * Composable content that draws an amount text field from settings fixed at construction. Each
 * invoke reads the current text value from the shared MutableState and builds keyboard options
 * from imeAction. It remembers a MoneyInputHandler as the value-change callback and recreates it
 * only when filter or formatter changes. It then wraps the hint in a placeholder composable and
 * hands everything to a8_2.a in a single call. When the change bits show nothing new and the
 * composer allows skipping, none of this runs and the previous output stays.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.B_2;

import app.ui.amount.MoneyInputHandler;

import com.google.android.gms.internal.mlkit_vision_barcode.a8_2;
import com.ui.dojo.components.ScreenContentLambda;

import java.text.DecimalFormat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AmountInputContent implements Function2 {
    public final int imeAction;
    public final Function1 filter;
    public final DecimalFormat formatter;
    public final String label;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function3 colors;
    public final KeyboardActions keyboardActions;
    /**
     * The same state object is read on every pass and also handed to the remembered
     * MoneyInputHandler, so both work on one value.
     */
    public final MutableState textFieldValue;
    public final DecimalInputFilter handler;
    public final String hint;

    public AmountInputContent(
            int imeAction,
            Function1 filter,
            DecimalFormat formatter,
            String label,
            androidx.compose.ui.focus.FocusRequester focusRequester,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            boolean enabled,
            boolean readOnly,
            Function3 colors,
            KeyboardActions keyboardActions,
            MutableState textFieldValue,
            DecimalInputFilter handler,
            String hint
    ) {
        this.imeAction = imeAction;
        this.filter = filter;
        this.formatter = formatter;
        this.label = label;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.keyboardActions = keyboardActions;
        this.textFieldValue = textFieldValue;
        this.handler = handler;
        this.hint = hint;
    }

    /**
     * o0 must be a Composer and o1 a Number. Either branch returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(
            Object o0,
            Object o1
    ) {
        final Composer composer = (Composer) o0;
        androidx.compose.runtime.Composer composerImpl;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2
                && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final MutableState textFieldState = this.textFieldValue;
            final B_2 textFieldValue = (B_2) textFieldState.getValue();
            final androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            final float horizontalPadding = 4;
            // Only imeAction differs between instances, and all the other arguments are fixed.
            final KeyboardOptions keyboardOptions = new y_2(0, Boolean.FALSE, 3, this.imeAction, 113);
            composerImpl = (androidx.compose.runtime.Composer) composer;
            // This group wraps the remember block and has to be closed by endReplaceGroup before
            // any other composable call.
            composerImpl.startReplaceGroup(-412515920);
            final Function1 filter = this.filter;
            final boolean filterChanged = composerImpl.changed(filter);
            final DecimalFormat formatter = this.formatter;
            // The non-short-circuit | makes both change checks run on every pass, which keeps the
            // values the composer records in step.
            boolean changed2 = filterChanged | composerImpl.changedInstance(formatter);
            Object remembered = composerImpl.rememberedValue();
            // Create the value-change handler once and remember it until its inputs change
            if (changed2 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                MoneyInputHandler inputHandler = new MoneyInputHandler(this.handler, filter, formatter, textFieldState, 1);
                composerImpl.updateRememberedValue(inputHandler);
                remembered = inputHandler;
            }
            // rememberedValue returns Object, so it is cast back. On later passes with unchanged
            // inputs this is the same handler instance, which keeps the callback stable.
            final Function1 onValueChange = (Function1) remembered;
            composerImpl.endReplaceGroup();
            final String placeholderContent = this.hint;
            // The fixed key and composerImpl tie this placeholder lambda to its position in the
            // composition.
            final androidx.compose.runtime.internal.ComposableLambdaImpl field = androidx.compose.runtime.internal.b_2.c(
                    -573434777,
                    new ScreenContentLambda(placeholderContent, 8),
                    composerImpl
            );
            // horizontalPadding 4 and 0.0F are passed as the float arguments, and the three
            // trailing ints are passed as fixed values.
            a8_2.a(
                    textFieldValue,
                    onValueChange,
                    modifier,
                    this.label,
                    this.focusRequester,
                    this.interactionSource,
                    this.enabled,
                    this.readOnly,
                    false,
                    true,
                    1,
                    field,
                    this.colors,
                    horizontalPadding,
                    0.0F,
                    keyboardOptions,
                    this.keyboardActions,
                    null,
                    composerImpl,
                    805306752,
                    3126,
                    147712
            );
        }
        return kotlin.Unit.INSTANCE;
    }

}
