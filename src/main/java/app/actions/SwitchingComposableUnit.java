/*
 * Lets Compose re-run a composable that takes only a Composer and a change mask, storing nothing
 * but the mask and a branch number. invoke receives a Composer, builds one mask from changedFlags
 * and dispatches on kind to one of 30 calls: 29 numbered cases plus a default. It mirrors
 * SwitchingComposable without the two stored arguments, so the only cast left in each branch is
 * the one on the Composer.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.E5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.X5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h7;
import com.google.android.gms.internal.mlkit_vision_barcode.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m6_2;
import com.ui.dojo.components.UiComponents;
import com.ui.dojo.components.SegmentedSelectorKt;

import kotlin.Unit;

import payments.bookings.BookingsOverviewKt;
import app.cytevio.entrypoint.CyteVioEntryPointKt;

import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.state.BusinessFundingFundedStateScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.UpdateSupervisorCodeInfoScreenKt;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.ContactSelectionComposables;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.AddressSelectionScreenKt;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection.LocationSelectionComponents;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ProductSelectionKt;

/**
 * Recomposition callback that re-invokes one of several argument-less composables, selected by kind.
 */
public final class SwitchingComposableUnit implements Function2 {
    /**
     * Picks the call in invoke. Kinds 0 to 28 each have a branch, and any other value, negative
     * ones included, runs ProductSelectionHeader. The field is final, so an instance always makes
     * the same call.
     */
    public final int kind;
    /**
     * Mask from construction. invoke never passes it unchanged but derives nextMask from it.
     */
    public final int changedFlags;

    /**
     * Same leading parameter order as SwitchingComposable: changedFlags comes before kind.
     */
    public SwitchingComposableUnit(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    /**
     * updateChanged is never read; the mask depends only on changedFlags. Every branch passes just
     * the composer and that mask, then returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object updateChanged) {
        // OR-ing with 1 sets bit 0 before updateChangedFlags runs: changedFlags 0 gives 1, 4 gives
        // 5, and 5 stays 5. The one resulting value serves whichever branch runs.
        int nextMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Neighbouring kinds often share a target class. Kinds 4 and 5 call E5_2, 12 to 14 call
        // FlexibleOffersScreenKt, 15 to 18 call PrequalifiedScreensKt, 20 and 21 call
        // BusinessFundingFundedStateScreenKt, and 27 and 28 call LocationSelectionComponents.
        switch (kind) {
            case 0:
                // Both this class and SwitchingComposable send kind 0 to CyteVioEntryPointKt. Here
                // it goes to the landing content, which takes nothing beyond the composer and the
                // mask.
                CyteVioEntryPointKt.CyteVioLandingContent((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 1:
                j0_2.a((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 2:
                BookingsOverviewKt.FeatureList((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 3:
                m5_2.b((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 4:
                E5_2.b((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 5:
                E5_2.c((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 6:
                h7.a((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 7:
                SegmentedSelectorKt.SelectorDividers((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 8:
                UiComponents.LoadingIndicator((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 9:
                X5_2.a((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 10:
                // h6_2 is also the target of SwitchingComposable kinds 7 and 8, which call its
                // methods b and c with arguments.
                h6_2.e((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 11:
                InvoiceDetailScreenKt.showTitle((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 12:
                FlexibleOffersScreenKt.FlexOffersPreApprovedBanner((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 13:
                FlexibleOffersScreenKt.FlexOfferLoadingItem((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 14:
                FlexibleOffersScreenKt.FlexOfferPlaceholder((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 15:
                PrequalifiedScreensKt.PreApprovedBanner((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 16:
                PrequalifiedScreensKt.LandingCarousel((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 17:
                PrequalifiedScreensKt.LoadingDelayedMessage((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 18:
                PrequalifiedScreensKt.DocuSignIntro((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 19:
                BusinessFundingManualUploadScreenKt.UploadListTitle((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 20:
                BusinessFundingFundedStateScreenKt.FundingProgressSteps((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 21:
                // Kinds 20 and 21 call two different functions of the same class, so swapping the
                // kind swaps which of the two runs.
                BusinessFundingFundedStateScreenKt.FundingProgressStepsAlt((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 22:
                DorvoNexListScreenKt.EmptyState((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 23:
                UpdateSupervisorCodeInfoScreenKt.InfoContent((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 24:
                m6_2.c((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 25:
                ContactSelectionComposables.ChooseContactBody((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 26:
                AddressSelectionScreenKt.DeliveryAddressHeading((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 27:
                LocationSelectionComponents.WhereUsedInputLabel((Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 28:
                LocationSelectionComponents.UnavailableLocationsHeading((Composer) composer, nextMask);
                return Unit.INSTANCE;
            default:
                ProductSelectionKt.ProductSelectionHeader((Composer) composer, nextMask);
                return Unit.INSTANCE;
        }
    }
}
