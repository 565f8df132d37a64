/*
 * A restartable composable call that redraws one of eight functions, each taking a single int,
 * chosen by kind. Kinds 0 to 3 call the SectionHeading of this package's AddressSelectionScreenKt,
 * OrderConfirmComposablesKt, and the shared address screen, then LocationDetailsHeader. Kinds 4 to
 * 6 call W6_2.d, d7_2.d and d7_2.b, and any other kind calls f7_2.a. Every branch passes the
 * stored value, plus the stored flags with bit 0 set.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.W6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.OrderConfirmComposablesKt;
import uk.co.lorrolio.telriro.locations.details.LocationDetailsScreenKt;

public final class AddressSelectionSectionComposable
implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Passed unchanged to whichever function kind selects.
     */
    public final int value;
    /**
     * The change mask from the first call. Each restart passes it with bit 0 set, so 0 becomes 1
     * and 4 becomes 5.
     */
    public final int changedFlags;

    /**
     * The parameter order is value, flags, kind, which differs from the field order. Swapping
     * value and kind still compiles but calls a different function.
     */
    public AddressSelectionSectionComposable(int value, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // The changed argument is only unboxed, so a null or a non-Integer throws before
                // anything is drawn.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                AddressSelectionScreenKt.SectionHeading(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                OrderConfirmComposablesKt.SectionHeading(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Fully qualified, because the shared screen class has the same simple name as the
                // AddressSelectionScreenKt in this package that kind 0 uses.
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressSelectionScreenKt.SectionHeading(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                LocationDetailsScreenKt.LocationDetailsHeader(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                W6_2.d(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                d7_2.d(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                d7_2.b(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        // Any kind outside 0 to 6, negative values included, ends here.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        f7_2.a(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
