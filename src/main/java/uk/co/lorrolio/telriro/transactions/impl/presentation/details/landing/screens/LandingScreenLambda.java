/*
 * Adapts a composable call to Kotlin's two-argument function shape. invoke takes a Composer and an
 * Integer, then calls i7_2.b with the stored state, the learn-more callback, the composer and
 * flags derived from changedFlags, and returns Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.i7_2;

import kotlin.Unit;

import app.model2.UiTransactionChargesGroup;

public final class LandingScreenLambda implements Function2 {
    // Selects which of the merged composable lambdas runs.
    public final int variant;
    public final UiTransactionChargesGroup state;
    public final kotlin.jvm.functions.Function0 onLearnMoreClicked;
    public final int changedFlags;

    public LandingScreenLambda(UiTransactionChargesGroup state, kotlin.jvm.functions.Function0 onLearnMoreClicked, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onLearnMoreClicked = onLearnMoreClicked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).intValue();
        // Both cases make the same call, so the value of variant does not change the outcome.
        switch (i) {
            case 0:
                // OR with 1 sets bit 0 and keeps the other bits. For example, changedFlags 6
                // becomes 7 and 7 stays 7, and c_2.X converts the result before it is passed on.
                int i8 = this.changedFlags | 1;
                int changed = androidx.compose.runtime.c_2.X(i8);
                i7_2.b(this.state, this.onLearnMoreClicked, composer, changed);
                return unit;
            default:
                int i9 = this.changedFlags | 1;
                int changed2 = androidx.compose.runtime.c_2.X(i9);
                i7_2.b(this.state, this.onLearnMoreClicked, composer, changed2);
                return unit;
        }
    }
}
