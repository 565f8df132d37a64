/*
 * Holds four captured values and a change mask, and on invoke re-renders one of thirty branches
 * chosen by kind, passing the Composer from its first argument. The four Object fields are
 * positional slots, not typed values. Each case casts them to the types its target expects, often
 * in an order different from the field order. The constructors differ in how they map their
 * parameters into those slots, and two of them fix kind themselves. A slot holding the wrong type
 * shows up as a ClassCastException at invoke, not at construction.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.navigation.NavController;

import com.google.android.gms.internal.mlkit_vision_barcode.G6;
import com.google.android.gms.internal.mlkit_vision_barcode.I6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.M6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingErrorTypeEntity;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerScreenKt;

// Restart lambda shared by many composables; "kind" selects which composable is re-invoked.
public final class FlexibleSwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 each have their own case and any other value runs the
     * default.
     */
    public final int kind;
    /**
     * first to fourth are untyped slots; what each must hold depends entirely on kind, as set by
     * the casts in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Change mask from the creating composable; invoke sets its bit 0 before recomputing, so 6
     * becomes 7.
     */
    public final int changed;

    /**
     * Stores parameters in field order, with first and second statically Function0. This fits
     * kinds that read both as Function0, such as 4 and the default.
     */
    public FlexibleSwitchLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind to 27 and fills the slots first, third, fourth, second, exactly the order case 27
     * passes them on.
     */
    public FlexibleSwitchLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 third, String fourth, androidx.compose.ui.Modifier second, int changed) {
        this.kind = 27;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Takes slots in the order second, fourth, third, first, with third statically a Function1 and
     * first any Kotlin function type.
     */
    public FlexibleSwitchLambda(Object second, Object fourth, kotlin.jvm.functions.Function1 third, kotlin.Function first, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Same slots as the previous constructor except that first comes before third, and first is
     * untyped here.
     */
    public FlexibleSwitchLambda(Object second, Object fourth, Object first, kotlin.jvm.functions.Function1 third, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Takes slots in the order second, third, fourth, first, all untyped.
     */
    public FlexibleSwitchLambda(Object second, Object third, Object fourth, Object first, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Takes slots in the order second, first, third, fourth.
     */
    public FlexibleSwitchLambda(Object second, Object first, Object third, Object fourth, int changed, int kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Takes slots in the order second, third, first, fourth, with first statically any Kotlin
     * function type.
     */
    public FlexibleSwitchLambda(Object second, Object third, kotlin.Function first, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind to 2, with the list in fourth, the offer entity in first, the Modifier in second
     * and the Function1 in third. That is the order case 2 passes them to OffersList.
     */
    public FlexibleSwitchLambda(List fourth, app.lending.state.BusinessFundingOffersEntity first, androidx.compose.ui.Modifier second, kotlin.jvm.functions.Function1 third, int changed) {
        this.kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unit;
        switch (this.kind) {
            case 0: {
                // Every branch casts p1 to Composer and dereferences p2 as an Integer, so a null
                // or wrong-typed argument throws before the composable runs.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set on the stored mask before recomputing; every branch below repeats
                // this step.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersScreenKt.FlexOffersError((androidx.compose.ui.Modifier) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Same slot order as kind 0, but second must hold an error-type entity instead of a
            // Modifier.
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt.ErrorScreenBody((BusinessFundingErrorTypeEntity) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Reads the slots as fourth, first, second, third, which matches the dedicated kind-2
            // constructor.
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt.OffersList((List) this.fourth, (app.lending.state.BusinessFundingOffersEntity) this.first, (androidx.compose.ui.Modifier) this.second, (kotlin.jvm.functions.Function1) this.third, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // second must be a List and fourth a ScrollState; third is the Function1 and first the
            // trailing Function0.
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadScreenKt.UploadScreenContent((List) this.second, (ScrollState) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // All four slots must hold Function0s and are passed in plain field order.
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.PrequalifiedOpenBankingScreensKt.OpenBankingPermissionList((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // second is a String, followed by first, third and fourth as Function0s, so first
            // moves to the second argument.
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily.YapilyScreensKtKt.AboutYapilyConnectContent((String) this.second, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Calls m6_2.d with second as an ActivationUiState and first, third and fourth as
            // Function0s.
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                m6_2.d((uk.co.lorrolio.telriro.lanbenia.impl.presentation.ActivationUiState) this.second, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // second must be a List, third a Function1, fourth a String and first the closing
            // Function0.
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.ContactSelectionComposables.ContactList((List) this.second, (kotlin.jvm.functions.Function1) this.third, (String) this.fourth, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // first must be a Function2 here, third and fourth Function1s, and second the order
            // state.
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ProductSelectionScreenKt.ProductSelectionList((DorvoNexOrderState) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function1) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // second and first must both be Strings, passed in that order, followed by third and
            // fourth as Function1s.
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderDetailsSectionsKt.TrackingInfo((String) this.second, (String) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Passes a literal 0 as an extra int after the flags. second is the view model, third
            // a String, first a Function0 and fourth a CommonBase.
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.CantFindContactScreenKt.ElneMexScreen((uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexViewModel) this.second, (String) this.third, (kotlin.jvm.functions.Function0) this.first, (uk.co.lorrolio.telriro.core.common.CommonBase) this.fourth, composer, flags, 0);
                unit = Unit.INSTANCE;
                break;
            }
            // Prepends z6_2.INSTANCE, which comes from no slot. second must be a MutableState,
            // third a TrackingCategory and fourth a String.
            case 11: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListScreenFormsKt.b(z6_2.INSTANCE, (MutableState) this.second, (kotlin.jvm.functions.Function0) this.first, (TrackingCategory) this.third, (String) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Reads second, fourth, third, first; fourth and first must both be Function2s and
            // third a Function1.
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PickerScreenKt.PickerContent((app.form.field.FromTo) this.second, (kotlin.jvm.functions.Function2) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function2) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Like kind 10, ends with a literal 0 after the flags. second is a String, first and
            // third are Function0s and fourth is the view model.
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.WrongAccountScreenKt.WrongAccountScreen((String) this.second, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.third, (uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.WrongAccountViewModel) this.fourth, composer, flags, 0);
                unit = Unit.INSTANCE;
                break;
            }
            // Three slots hold Lists, passed as second, fourth, first, with third as the
            // Function1.
            case 14: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.locations.details.LocationDetailsScreenKt.LocationDetailsContent((List) this.second, (List) this.fourth, (List) this.first, (kotlin.jvm.functions.Function1) this.third, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Calls G6.a with second as the selection details, fourth as the selection state,
            // first as a Function0 and third as a Function1.
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                G6.a((uk.co.lorrolio.telriro.locations.selection.LocationSelectionDetails) this.second, (uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionState) this.fourth, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function1) this.third, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Calls k7_2.d with second cast to h, fourth a String, third a Function1 and first a
            // Function0.
            case 16: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.android.gms.internal.mlkit_vision_barcode.k7_2.d((kotlin.reflect.jvm.internal.impl.load.kotlin.h) this.second, (String) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // second must be a notification category and first a channel state; third and fourth
            // are Function1s.
            case 17: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryScreenKt.NotificationCategoryContent((notification.NotificationCategory) this.second, (notification.NotificationChannelState) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // second is the selection UI state, third and fourth are Function1s, and first is the
            // final Function0.
            case 18: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionScreenKt.EposSelectionList((uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionUiState) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Calls I6_2.a with second as the lead-source UI state and third as a Function1, then
            // first and fourth as Function0s.
            case 19: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                I6_2.a((uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.LeadSourceUiState) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // fourth must be a FocusRequester and first a Function3; second holds the payment-link
            // state.
            case 20: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkScreenKt.CreatePaymentLinkContent((uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkState) this.second, (kotlin.jvm.functions.Function1) this.third, (androidx.compose.ui.focus.FocusRequester) this.fourth, (kotlin.jvm.functions.Function3) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Same slot layout as kind 20, but second holds the virtual-terminal state and the
            // call goes to M6_2.f.
            case 21: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                M6_2.f((uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalState) this.second, (kotlin.jvm.functions.Function1) this.third, (androidx.compose.ui.focus.FocusRequester) this.fourth, (kotlin.jvm.functions.Function3) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // second is the image state, fourth a String, third a Function1 and first the
            // Function0.
            case 22: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentLinkSettingsScreenKt.ImagePreviewHandler((app.navigation3.ImageState) this.second, (String) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // second is the direct-debit state and fourth a MutableState, followed by third as a
            // Function1 and first as a Function0.
            case 23: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepScreenKt.DirectDebitStepContent((uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitState) this.second, (MutableState) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Ends with a literal 0 after the flags. third must be a NavHostController and fourth
            // a NavController, with first, a Function0, passed between them.
            case 24: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesLandingScreenKt.QueuesLandingScreen((uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesLandingViewModel) this.second, (NavHostController) this.third, (kotlin.jvm.functions.Function0) this.first, (NavController) this.fourth, composer, flags, 0);
                unit = Unit.INSTANCE;
                break;
            }
            // second must be a List; third, fourth and first are all Function1s and are passed in
            // that order.
            case 25: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementListScreenKt.StatementLazyList((List) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // second must be a LazyItemScope and first the monthly statements; third and fourth
            // are Function1s.
            case 26: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementListScreenKt.StatementGroups((androidx.compose.foundation.lazy.LazyItemScope) this.second, (app.payment.model.MonthlyStatements) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Reads first, third, fourth, second in the kind-27 constructor's parameter order and
            // appends a literal 0 after the flags.
            case 27: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.RolePermissionsKt.ConfirmEditPermissionsDialog((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.third, (String) this.fourth, (androidx.compose.ui.Modifier) this.second, composer, flags, 0);
                unit = Unit.INSTANCE;
                break;
            }
            // Calls e7_2.e with ConstrainedLayoutReferences from second, third and first, and the
            // ConstraintLayoutScope from fourth.
            case 28: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                e7_2.e((androidx.constraintlayout.compose.ConstrainedLayoutReference) this.second, (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.third, (androidx.constraintlayout.compose.ConstraintLayoutScope) this.fourth, (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.first, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Handles every kind outside 0 to 28, including negatives. first and second are
            // Function0s, third a CommonBase and fourth a transaction details state.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                j7_2.c((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, (uk.co.lorrolio.telriro.core.common.CommonBase) this.third, (app.details.state.TransactionDetailsState) this.fourth, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
        }
        // Each branch sets unit to Unit.INSTANCE, so invoke returns Unit unless a cast or call
        // throws.
        return unit;
    }
}
