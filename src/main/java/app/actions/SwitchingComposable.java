/*
 * Lets Compose re-run a composable that takes two arguments plus a Composer and a change mask, by
 * storing both arguments, the mask and a branch number. invoke receives a Composer, derives a new
 * mask from the stored one and dispatches on kind to one of 30 calls, casting arg1 and arg2 to the
 * types that call needs. All four fields are final, so one instance always repeats the same call
 * with the same arguments, and only the Composer changes between calls. The arguments are cast
 * only in invoke, so a mismatch between kind and the stored values surfaces there as a
 * ClassCastException, not at construction.
 */
package app.actions;

import onboarding.OnboardingScreenKt;
import onboarding.OnboardingUiState;
import banners.BannerItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.h0_2;
import androidx.compose.material3.T2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.K_2;

import app.base.NamedEntity;
import app.callbacks.UiDorvoNexItem;
import app.dorvonex.data.DorvoNexEntity;
import app.dorvonex.model.BannerTextSource;
import app.composables.InviteScreens;
import app.composables.InviteViewModel;
import app.location.LocationItemEntity;
import app.cytevio.entrypoint.CyteVioEntryPointKt;
import app.sheet.BottomSheetItem;
import app.ui.entity2.UiReturnInfoBannerItemEntity;
import cardreturn.UiDorvoNexReturnListItemEntity;
import openbanking.entity.ManualUploadDocumentEntity;
import presentation.labels.UiDeliveryInfoBannerItemEntity;

import com.google.android.gms.internal.mlkit_vision_barcode.h6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r6_2;
import com.ui.dojo.components.UiComponents;
import com.ui.dojo.components.SnackbarData;
import com.ui.dojo.components.forms.AnswerOption;
import com.ui.dojo.components.forms.answer.singleselection.SingleSelectionQuestionKt;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.CustomersPickerState;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingActivity;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingState;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.SignAgreementScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.SignAgreementViewModel;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.DocuSignViewModel;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.NextStepsScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersViewModel;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreViewModel;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferViewModel;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditViewModel;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragmentViewModel;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonViewModel;
import uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.CameraActivationScreenKt;
import uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera.CameraActivationViewModel;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderDetailsSectionsKt;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsComponents;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexSelectionScreenKt;
import uk.co.lorrolio.telriro.core.common.CommonBase;

/**
 * Recomposition callback that re-invokes one of several two-argument composables, selected by kind.
 */
public final class SwitchingComposable implements Function2 {
    /**
     * Selects the composable that invoke runs. Kinds 0 to 28 each have their own branch; any other
     * value, negative ones included, runs DorvoNexItem.
     */
    public final int kind;
    /**
     * First argument, cast in invoke to the type the chosen branch expects, such as
     * AnalyticsScreen for kind 0 or a List for kinds 4 and 28.
     */
    public final Object arg1;
    /**
     * Second argument. Kind 23 reverses the usual order: arg1 holds the Function0 and arg2 holds
     * the CameraActivationViewModel.
     */
    public final Object arg2;
    /**
     * Mask stored at construction. invoke sets its lowest bit and runs the result through
     * updateChangedFlags, so the stored value itself is never handed on.
     */
    public final int changedFlags;

