/*
 * Wraps one of seventeen composable calls in the two-argument Function2 shape, and kind chooses
 * the target. Each invoke casts its first argument to the Composer. It passes that Composer, the
 * two captured lambdas and an adjusted changed mask to the chosen function, then returns Unit. The
 * fields are final and set only in the constructor, so every later invoke repeats the same call
 * with the same captures.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.D6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.G7;
import com.google.android.gms.internal.mlkit_vision_barcode.V6;
import com.google.android.gms.internal.mlkit_vision_barcode.W6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o6_2;

import kotlin.Unit;
import kotlin.collections.A_2;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadScreenKt;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returncancelsuccess.DorvoNexReturnCancelSuccessScreenKt;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsComponents;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation.ReturnConfirmationScreenKt;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnPlacedScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultScreenKt;

public final class ScreenRenderer implements Function2 {
    /**
     * Values 0 to 15 pick the explicit cases in invoke. Any other value, negative ones included,
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Always forwarded as the first argument of the chosen target; what it does depends on that
     * target.
     */
    public final Function0 content;
    /**
     * Always forwarded right after content, as the second argument of the target.
     */
    public final Function0 onAction;
    /**
     * Never passed through as it is: every branch first sets bit 0 and then runs it through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Argument order differs from field order, since kind comes last after changed; callers must
     * pass content, onAction, changed, kind.
     */
    public ScreenRenderer(final Function0 content, final Function0 onAction, final int changed, final int kind) {
        this.kind = kind;
        this.content = content;
        this.onAction = onAction;
        this.changed = changed;
    }

    // Recomposes the screen selected by kind with the captured callbacks
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException. The
        // second argument is never read.
        final Composer composer = (Composer)o;
        switch (this.kind) {
            case 0: {
                // Setting bit 0 comes before normalising, so a changed of 0b110 becomes 0b111
                // before updateChangedFlags adjusts it; every branch repeats this step.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Every target takes the same four arguments in the same order, so any new kind
                // must call a function of this shape.
                A_2.a(this.content, this.onAction, composer, flags);
                // Returning Unit.INSTANCE gives every branch the same result, whichever target
                // ran.
                return Unit.INSTANCE;
            }
            case 1: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                PrequalifiedScreensKt.SharePermissionButtons(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BusinessFundingManualUploadScreenKt.ManualUploadActions(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.PrequalifiedOpenBankingScreens.OpenBankingErrorContent(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                n6_2.b(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                o6_2.a(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Cases 6 and 7 call two different functions from the same Kt file with identical
                // arguments, so swapping these kind values swaps which one is drawn.
                DorvoNexReturnCancelSuccessScreenKt.CancelSuccessContent(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                DorvoNexReturnCancelSuccessScreenKt.CancelSuccessScreen(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ReturnDetailsComponents.ReturnDetailsButtons(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ReturnConfirmationScreenKt.ReturnConfirmationScreen(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ReturnPlacedScreenKt.ReturnPlacedScreen(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                D6_2.a(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                QueuesResultScreenKt.QueuesResultScreen(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                V6.b(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                W6_2.b(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                n7_2.a(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 16, any larger value and any negative value all end here, so an unknown kind
            // renders through G7.a instead of throwing.
            default: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                G7.a(this.content, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
