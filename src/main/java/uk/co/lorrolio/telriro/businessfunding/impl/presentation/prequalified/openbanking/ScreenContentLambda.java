/*
 * A two-argument callback that draws one of five composables chosen by index, each given the same
 * title, subtitle and onClick, the Composer cast from the first argument, and the stored flags
 * with bit 0 set and passed through updateChangedFlags. Only the first branch calls an
 * open-banking screen; the others call functions from other feature packages and a7_2.b.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.a7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.AddressSelectionScreenKt;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.success.ConfirmedSuccessScreenKt;
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListScreenKt;

public final class ScreenContentLambda implements Function2 {
    public final int index;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int flags;

    /**
     * The constructor takes flags and index first and the two strings last, unlike the field
     * order, so positional callers must follow this signature; title and subtitle share a type and
     * would still compile if swapped.
     */
    public ScreenContentLambda(int flags, int index, Function0 onClick, String title, String subtitle) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Indices 0 to 3 each have their own branch; anything else, such as 4 or -1, goes to
        // TransferReferenceListScreenKt.ActionItem.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p1;
                // p1 must be a Composer, otherwise the cast throws ClassCastException before
                // anything is drawn.
                PrequalifiedOpenBankingScreens.OpenBankingSuccessContent(title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                AddressSelectionScreenKt.AddressOption(title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ConfirmedSuccessScreenKt.ConfirmedSuccessDetails(title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                a7_2.b(title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                TransferReferenceListScreenKt.ActionItem(title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