    /**
     * Takes changedFlags first and kind second, then the two arguments in the order the selected
     * branch reads them. For kind 23 that means the Function0 comes before the view model.
     */
    public SwitchingComposable(int changedFlags, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * Re-runs the selected composable with the given composer. updateChanged is never read, so one
     * instance always passes the same mask. Every branch returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object updateChanged) {
        // Computed once before the switch, so every branch gets the same value. OR-ing with 1 sets
        // bit 0 whatever changedFlags holds: 0 becomes 1, 6 becomes 7, and 7 stays 7. That value
        // goes to updateChangedFlags, and its result goes to the callee.
        int nextMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // arg2 is a Function1 for kinds 0, 5, 7, 8, 10 to 13, 17, 18, 20, 24 to 26 and the
        // default. It is a Function0 for kinds 1, 2, 15, 16 and 19, and a Function3 for kinds 27
        // and 28. The other kinds take the types cast in their own branch.
        switch (kind) {
            case 0:
                // arg1 must be the AnalyticsScreen from this package, whose screen event is the
                // shared CyteVioIntroEvent instance.
                CyteVioEntryPointKt.CyteVioEntryPointScreen((AnalyticsScreen) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 1:
                OnboardingScreenKt.OnboardingScreen((OnboardingUiState) arg1, (Function0) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 2:
                InviteScreens.InviteContent((InviteViewModel) arg1, (Function0) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 3:
                // arg1 carries the T2_2 and arg2 the SnackbarData. Neither is cast to a function
                // type.
                UiComponents.ShowSnackBarEffect((T2_2) arg1, (SnackbarData) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 4:
                // The List cast checks no element type, so the element types are not verified at
                // this point.
                UiComponents.Stepper((List) arg1, (Modifier) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 5:
                SingleSelectionQuestionKt.OptionItem((AnswerOption) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 6:
                // arg1 has the same UiDorvoNexItem type as the default branch, but here it is
                // paired with a LocationItemEntity instead of a Function1.
                kotlin.reflect.full.a.a((UiDorvoNexItem) arg1, (LocationItemEntity) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 7:
                h6_2.b((BottomSheetItem) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 8:
                h6_2.c((CustomersPickerState) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            // Unlike the other branches, this one calls an instance method on arg1. A null arg1
            // therefore throws NullPointerException here instead of being passed on.
            case 9:
                ((BusinessFundingActivity) arg1).NavHost((K_2) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 10:
                SignAgreementScreenKt.SignAgreementScreen((SignAgreementViewModel) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 11:
                NextStepsScreenKt.NextStepsScreen((DocuSignViewModel) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 12:
                FlexibleOffersScreenKt.FlexibleOffersScreen((FlexibleOffersViewModel) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 13:
                FlexibleOffersLearnMoreScreenKt.FlexibleOffersLearnMoreScreen((FlexibleOffersLearnMoreViewModel) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 14:
                // Takes an h0_2 and a BusinessFundingState, and neither is cast to a function
                // type.
                PrequalifiedScreensKt.LandingScreen((h0_2) arg1, (BusinessFundingState) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            // Kinds 15 and 16 both call into BusinessFundingManualUploadScreenKt, each pairing its
            // first argument with a Function0.
            case 15:
                BusinessFundingManualUploadScreenKt.UploadErrorDialog((NamedEntity) arg1, (Function0) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 16:
                BusinessFundingManualUploadScreenKt.UploadTableRow((ManualUploadDocumentEntity) arg1, (Function0) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 17:
                ReviewOfferScreenKt.ReviewOfferScreen((ReviewOfferViewModel) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 18:
                i6_2.h((BannerTextSource) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 19:
                k6_2.a((DorvoNexEditViewModel) arg1, (Function0) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 20:
                DorvoNexListScreenKt.DorvoNexStatusItem((DorvoNexEntity) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 and 22 take a CommonBase as their second argument where most branches
                // take a function.
                ReplacementContactUsScreenKt.ReplacementContactUsScreen((ReplacementContactUsFragmentViewModel) arg1, (CommonBase) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 22:
                ReturnOrReplaceReasonScreenKt.ReturnOrReplaceReasonScreen((ReturnOrReplaceReasonViewModel) arg1, (CommonBase) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 23:
                // If the instance were built with the usual order, arg1 would hold the view model
                // and this cast to Function0 would throw ClassCastException.
                CameraActivationScreenKt.CameraActivationScreen((Function0) arg1, (CameraActivationViewModel) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 24:
                OrderDetailsSectionsKt.DeliveryCard((UiDeliveryInfoBannerItemEntity) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 25:
                q6_2.e((BannerItem) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 26:
                ReturnDetailsComponents.ReturnInfoBannerItem((UiReturnInfoBannerItemEntity) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            case 27:
                // Calls into the same class r6_2 as kind 28. This branch takes a single
                // UiDorvoNexReturnListItemEntity where kind 28 takes a List, and both take a
                // Function3.
                r6_2.e((UiDorvoNexReturnListItemEntity) arg1, (Function3) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            // The list and the Function3 are passed as they are; the List cast checks no
            // element type.
            case 28:
                r6_2.d((List) arg1, (Function3) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
            default:
                // Reached by any kind outside 0 to 28. The casts then require arg1 to be a
                // UiDorvoNexItem and arg2 to be a Function1.
                DorvoNexSelectionScreenKt.DorvoNexItem((UiDorvoNexItem) arg1, (Function1) arg2, (Composer) composer, nextMask);
                return Unit.INSTANCE;
        }
    }
}
