/*
 * Re-invokes one of five unrelated composables with arguments captured at construction, packed
 * into one Function2 with generic slots. Each constructor fixes index and spreads its arguments
 * across firstArg to fifthArg, flagArg and intArg. invoke casts the slots back in the order that
 * index's target expects. The Integer passed to invoke is unboxed or class-checked but otherwise
 * ignored, since the saved intArg supplies the changed flags. Slot contents differ by index, so a
 * slot's name says nothing about its type.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.E6;
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.DorvoNexReturnDetailState;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsComponents;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PriveDexListComposable implements Function2 {
    /**
     * Ranges from 0 to 4 and is set by whichever constructor is used; invoke's default branch
     * handles 4.
     */
    public final int index;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Boolean passed through unchanged to every target.
     */
    public final boolean flagArg;
    /**
     * Changed flags saved from the original call.
     */
    public final int intArg;

    /**
     * Index 0: flag goes to flagArg, the first three actions to firstArg, secondArg and thirdArg,
     * str to fifthArg, and the last action to fourthArg.
     */
    public PriveDexListComposable(boolean flag, Function0 noArgAction, Function0 noArgAction2, Function0 noArgAction3, String str, Function0 noArgAction4, int i) {
        this.index = 0;
        this.flagArg = flag;
        this.firstArg = noArgAction;
        this.secondArg = noArgAction2;
        this.thirdArg = noArgAction3;
        this.fifthArg = str;
        this.fourthArg = noArgAction4;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A mismatch between index and slot contents surfaces as a ClassCastException at the casts
        // below.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before updateChangedFlags; for example, a saved intArg of 6 becomes
                // 7 before the update.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Target order differs from slot order here: the String in fifthArg comes before
                // the action in fourthArg.
                DorvoNexListScreenKt.MachineActionsMenu(this.flagArg, (Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (String) this.fifthArg, (Function0) this.fourthArg, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // fourthArg holds the state and fifthArg the one-argument action, and both come
                // first in this call.
                ReturnDetailsComponents.ReturnDetailsContent((DorvoNexReturnDetailState) this.fourthArg, (Function1) this.fifthArg, (Function0) this.firstArg, this.flagArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Passes the list, string, flag and three actions to E6.d in constructor order.
                E6.d((List) this.fourthArg, (String) this.fifthArg, this.flagArg, (Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // For this index thirdArg holds the paging items, while fourthArg and fifthArg
                // hold the two one-argument actions.
                PaymentsListScreenKt.PaymentLinkList((androidx.paging.compose.b_2) this.thirdArg, this.flagArg, (Function0) this.firstArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (Function0) this.secondArg, composer4, flags4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Slots one to five go to e7_2.f in order, with flagArg sixth.
                e7_2.f((androidx.constraintlayout.compose.e_2) this.firstArg, (androidx.constraintlayout.compose.e_2) this.secondArg, (androidx.constraintlayout.compose.l_2) this.thirdArg, (androidx.constraintlayout.compose.e_2) this.fourthArg, (androidx.constraintlayout.compose.e_2) this.fifthArg, this.flagArg, composer5, flags5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Index 4: the five constraint values fill firstArg to fifthArg in parameter order.
     */
    public PriveDexListComposable(androidx.constraintlayout.compose.e_2 firstReference, androidx.constraintlayout.compose.e_2 secondReference, androidx.constraintlayout.compose.l_2 constraintScope, androidx.constraintlayout.compose.e_2 thirdReference, androidx.constraintlayout.compose.e_2 fourthReference, boolean flag, int i) {
        this.index = 4;
        this.firstArg = firstReference;
        this.secondArg = secondReference;
        this.thirdArg = constraintScope;
        this.fourthArg = thirdReference;
        this.fifthArg = fourthReference;
        this.flagArg = flag;
        this.intArg = i;
    }

    /**
     * Index 3: paging items go to thirdArg, the zero-argument actions to firstArg and secondArg,
     * and the one-argument actions to fourthArg and fifthArg.
     */
    public PriveDexListComposable(androidx.paging.compose.b_2 pagingItems, boolean flag, Function0 noArgAction, Function1 oneArgAction, Function1 oneArgAction2, Function0 noArgAction2, int i) {
        this.index = 3;
        this.thirdArg = pagingItems;
        this.flagArg = flag;
        this.firstArg = noArgAction;
        this.fourthArg = oneArgAction;
        this.fifthArg = oneArgAction2;
        this.secondArg = noArgAction2;
        this.intArg = i;
    }

    /**
     * Index 1: state goes to fourthArg, the one-argument action to fifthArg, and the three
     * zero-argument actions to firstArg, secondArg and thirdArg.
     */
    public PriveDexListComposable(DorvoNexReturnDetailState dorvoNexReturnDetailState, Function1 oneArgAction, Function0 noArgAction, boolean flag, Function0 noArgAction2, Function0 noArgAction3, int i) {
        this.index = 1;
        this.fourthArg = dorvoNexReturnDetailState;
        this.fifthArg = oneArgAction;
        this.firstArg = noArgAction;
        this.flagArg = flag;
        this.secondArg = noArgAction2;
        this.thirdArg = noArgAction3;
        this.intArg = i;
    }

    /**
     * Index 2: list goes to fourthArg, str to fifthArg, and the three actions to firstArg,
     * secondArg and thirdArg.
     */
    public PriveDexListComposable(List list, String str, boolean flag, Function0 noArgAction, Function0 noArgAction2, Function0 noArgAction3, int i) {
        this.index = 2;
        this.fourthArg = list;
        this.fifthArg = str;
        this.flagArg = flag;
        this.firstArg = noArgAction;
        this.secondArg = noArgAction2;
        this.thirdArg = noArgAction3;
        this.intArg = i;
    }
}
