/*
 * Calls t0_2.a with a FaqType constant fixed by mode, forwarding the stored NavHostController and
 * Function1. All three branches share the same skip test and differ only in that constant.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.google.android.gms.internal.mlkit_vision_barcode.t0_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.queues.impl.presentation.landing.rms.FaqType;

public final class FaqItemContent implements Function2 {

    /**
     * 0 selects WhatEquipment and 1 selects DoINeedQueues. Any other value, negatives included,
     * selects DoINeedBookings.
     */
    public final int mode;
    public final NavHostController navController;
    public final Function1 onBack;

    public FaqItemContent(NavHostController navController, Function1 onBack, int mode) {
        this.mode = mode;
        this.navController = navController;
        this.onBack = onBack;
    }

    // Skips recomposition when nothing changed and the composer allows skipping.
    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p0;
                // p1 must be a Number; intValue converts it to an int before the bit test, so a
                // non-Integer value still reaches the same check.
                Number p1_n = (Number) p1;
                // The test uses only the low two bits of the flags. A value of 2 or 6 gives 2 and
                // may skip, while 3 gives 3 and always renders. The Composer cast is reached
                // only when those bits equal 2.
                if ((p1_n.intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The flags passed on are the constant 6 in every branch, not derived from p1,
                    // so the callee receives the same flags on every call.
                    t0_2.a(FaqType.WhatEquipment, navController, onBack, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                Number p1_n = (Number) p1;
                if ((p1_n.intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    t0_2.a(FaqType.DoINeedQueues, navController, onBack, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                Number p1_n = (Number) p1;
                if ((p1_n.intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    t0_2.a(FaqType.DoINeedBookings, navController, onBack, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
