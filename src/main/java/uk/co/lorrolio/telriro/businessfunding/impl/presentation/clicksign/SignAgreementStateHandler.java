package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute;

/**
 * Single-argument handler keyed by variant. Variant 0 maps a FundingRoute through the
 * SignAgreementScreen lambda, 1 and 2 forward a Boolean to a Function1 target, and others store
 * it with setValue on target.
 */
public final class SignAgreementStateHandler implements Function1 {
    // Selects what the captured target is and how it is used.
    public final int variant;
    public final Object target;

    public SignAgreementStateHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                return ((Function1) this.target).invoke((FundingRoute)object);
            }
            // Unboxing first makes a null or non-Boolean argument throw before the target sees it.
            case 1: {
                ((Boolean)object).booleanValue();
                ((Function1)this.target).invoke((Boolean)object);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Boolean)object).booleanValue();
                ((Function1)this.target).invoke((Boolean)object);
                return Unit.INSTANCE;
            }
        }
        ((Boolean)object).booleanValue();
        ((MutableState)this.target).setValue((Boolean)object);
        return Unit.INSTANCE;
    }
}
