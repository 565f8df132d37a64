/*
 * Replays one of thirty composable calls from three stored argument slots and a stored flag word,
 * so one class can stand in as the restart callback for many unrelated functions. Construction
 * stores every value as Object without checks. The casts run only inside invoke, so a kind paired
 * with mismatched field types throws ClassCastException on the first replay, not at creation.
 * Which slot receives which constructor argument depends on the overload chosen, so the order used
 * at creation must agree with each branch's unpacking order. The incoming Composer is forwarded
 * unchanged to the chosen call.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.gestures.a0_2;
import androidx.compose.foundation.pager.b_2;
import androidx.compose.material3.E2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;
import androidx.navigation.K_2;

import app.privedex.PriveDexListModel;
import app.createpayment.CreatePaymentActions;
import app.status.LandingStatus;
import app.returncard.ReturnDorvoNexItem;
import app.lending.state.BusinessFundingOffersEntity;
import app.form.field.FieldOption;

import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2;
import com.google.android.gms.internal.mlkit_vision_common.K2_2;
import com.ui.dojo.components.DojoComponents;
import com.ui.dojo.components.StepperColourConfig;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginScreenState;
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.NextStepsScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteState;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteViewModel;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.UpdateSupervisorCodeInfoScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.UpdateSupervisorCodeInfoViewModel;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputViewModel;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.OrdersReturnsScreensKt;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsComponents;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsModel;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragment;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingScreenKt;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingStateViewModel;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragment;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingScreenKt;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.DropOffCarrierScreenKt;
import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.createpayment.impl.presentation.LoadedState;
import uk.co.lorrolio.telriro.debugsettings.SettingsScreenKt;
import uk.co.lorrolio.telriro.debugsettings.SettingsViewModel;
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerOption;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerScreenKt;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.DateRange2;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.FilterDatePickerKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.rms.FaqType;
import uk.co.lorrolio.telriro.spending.impl.presentation.SpendingFragment;

// Restart lambda for composables: kind selects which composable is called again
// with the captured arguments and the updated changed flags.
public final class ComposableAdapter implements Function2 {

    /**
     * For all kinds but 2, 19 and 21 this is the first argument of the call. For those three it is
     * the object whose Content method runs, and no argument is taken from it.
     */
    public final Object target;
    /**
     * Passed after third in most branches. Kind 18 and the default branch pass it before third, so
     * the same field fills a different parameter position depending on kind.
     */
    public final Object second;
    /**
     * Follows target in the argument list, or comes first for the Content calls. The exceptions
     * are kind 18 and the default branch, where it is the last captured value passed.
     */
    public final Object third;
    /**
     * Flags stored when the callback was built. Every branch ORs in bit 0 and normalizes the
     * result through updateChangedFlags, which leaves this field as it was.
     */
    public final int changed;
    /**
     * Must be set together with fields whose runtime types match the chosen branch's casts; kinds
     * 0 to 28 each have their own case.
     */
    public final int kind;

    /**
     * Takes second before third. Because second is typed as Function1, a call with such a
     * lambda in the second slot picks this overload over the all-Object one.
     */
    public ComposableAdapter(Object target, Function1 second, Object third, int changed, int kind) {
        this.target = target;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Takes third before second, the opposite of the Function1 overload. Any call whose second
     * argument is not statically a Function1 binds here, so that argument lands in third. Writing
     * the two in the wrong order still compiles. The mistake shows up only as a failed cast, or as
     * silently swapped values when both slots share a type.
     */
    public ComposableAdapter(Object target, Object third, Object second, int changed, int kind) {
        this.target = target;
        this.third = third;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Every branch returns Unit.INSTANCE. $composer must be a Composer, and a null field passes
     * its cast and reaches the callee as null.
     */
    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public Object invoke(Object $composer, Object $changed) {
        // Each case follows one pattern: cast the Composer, cast the three fields to the callee's
        // parameter types, and pass changed | 1 through updateChangedFlags. For example, a stored
        // changed of 4 becomes 5 before normalizing, while 5 stays 5 because bit 0 is already set.
        switch (kind) {
            case 0: {
                Composer p0 = (Composer) $composer;
                // Kinds 0 and 1 call two methods of t0_2 with the same third and second types.
                // Only target differs: FaqType here and LandingStatus in kind 1.
                t0_2.a(((FaqType) target), ((K_2) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p0 = (Composer) $composer;
                t0_2.b(((LandingStatus) target), ((K_2) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Kinds 2, 19 and 21 call Content on the instance held in target, so target must be
            // exactly the cast class. Third and second become Content's two captured parameters,
            // in that order.
            case 2: {
                Composer p0 = (Composer) $composer;
                ((SpendingFragment) target).Content(((K_2) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer p0 = (Composer) $composer;
                // All three slots are cast to String, so swapped constructor arguments pass every
                // cast and only exchange the three texts.
                K2_2.b(((String) target), ((String) third), ((String) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer p0 = (Composer) $composer;
                // Third and second are cast to function interfaces of different arity. For lambdas
                // that implement only one of them, a swapped pair fails at the cast rather than
                // calling the wrong handler.
                DojoComponents.TextWithAction(((String) target), ((Function0) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer p0 = (Composer) $composer;
                // Second is cast to the concrete ComposableLambdaImpl class rather than to a
                // function interface, so any other lambda type stored there throws at this cast.
                DojoComponents.ScrollableContent(((Modifier) target), ((a0_2) third), ((androidx.compose.runtime.internal.ComposableLambdaImpl) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer p0 = (Composer) $composer;
                DojoComponents.Stepper(((List) target), ((StepperColourConfig) third), ((Modifier) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer p0 = (Composer) $composer;
                Y5_2.b(((LiveData) target), ((LoginScreenState) third), ((NetworkStateLiveData) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer p0 = (Composer) $composer;
                // Third is the only Function3 among all branches, and second must be the List that
                // follows it in the call.
                InvoiceListScreenKt.InvoiceList(((Modifier) target), ((Function3) third), ((List) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer p0 = (Composer) $composer;
                NextStepsScreenKt.NextStepsScreen(((BusinessFundingOffersEntity) target), ((Modifier) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer p0 = (Composer) $composer;
                // As in most kinds, the Function1 sits in second and is passed last, after target
                // and third.
                DorvoNexListScreenKt.DorvoNexList(((List) target), ((PriveDexListModel) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer p0 = (Composer) $composer;
                ReplacementContactUsScreenKt.ReplacementContactUsContent(((Modifier) target), ((String) third), ((Function0) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer p0 = (Composer) $composer;
                // Third is a Function2, so its handler takes two arguments, and the
                // ReturnDorvoNexItem in second is passed last.
                ReturnOrReplaceReasonScreenKt.ReasonList(((List) target), ((Function2) third), ((ReturnDorvoNexItem) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer p0 = (Composer) $composer;
                // Kinds 13, 15 and 16 share one layout: a NetworkStateLiveData in target, a view
                // model in third and a Function1 in second. Each casts third to a different view
                // model class, so fields built for one of these kinds throw if run under another.
                UpdateSupervisorCodeCompleteScreenKt.UpdateSupervisorCodeCompleteScreen(((NetworkStateLiveData) target), ((UpdateSupervisorCodeCompleteViewModel) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer p0 = (Composer) $composer;
                // Both handler slots are Function0, so no cast can tell them apart. Swapped
                // constructor arguments would run and exchange the two callbacks.
                UpdateSupervisorCodeCompleteScreenKt.UpdateSupervisorCodeCompleteContent(((UpdateSupervisorCodeCompleteState) target), ((Function0) third), ((Function0) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer p0 = (Composer) $composer;
                UpdateSupervisorCodeInfoScreenKt.UpdateSupervisorCodeInfoScreen(((NetworkStateLiveData) target), ((UpdateSupervisorCodeInfoViewModel) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer p0 = (Composer) $composer;
                UpdateSupervisorCodeInputScreenKt.UpdateSupervisorCodeInputScreen(((NetworkStateLiveData) target), ((UpdateSupervisorCodeInputViewModel) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer p0 = (Composer) $composer;
                OrdersReturnsScreensKt.OrdersReturnsPager(((List) target), ((b_2) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer p0 = (Composer) $composer;
                // Kind 18 computes the flags into a local first; the value equals what the inline
                // branches pass.
                int p1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Second is passed before third here, so at construction the handler must land in
                // second. The Function1 overload does this when the handler is the middle
                // argument.
                Function1 onEvent = (Function1) second;
                CommonBase commonBase = (CommonBase) third;
                ReturnDetailsComponents.ReturnDetails((ReturnDetailsModel) this.target, onEvent, commonBase, p0, p1);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer p0 = (Composer) $composer;
                ((ReplacementFragment) target).Content(((K_2) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer p0 = (Composer) $composer;
                // Kinds 20 and 22 share a layout: a view model in target, a CommonBase in third
                // and a Function1 in second. Only the view model class differs.
                ReplacementLoadingScreenKt.ReplacementLoadingScreen(((ReplacementLoadingStateViewModel) target), ((CommonBase) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer p0 = (Composer) $composer;
                ((ReturnFragment) target).Content(((K_2) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer p0 = (Composer) $composer;
                ReturnLoadingScreenKt.ReturnLoadingScreen(((ReturnLoadingViewModel) target), ((CommonBase) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer p0 = (Composer) $composer;
                // No branch inspects the values it casts, so an empty List in third is forwarded
                // as is.
                DropOffCarrierScreenKt.DropOffCarrierScreen(((String) target), ((List) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer p0 = (Composer) $composer;
                // The MutableState object itself is passed, not its current value, so the callee
                // reads whatever the state holds at replay time.
                z6_2.d(((LoadedState) target), ((MutableState) third), ((CreatePaymentActions) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer p0 = (Composer) $composer;
                SettingsScreenKt.SettingsScreen(((SettingsViewModel) target), ((Function0) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer p0 = (Composer) $composer;
                PickerScreenKt.ChoiceOptions(((FieldOption) target), ((ChoiceMode) third), ((Function1) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer p0 = (Composer) $composer;
                // Kinds 27 and 28 differ only in target's type, PickerOption here and
                // PickerViewModel next. Both cast third to E2 and second to Function0.
                PickerScreenKt.PickerOptionSheet(((PickerOption) target), ((E2) third), ((Function0) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer p0 = (Composer) $composer;
                PickerScreenKt.PickerSheet(((PickerViewModel) target), ((E2) third), ((Function0) second), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Runs for every kind without its own case, negative values included. An unknown kind
            // therefore never reports an error and instead attempts the DateRangePicker casts.
            default: {
                Composer p0 = (Composer) $composer;
                // second is passed before third, the reverse of most branches. Both are
                // Function1, so swapping the fields would still compile but would exchange the
                // two handlers.
                FilterDatePickerKt.DateRangePicker(((DateRange2) target), ((Function1) second), ((Function1) third), p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
