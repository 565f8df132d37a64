/*
 * Holds every argument of a composable call, plus its changed and default bitmasks, so the same
 * call can be replayed later as a Compose restart lambda. When invoked with a Composer, it passes
 * the stored arguments in constructor order to m5_2.a, together with that composer and the
 * adjusted flags, then returns Unit. All fields are final, so each replay sends the same values.
 */
package app.ui.amount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.google.android.gms.internal.mlkit_vision_barcode.m5_2;

import java.math.BigDecimal;

import kotlin.Unit;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType;

public final class AmountFieldContent implements Function2 {
    public final BigDecimal amount;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String placeholder;
    public final CurrencyType currencyType;
    public final TextStyle textStyle;
    public final Character symbol;
    public final char separator;
    public final int maxLength;
    public final int keyboardType;
    public final TextStyle supportingText;
    public final FocusRequester focusRequester;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final KeyboardActions textFieldStyle;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Argument order mirrors the replayed call, except that the composer is not stored and arrives
     * on each invoke instead.
     */
    public AmountFieldContent(BigDecimal amount, Function1 onValueChange, Modifier modifier, String placeholder, CurrencyType currencyType, TextStyle textStyle, Character symbol, char separator, int maxLength, int keyboardType, TextStyle supportingText, FocusRequester focusRequester, boolean enabled, boolean readOnly, int maxLines, KeyboardActions textFieldStyle, int changedFlags, int defaultFlags) {
        super();
        this.amount = amount;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.currencyType = currencyType;
        this.textStyle = textStyle;
        this.symbol = symbol;
        this.separator = separator;
        this.maxLength = maxLength;
        this.keyboardType = keyboardType;
        this.supportingText = supportingText;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.textFieldStyle = textFieldStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // OR-ing 1 into changedFlags sets bit zero, which Compose reads as forcing the call to run
        // rather than skip. For example, stored flags 6 become 7. Both masks pass through
        // updateChangedFlags before the call.
        m5_2.a(this.amount, this.onValueChange, this.modifier, this.placeholder, this.currencyType, this.textStyle, this.symbol, this.separator, this.maxLength, this.keyboardType, this.supportingText, this.focusRequester, this.enabled, this.readOnly, this.maxLines, this.textFieldStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
