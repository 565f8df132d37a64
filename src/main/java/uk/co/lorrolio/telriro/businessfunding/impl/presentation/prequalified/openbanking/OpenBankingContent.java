/*
 * Calls one of two functions again with a list, a confirm action and a cancel action captured at
 * construction. Kind 0 calls BankAccountSelectionIneligible and any other kind calls V6.a with the
 * same arguments. The first invoke argument is the composer, and the second is only checked to be
 * an Integer.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.V6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

public final class OpenBankingContent implements Function2 {
    public final int kind;
    public final List items;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final int changedFlags;

    /**
     * The argument order is list, confirm, cancel, flags, kind. Both actions are Function0, so
     * swapping them compiles without error.
     */
    public OpenBankingContent(List list, Function0 noArgAction, Function0 noArgAction2, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.onConfirm = noArgAction;
        this.onCancel = noArgAction2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object changed, Object composer) {
        int i = this.kind;
        Composer composer2 = (Composer) changed;
        ((Integer) composer).getClass();
        switch (i) {
            case 0:
                // Both branches pass on the caller's captured flags with the low bit set.
                int currentChanged = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                List list = this.items;
                Function0 noArgAction = this.onConfirm;
                Function0 noArgAction2 = this.onCancel;
                PrequalifiedOpenBankingScreensKt.BankAccountSelectionIneligible(list, noArgAction, noArgAction2, composer2, currentChanged);
                return Unit.INSTANCE;
            default:
                int currentChanged2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                List list2 = this.items;
                Function0 noArgAction3 = this.onConfirm;
                Function0 noArgAction4 = this.onCancel;
                V6.a(list2, noArgAction3, noArgAction4, composer2, currentChanged2);
                return Unit.INSTANCE;
        }
    }
}
