/*
 * Re-invokes one of two composables with the captured enabled flag, modifier, onAction callback
 * and content, as a two-argument function receiving a Composer and an Integer. Variant 0 calls
 * SignAgreementScreenKt.AgreementCheckbox, and any other variant calls
 * PrequalifiedScreensKt.toggleSection with the same arguments in the same order.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.internal.a;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;

public final class SignAgreementBodyLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onAction;
    public final a content;
    public final int changedFlags;
    // Selects which composable this lambda calls.
    public final int variant;

    public SignAgreementBodyLambda(boolean enabled, Modifier modifier, Function1 onAction, a content, int changedFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)composerObject;
                ((Integer)changed).intValue();
                // changedFlags with its lowest bit set (4 becomes 5) is passed through c_2.X, and
                // that result is the composable's last argument; the Integer argument is only
                // cast, so a non-Integer value fails with ClassCastException.
                int n = c_2.X(this.changedFlags | 1);
                a a2 = this.content;
                SignAgreementScreenKt.AgreementCheckbox(this.enabled, this.modifier, this.onAction, a2, composer, n);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)composerObject;
        ((Integer)changed).intValue();
        int n = c_2.X(this.changedFlags | 1);
        a a4 = this.content;
        PrequalifiedScreensKt.toggleSection(this.enabled, this.modifier, this.onAction, a4, composer, n);
        return Unit.INSTANCE;
    }
}
