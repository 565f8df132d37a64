/*
 * Composes the amount entry field. It reads the current field value from the shared MutableState,
 * takes the theme's displayLarge style, and remembers a MoneyInputHandler. It then passes these,
 * with the captured label, focus requester, enabled and readOnly flags, keyboard actions and
 * visual transformation, to a8_2.c. The handler is built with the same MutableState that the value
 * is read from, so both sides work through one state object. The whole body is skipped when
 * Compose reports nothing changed.
 */
package app.ui.amount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.Typography;
import androidx.compose.material3.O3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.M_2;
import androidx.compose.ui.text.input.B_2;

import com.google.android.gms.internal.mlkit_vision_barcode.a8_2;

import app.textfield.DecimalInputFilter;

import java.text.DecimalFormat;

import kotlin.Unit;

public final class AmountTextField implements Function2 {
    public final int digits;
    public final DecimalInputFilter amountState;
    public final Function1 onValueChange;
    public final DecimalFormat decimalFormat;
    public final String label;
    public final FocusRequester focusRequester;
    public final boolean enabled;
    public final boolean readOnly;
    public final KeyboardActions textStyle;
    public final CurrencyVisualTransformation visualTransformation;
    public final MutableState state;
    public AmountTextField(int digits, DecimalInputFilter amountState, Function1 onValueChange, DecimalFormat decimalFormat, String label, FocusRequester focusRequester, boolean enabled, boolean readOnly, KeyboardActions textStyle, CurrencyVisualTransformation visualTransformation, MutableState state) {
        super();
        this.digits = digits;
        this.amountState = amountState;
        this.onValueChange = onValueChange;
        this.decimalFormat = decimalFormat;
        this.label = label;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        Composer skippingComposer;
        // The low two bits equal 2 for changed values such as 2 or 6, but not 3 or 7. If the
        // composer is also skipping, the previous output is kept and the body returns early.
        if ((changed & 3) == 2) {
            if ((skippingComposer = (Composer)composer).getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        MutableState stateHolder = this.state;
        // Reading the state inside this lambda ties this scope to it, so a new value in the state
        // recomposes the field.
        B_2 value = (B_2)stateHolder.getValue();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        float spacing = 4;
        KeyboardOptions keyboardOptions = new y_2(0, false, 3, this.digits, 113);
        Composer composerImpl = (Composer)composer;
        composerImpl.startReplaceGroup(1932810568);
        Typography theme = (Typography)composerImpl.consume(O3_2.a);
        composerImpl.endReplaceGroup();
        M_2 themeStyle = theme.getDisplayLarge();
        composerImpl.startReplaceGroup(1493879925);
        int handlerKind = 0;
        DecimalInputFilter filter = this.amountState;
        // The handler is rebuilt only when the filter, callback or format has changed, or on first
        // composition when nothing is remembered yet. Otherwise the stored instance is reused.
        // Filter and format are compared by identity through changedInstance, and the callback by
        // equals through changed.
        boolean inputsChanged = composerImpl.changedInstance(filter);
        Function1 valueCallback = this.onValueChange;
        inputsChanged |= composerImpl.changed(valueCallback);
        DecimalFormat format = this.decimalFormat;
        inputsChanged |= composerImpl.changedInstance(format);
        Object remembered = composerImpl.rememberedValue();
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            MoneyInputHandler handler = new MoneyInputHandler(filter, valueCallback, format, stateHolder, handlerKind);
            composerImpl.updateRememberedValue(handler);
            remembered = handler;
        }

        Function1 valueChangeHandler = (Function1)remembered;
        composerImpl.endReplaceGroup();
        // Argument order must match a8_2.c's parameter list, including the two trailing int masks.
        a8_2.c(value, valueChangeHandler, modifier, this.label, this.focusRequester, null, this.enabled, this.readOnly, false, true, 1, null, null, spacing, 0.0F, themeStyle, keyboardOptions, this.textStyle, this.visualTransformation, composerImpl, 805306752, 100666374);
        return Unit.INSTANCE;
    }
}
