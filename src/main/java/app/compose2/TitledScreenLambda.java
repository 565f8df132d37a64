/*
 * Binds one String to one of 29 call targets chosen by selector. When invoked with a Composer, it
 * calls that target with the string, the Composer and a flag mask derived from the stored changed
 * value. All branches share the same three-argument shape and the same flag computation, so two
 * instances differ only in selector and title. Selectors 0 to 27 each map to one named call; every
 * other int, negatives included, reaches the default branch. The Integer argument is unboxed and
 * discarded, so it must not be null.
 */
package app.compose2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.B6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h7;
import com.google.android.gms.internal.mlkit_vision_common.n_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListScreenKt;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation.OrderConfirmationScreenKt;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderDetailsSectionsKt;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsComponents;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror.OrderErrorContentKt;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror.ReturnErrorContentKt;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnPlacedScreenKt;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.CantFindContactScreenKt;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsScreenKt;
import uk.co.lorrolio.telriro.debugsettings.SettingsScreenKt;
import uk.co.lorrolio.telriro.locationselector.presentation.screen.BottomSheetLocationsScreenKt;
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentSettingsPreviewKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpValidateScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptScreenKt;

public final class TitledScreenLambda implements Function2 {
    /**
     * Passed unchanged as the first argument of whichever call the selector picks; nothing here
     * reads or checks its contents.
     */
    public final String title;
    /**
     * Never modified; each invoke derives a fresh mask from it, so repeated invocations compute
     * identical flags.
     */
    public final int changed;
    // Picks which composable invoke() renders.
    public final int selector;

    /**
     * No argument is validated, so a selector outside 0 to 27 is only noticed by landing in the
     * default branch.
     */
    public TitledScreenLambda(String title, int changed, int selector) {
        this.selector = selector;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Dispatch over 0 to 27 plus a default. Each branch builds its own flags instead of
        // sharing one computation, so changing the flag rule means editing all 29 branches alike.
        switch (selector) {
            // Each branch returns Unit.INSTANCE, since the Function2 contract needs an Object back
            // and the calls themselves produce nothing to return.
            case 0: {
                // ORing with 1 sets bit 0, the force bit, before updateChangedFlags; for example,
                // a stored changed of 6 becomes 7 and then goes through updateChangedFlags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                V0_2.a(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DorvoNexListScreenKt.SectionHeader(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderConfirmationScreenKt.ConfirmationHeader(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderDetailsSectionsKt.HeadingText(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReturnDetailsComponents.CancellationLimitText(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderErrorContentKt.OrderErrorContent(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReturnErrorContentKt.ReturnErrorContent(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            // Selectors 7 and 8 both go to ReturnPlacedScreenKt with the same title, reaching
            // ReturnConfirmedContent and ReturnConfirmedBody respectively, so swapping the two
            // numbers swaps which one runs.
            case 7: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReturnPlacedScreenKt.ReturnConfirmedContent(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReturnPlacedScreenKt.ReturnConfirmedBody(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CantFindContactScreenKt.ElneMexMessage(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PackageInstructionsScreenKt.Heading(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.UrlRow(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                B6_2.c(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            // Selectors 13 and 14 both call into BottomSheetLocationsScreenKt: 13 reaches
            // LocationsSheetHeader and 14 reaches LocationsTitle.
            case 13: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomSheetLocationsScreenKt.LocationsSheetHeader(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomSheetLocationsScreenKt.LocationsTitle(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                N6_2.b(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentSettingsPreviewKt.DevicePreviewSection(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OtpValidateScreenKt.OtpDescription(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            // Selectors 18 and 19 differ only in ListItems versus ListItem on
            // TeamMemberRemoveScreenKt; the string and flags are passed the same way to each.
            case 18: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TeamMemberRemoveScreenKt.ListItems(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TeamMemberRemoveScreenKt.ListItem(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                c7_2.a(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                f7_2.d(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                h7.c(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EmailReceiptScreenKt.EmailSentNotification(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            // Selectors 23 and 24 are the two EmailReceiptScreenKt calls, EmailSentNotification
            // and EmailReceiptError, sharing one title field.
            case 24: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EmailReceiptScreenKt.EmailReceiptError(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                K7_2.a(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached by its fully qualified name rather than an import; the argument shape
            // matches every other branch.
            case 26: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.android.gms.internal.mlkit_vision_common.k_2.a(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            // Selector 27 and the default both use n_2, with h for 27 and g for everything else.
            case 27: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                n_2.h(this.title, composer, flags);
                return Unit.INSTANCE;
            }
            // Catches every selector not listed, for example 28, 100 or -1, so a wrong selector
            // still calls n_2.g instead of throwing.
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                n_2.g(this.title, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
