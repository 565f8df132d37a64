/*
 * One Function2 serves many composable previews. The composer and an Integer arrive as arguments,
 * and the stored functionId picks which preview runs. Every branch calls exactly one composable
 * with the composer and with the stored flags passed through updateChangedFlags after bit 0 is
 * set, then returns Unit. Ids 0 to 28 each have their own case, and every other id falls to the
 * default. The Integer argument's value is never used.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.H6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.O6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailScreenKt;
import uk.co.lorrolio.telriro.homepage.presentation.screen.HomepageScreenKt;
import uk.co.lorrolio.telriro.presentation.ResultComponentsKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepScreenKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the branch in invoke; it is set from the constructor's second argument.
     */
    public final int functionId;
    /**
     * Changed bits given at construction. invoke ORs in 1 only for the call it makes, so the
     * stored value itself never changes.
     */
    public final int changedFlags;

    /**
     * The arguments are stored crossed: i becomes changedFlags and i2 becomes functionId. For
     * example, new ScreenContentLambda(4, 8) runs case 8 and passes updateChangedFlags(5).
     */
    public ScreenContentLambda(int i, int i2) {
        this.functionId = i2;
        this.changedFlags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both fields are final, so a given instance always renders the same preview on every
        // invoke.
        int i = this.functionId;
        Composer composer = (Composer) obj;
        // These casts throw ClassCastException if the caller passes anything other than a Composer
        // and an Integer.
        Integer num = (Integer) obj2;
        // Each id invokes one composable with the forced-change flag set
        switch (i) {
            case 0:
                // Unboxing throws the value away, but it throws NullPointerException on a null
                // Integer before any composable runs. The same holds in each case.
                num.intValue();
                // Case 0 is the only branch that renders a preview from this package's own screen
                // file.
                ReasonSelectionScreenKt.ReasonSelectionScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // Flags follow the same rule here as in every case. For example, changedFlags 0
                // becomes updateChangedFlags(1), and 1 stays 1 because the bit is already set.
                q6_2.c(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                // Cases 2, 4, 7 to 12, 16, 17, 23, 28 and the default reach previews in other
                // feature packages by fully qualified name.
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsScreenKt.ReturnDetailsScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                r6_2.c(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexScreenKt.DorvoNexScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                // Case 5 calls getClass instead of intValue. Either way the result is dropped, and
                // the only effect is a throw on a null Integer.
                num.getClass();
                t6_2.a(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                w6_2.b(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions.ReturnInstructionsScreenKt.ReturnInstructionsScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.SelectionScreenKt.SelectionScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                // Ids 8 and 9 both use SelectionScreenKt, calling its screen preview and its
                // option preview in that order.
                uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.SelectionScreenKt.SelectionOptionPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation.ReturnConfirmationScreenKt.ReturnConfirmationScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierScreenKt.CarrierScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsScreenKt.PackageInstructionsScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                // Ids 13 and 14 call two different previews from the same ReturnDetailScreenKt,
                // one for the screen and one for its content.
                ReturnDetailScreenKt.ReturnDetailScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                num.intValue();
                ReturnDetailScreenKt.ReturnDetailContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                num.intValue();
                // With changedFlags 6, case 15 forwards updateChangedFlags(7). With changedFlags
                // 7, the OR leaves it at 7.
                z6_2.e(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                num.intValue();
                uk.co.lorrolio.telriro.debugsettings.DebugSettingsScreenKt.DebugSettingsScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                num.intValue();
                uk.co.lorrolio.telriro.filter.ui.filtersrow.FiltersRowKt.FiltersRowPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                num.intValue();
                HomepageScreenKt.HomepageScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                num.intValue();
                // Ids 19 and 20 both go to H6_2 but call different methods, e and d, so the id
                // picks the method as well as the class.
                H6_2.e(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                num.intValue();
                H6_2.d(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                num.intValue();
                N6_2.a(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                num.intValue();
                O6_2.d(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                num.intValue();
                uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreScreenKt.PciLearnMoreScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                num.intValue();
                // Ids 24, 25 and 26 cover three previews from ResultComponentsKt: the whole
                // screen, the body and the actions.
                ResultComponentsKt.ResultScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                num.intValue();
                ResultComponentsKt.ResultBodyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                num.intValue();
                ResultComponentsKt.ResultActionsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                num.intValue();
                DirectDebitStepScreenKt.DirectDebitStepScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                num.intValue();
                uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyScreenKt.AddMoneyScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for any id outside 0 to 28, including 29 and negative values. For example,
            // functionId 40 still renders ActivateScreenPreview rather than failing.
            default:
                num.intValue();
                uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateScreenKt.ActivateScreenPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
