/*
 * Re-invokes either the machine list scaffold (index 0) or an address list (index 1) with
 * arguments captured by one of two constructors. Both layouts share the same argument slots, so
 * several fields hold different types depending on index, and invoke casts them back. The Integer
 * passed to invoke is only unboxed. The saved intArg, with bit 0 set, goes through
 * updateChangedFlags to become the changed flags.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressSelectionScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PriveDexListScreenContent implements Function2 {
    public final int index;
    public final Function1 firstCallback;
    public final Function0 secondCallback;
    /**
     * Object-typed slots like this one hold a List for index 1 and CommonBase for index 0;
     * stringArg, firstState and listArg also change type with the index.
     */
    public final Object listArg2;
    public final Object stringArg;
    public final Function1 contentLambda;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Object firstState;
    /**
     * Typed as kotlin.Function so it can hold a Function2 for index 1 and a Function0 for index 0.
     */
    public final kotlin.Function composeLambda;
    public final Object listArg;
    public final int intArg;

    /**
     * Index 1: the parameters fill firstState, composeLambda, listArg, listArg2, firstCallback,
     * stringArg, contentLambda and the three zero-argument callbacks in order, which is the order
     * AddressList receives them.
     */
    public PriveDexListScreenContent(androidx.compose.ui.Modifier modifier, Function2 composeFunction2, List list, List list2, Function1 oneArgAction, String str, Function1 oneArgAction2, Function0 noArgAction, Function0 noArgAction2, Function0 noArgAction3, int i) {
        this.index = 1;
        this.firstState = modifier;
        this.composeLambda = composeFunction2;
        this.listArg = list;
        this.listArg2 = list2;
        this.firstCallback = oneArgAction;
        this.stringArg = str;
        this.contentLambda = oneArgAction2;
        this.secondCallback = noArgAction;
        this.thirdCallback = noArgAction2;
        this.fourthCallback = noArgAction3;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any index other than 0 is treated as the address list.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before updating; for example, intArg 0 becomes 1.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Index 0. listArg2 holds CommonBase, stringArg the DorvoNexListState, and
                // firstState, composeLambda and listArg hold no-argument actions.
                DorvoNexListScreenKt.DorvoNexListScaffold(this.firstCallback, this.secondCallback, (CommonBase) this.listArg2, (DorvoNexListState) this.stringArg, this.contentLambda, this.thirdCallback, this.fourthCallback, (Function0) this.firstState, (Function0) this.composeLambda, (Function0) this.listArg, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Casts the slots back to Modifier, Function2, the two lists and String, matching
                // the index 1 constructor.
                AddressSelectionScreenKt.AddressList((androidx.compose.ui.Modifier) this.firstState, (Function2) this.composeLambda, (List) this.listArg, (List) this.listArg2, this.firstCallback, (String) this.stringArg, this.contentLambda, this.secondCallback, this.thirdCallback, this.fourthCallback, composer2, flags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Index 0: the parameters are stored so that invoke can pass them to DorvoNexListScaffold in
     * the same order they arrive here.
     */
    public PriveDexListScreenContent(Function1 oneArgAction, Function0 noArgAction, CommonBase commonBase, DorvoNexListState dorvoNexListState, Function1 oneArgAction2, Function0 noArgAction2, Function0 noArgAction3, Function0 noArgAction4, Function0 noArgAction5, Function0 noArgAction6, int i) {
        this.index = 0;
        this.firstCallback = oneArgAction;
        this.secondCallback = noArgAction;
        this.listArg2 = commonBase;
        this.stringArg = dorvoNexListState;
        this.contentLambda = oneArgAction2;
        this.thirdCallback = noArgAction2;
        this.fourthCallback = noArgAction3;
        this.firstState = noArgAction4;
        this.composeLambda = noArgAction5;
        this.listArg = noArgAction6;
        this.intArg = i;
    }
}
