/*
 * Replays one of ten composable calls that each take only a Modifier, chosen by kind, whenever it
 * is invoked with a Composer and an Integer: nine numbered cases plus a default. The Modifier and
 * change flags are fixed at construction. Each invoke ORs 1 into the flags, passes them through
 * updateChangedFlags, hands the Modifier, Composer and adjusted flags to the chosen target, and
 * returns Unit.INSTANCE.
 */
package ui.lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.E6;
import com.google.android.gms.internal.mlkit_vision_barcode.n6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p5;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.NextStepsScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersScreenKt;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.ContactSelectionComposables;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returncancelsuccess.DorvoNexReturnCancelSuccessScreenKt;
import uk.co.lorrolio.telriro.presentation.ResultComponentsKt;

public final class IndexedComposable implements Function2 {
    /**
     * Values 0 to 8 have their own branch; any other value, including negatives, runs
     * showLoadingList.
     */
    public final int kind;
    public final Modifier first;
    /**
     * Left unchanged by invoke, so repeated invocations derive the same adjusted flags.
     */
    public final int flags;

    public IndexedComposable(Modifier first, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        switch (kind) {
            case 0: {
                ((Integer) changed).getClass();
                Composer $composer = (Composer) composer;
                // Setting bit 0 marks a forced recomposition; stored flags of 4 become 5 before
                // updateChangedFlags.
                p5.a(this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }

            case 1: {
                ((Integer) changed).intValue();
                Composer $composer = (Composer) composer;
                // Kind 1 calls E6.b and kind 2 calls E6.a. Swapping the kind values would swap the
                // targets without any error.
                E6.b(this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }

            case 2: {
                ((Integer) changed).intValue();
                Composer $composer = (Composer) composer;
                E6.a(this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }

            case 3: {
                ((Integer) changed).getClass();
                Composer $composer = (Composer) composer;
                NextStepsScreenKt.NextStepsHeader(
                        this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }

            case 4: {
                ((Integer) changed).getClass();
                Composer $composer = (Composer) composer;
                FlexibleOffersScreenKt.FlexOfferPlaceholderList(this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) changed).getClass();
                Composer $composer = (Composer) composer;
                FlexibleOffersScreenKt.FlexOfferLoadingList(this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) changed).intValue();
                Composer $composer = (Composer) composer;
                ContactSelectionComposables.DeliveryContactHeading(
                        this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) changed).intValue();
                Composer $composer = (Composer) composer;
                n6_2.a(
                        this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) changed).getClass();
                Composer $composer = (Composer) composer;
                DorvoNexReturnCancelSuccessScreenKt.Content(
                        this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }

            // Any kind outside 0 to 8 ends here.
            default: {
                ((Integer) changed).getClass();
                Composer $composer = (Composer) composer;
                ResultComponentsKt.showLoadingList(this.first, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
