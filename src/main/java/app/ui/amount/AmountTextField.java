package app.ui.amount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.x_2;
import androidx.compose.foundation.text.y_2;
import androidx.compose.material3.M3_2;
import androidx.compose.material3.O3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.focus.r_2;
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
    public final r_2 focusRequester;
    public final boolean enabled;
    public final boolean readOnly;
    public final x_2 textStyle;
    public final CurrencyVisualTransformation visualTransformation;
    public final d0_2 state;
    public AmountTextField(int digits, DecimalInputFilter amountState, Function1 onValueChange, DecimalFormat decimalFormat, String label, r_2 focusRequester, boolean enabled, boolean readOnly, x_2 textStyle, CurrencyVisualTransformation visualTransformation, d0_2 state) {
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
        n_2 skippingComposer;
        // When the low two bits of changed equal 2 and the composer reports it can skip, only N()
        // is called and the field is not emitted again.
        if ((changed & 3) == 2) {
            if ((skippingComposer = (n_2)composer).z()) {
                skippingComposer.N();
                return Unit.INSTANCE;
            }
        }

        d0_2 stateHolder = this.state;
        // The current field value is read from state on every composition, so the field always
        // shows what state holds now.
        B_2 value = (B_2)stateHolder.getValue();
        androidx.compose.ui.n_2 modifier = androidx.compose.ui.n_2.a;
        float spacing = 4;
        y_2 keyboardOptions = new y_2(0, false, 3, this.digits, 113);
        n_2 composerImpl = (n_2)composer;
        composerImpl.U(1932810568);
        M3_2 theme = (M3_2)composerImpl.l(O3_2.a);
        composerImpl.q(false);
        M_2 themeStyle = theme.a;
        composerImpl.T(1493879925);
        int handlerKind = 0;
        DecimalInputFilter filter = this.amountState;
        // The handler is rebuilt only when filter, callback or format change, or nothing is stored
        // yet; otherwise the remembered instance is reused across compositions.
        boolean inputsChanged = composerImpl.i(filter);
        Function1 valueCallback = this.onValueChange;
        inputsChanged |= composerImpl.g(valueCallback);
        DecimalFormat format = this.decimalFormat;
        inputsChanged |= composerImpl.i(format);
        Object remembered = composerImpl.J();
        if (inputsChanged || remembered == i_2.a) {
            // stateHolder is passed in but is not one of the compared inputs, so a new state
            // object alone does not rebuild the handler.
            MoneyInputHandler handler = new MoneyInputHandler(filter, valueCallback, format, stateHolder, handlerKind);
            composerImpl.d0(handler);
            remembered = handler;
        }

        Function1 valueChangeHandler = (Function1)remembered;
        composerImpl.q(false);
        // Edits go to the remembered handler rather than straight to onValueChange.
        a8_2.c(value, valueChangeHandler, modifier, this.label, this.focusRequester, null, this.enabled, this.readOnly, false, true, 1, null, null, spacing, 0.0F, themeStyle, keyboardOptions, this.textStyle, this.visualTransformation, composerImpl, 805306752, 100666374);
        return Unit.INSTANCE;
    }
}
