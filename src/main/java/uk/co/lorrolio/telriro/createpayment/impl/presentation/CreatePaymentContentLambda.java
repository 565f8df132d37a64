/*
 * Composable lambda that re-enters z6_2.c with the captured view state, action callback, tracking
 * category, scope id and view model. The public invoke unboxes the composer and change flags and
 * delegates to the private overload. That overload branches on variant, but every variant value
 * reaches the same z6_2.c call, so variant does not change the output.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_barcode.z6_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class CreatePaymentContentLambda implements Function2 {
    public final int variant;
    public final String $scopeId;
    public final TrackingCategory $trackingCategory;
    public final MutableState $viewState;
    public final CreatePaymentSheetViewModel $vm;
    public final int $$changed;
    public final Function0 $onAction;

    /**
     * Argument order differs from the field and call order. Callers pass state, action, category,
     * scope id, view model, change flags and then variant, so swapping two same-typed arguments
     * would compile unnoticed.
     */
    public CreatePaymentContentLambda(MutableState state, Function0 noArgAction, TrackingCategory category, String scopeId, CreatePaymentSheetViewModel vm, int changed, int variant) {
        this.variant = variant;
        this.$onAction = noArgAction;
        this.$viewState = state;
        this.$trackingCategory = category;
        this.$scopeId = scopeId;
        this.$vm = vm;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException here.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                // $$changed | 1 sets the lowest bit before updateChangedFlags derives the flags
                // for the nested call; for example, stored flags 4 become 5.
                z6_2.c(this.$viewState, this.$onAction, this.$trackingCategory, this.$scopeId, this.$vm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                z6_2.c(this.$viewState, this.$onAction, this.$trackingCategory, this.$scopeId, this.$vm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
    }
}
