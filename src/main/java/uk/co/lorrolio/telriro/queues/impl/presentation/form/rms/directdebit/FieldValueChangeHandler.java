/*
 * Text-change callback for a fixed-length field. It stores each new value in the text state and
 * clears isIncomplete when the value reaches the target length. It then forwards the stored text
 * to onValueChange, or null while isIncomplete holds true. Kind 0 uses length 8, and any other
 * kind uses 6.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldValueChangeHandler implements Function1 {
    public final int kind;
    public final MutableState isIncomplete;
    public final Function1 onValueChange;
    public final MutableState text;

    public FieldValueChangeHandler(MutableState mutableState, Function1 onValueChange, MutableState mutableState2, int i) {
        this.kind = i;
        this.isIncomplete = mutableState;
        this.onValueChange = onValueChange;
        this.text = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        // The value is only passed on once the field has reached its full length (8 or 6 characters).
        switch (i) {
            case 0:
                // A null input is stored as an empty string, but the length test reads the raw
                // value, so null never clears the flag.
                String str2 = str == null ? "" : str;
                MutableState mutableState = this.text;
                mutableState.setValue(str2);
                MutableState mutableState2 = this.isIncomplete;
                if (str != null && str.length() == 8) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                String str3 = (String) mutableState.getValue();
                // Nothing here sets the flag back to true, so once cleared it stays cleared. Take
                // kind 0, starting with the flag true: "1234567" forwards null, "12345678" clears
                // the flag and forwards itself, and a later "1234" is forwarded too.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    str3 = null;
                }
                this.onValueChange.invoke(str3);
                return Unit.INSTANCE;
            default:
                String str4 = str == null ? "" : str;
                MutableState mutableState3 = this.text;
                mutableState3.setValue(str4);
                MutableState mutableState4 = this.isIncomplete;
                if (str != null && str.length() == 6) {
                    mutableState4.setValue(Boolean.FALSE);
                }
                String str5 = (String) mutableState3.getValue();
                if (((Boolean) mutableState4.getValue()).booleanValue()) {
                    str5 = null;
                }
                this.onValueChange.invoke(str5);
                return Unit.INSTANCE;
        }
    }
}
