/*
 * Captures the arguments of one of two composable calls so that Compose can call them again with a
 * fresh Composer as a recomposition lambda. Kind 0 redraws PrequalifiedScreensKt.LabelledText with
 * a String payload, and kind 1 passes a Function1 payload to X6_2.c. Both branches take the stored
 * changed mask, set its lowest bit and pass it through c_2.X to get the flags.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.X6_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The constructor chosen fixes kind. A String payload renders LabelledText, and a Function1
 * payload is passed to X6_2.c.
 */
public final class InputFieldComposable implements Function2 {
    public final int kind;
    public final int resId;
    public final Object payload;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * The changed bits captured at construction; invoke uses this value and only casts the changed
     * value that Compose passes in.
     */
    public final int changed;

    public InputFieldComposable(int resId, String payload, boolean enabled, Modifier modifier, int changed) {
        kind = 0;
        this.resId = resId;
        this.payload = payload;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kind 1: modifier comes first here, and payload must be a Function1 for the cast in
     * invoke.
     */
    public InputFieldComposable(Modifier modifier, int resId, boolean enabled, Function1 payload, int changed) {
        kind = 1;
        this.modifier = modifier;
        this.resId = resId;
        this.enabled = enabled;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changed | 1 forces bit 0 on before X is applied, so for example a stored changed
                // of 4 becomes 5.
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                boolean enabled = this.enabled;
                Modifier modifier = this.modifier;
                // Only the String constructor sets kind 0, so this cast matches the payload that
                // was stored.
                PrequalifiedScreensKt.LabelledText(resId, (String) payload, enabled, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                boolean enabled = this.enabled;
                // Only the Function1 constructor sets kind 1, so this cast matches the payload
                // that was stored.
                Function1 payload = (Function1) this.payload;
                X6_2.c(modifier, resId, enabled, payload, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
