/*
 * Holds up to five argument objects plus an int of change flags and, each time it is invoked with
 * a Composer and an Integer, replays one composable call chosen by kind: seventeen numbered cases
 * (0–16) plus a default. An instance is built once with its arguments, and invoke can then run any
 * number of times, casting the stored objects back to the types the chosen target expects and
 * passing them in that target's parameter order. The field names are slots, not meanings: the same
 * field holds a Modifier for one kind and a callback or state object for another. A constructor
 * and its matching switch case must therefore agree on which slot carries which argument.
 */
package ui.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.u_2;

import app.form.field.FromTo;
import app.homepage.state.HomepageState;
import app.lending.state.ApplicationStatus;
import app.payments.model.PaymentLinkEntity;

import com.google.android.gms.internal.mlkit_vision_barcode.M7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.V6;
import com.google.android.gms.internal.mlkit_vision_barcode.k7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o5_2;
import com.ui.dojo.components.ButtonComponents;
import com.ui.dojo.components.DojoComponents;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.I0_2;
import kotlinx.coroutines.flow.K0;

import notification.NotificationChannelState;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.state.StateScreenKt;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.DropOffCarrierScreenKt;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerScreenKt;
import uk.co.lorrolio.telriro.homepage.presentation.screen.HomepageScreenKt;
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel;
import uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteScreenKt;
import uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteViewModel;
import uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryScreenKt;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListScreenKt;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListState;
import uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsComposablesKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsState;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthValidationError;
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity;

/**
 * Function2 is implemented raw, so invoke receives untyped arguments: the first must be a Composer
 * and the second an Integer, or the casts in every case throw ClassCastException.
 */
public final class DispatchingComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 16 each have their own case, and every other value,
     * negatives included, falls to the default.
     */
    public final int kind;
    /**
     * A Modifier only for kinds 0, 1, 2 and 5. Elsewhere this slot carries a Function1 (3, 6, 7,
     * 10, 16), a Function0 (4, 8, 9, 13, 14, 15, default), a PaymentsListState (12) or an
     * androidx.constraintlayout.compose value (11).
     */
    public final Object modifier;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Never modified after construction, so every invoke starts from the same bits and ORs in 1
     * afresh.
     */
    public final int flags;

    // kind = 5
    public DispatchingComposable(Modifier modifier,
                                 String ctaName,
                                 List radios,
                                 Function1 radioService,
                                 List selectedReturns,
                                 int i) {
        // Case 5 passes modifier, second, third, fourth, fifth, which reproduces this
        // constructor's parameter order when DropOffCarrierOptions is called.
        this.kind = 5;
        this.modifier = modifier;
        this.second = ctaName;
        this.third = radios;
        this.fourth = radioService;
        this.fifth = selectedReturns;
        this.flags = i;
    }

    // the kind is passed in by the caller
    public DispatchingComposable(Object second,
                                 Object third,
                                 Object fourth,
                                 Object fifth,
                                 Object modifier,
                                 int flags,
                                 int kind) {
        // Used for kinds without a dedicated constructor. For every such case in invoke, the
        // target receives second, third, fourth, fifth and then modifier, exactly this parameter
        // order. Because the parameters are plain Objects, a wrong type is only detected by the
        // cast when invoke runs, not here.
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.flags = flags;
    }

    // kind = 1
    public DispatchingComposable(String buttonText,
                                 Modifier modifier,
                                 String buttonContentDescription,
                                 Function0 btnAction,
                                 Function0 clickAction,
                                 int i) {
        // Banner is later called with second, modifier, third, fourth, fifth, which matches this
        // constructor's parameter order.
        this.kind = 1;
        this.second = buttonText;
        this.modifier = modifier;
        this.third = buttonContentDescription;
        this.fourth = btnAction;
        this.fifth = clickAction;
        this.flags = i;
    }

    //kind =2
    public DispatchingComposable(String buttonText,
                                 String buttonContentDescription,
                                 Modifier modifier,
                                 Integer iconResId,
                                 Function0 btnAction,
                                 int i) {
        // ButtonWithSubtitle reads second, third, modifier, fourth, fifth, again matching the
        // parameter order. The icon id stays a boxed Integer all the way through.
        this.kind = 2;
        this.second = buttonText;
        this.third = buttonContentDescription;
        this.modifier = modifier;
        this.fourth = iconResId;
        this.fifth = btnAction;
        this.flags = i;
    }

    // kind = 6
    public DispatchingComposable(String selectedHeader,
                                 ArrayList dropdownMenuItems,
                                 String hintText,
                                 String validationErrorTextRId,
                                 Function1 onUpdateAction,
                                 int i) {
        // The list goes into fifth and the Function1 into modifier even though they are the second
        // and last parameters. Case 6 reads fifth as OptionDropdown's second argument, so the
        // target still sees header, items, hint, validation text, callback.
        this.kind = 6;
        this.second = selectedHeader;
        this.fifth = dropdownMenuItems;
        this.third = hintText;
        this.fourth = validationErrorTextRId;
        this.modifier = onUpdateAction;
        this.flags = i;
    }

    //kind =16
    public DispatchingComposable(BigDecimal limit,
                                 PreAuthValidationError preAuthValidationError,
                                 Function1 onUpdate,
                                 String sellerId,
                                 String amountItem2,
                                 int i) {
        // Slots are filled out of parameter order: limit in fourth, error in fifth, callback in
        // modifier, the two Strings in second and third. Case 16 reads fourth, fifth, modifier,
        // second, third, which restores the order given here.
        this.kind = 16;
        this.fourth = limit;
        this.fifth = preAuthValidationError;
        this.modifier = onUpdate;
        this.second = sellerId;
        this.third = amountItem2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // Every branch has the same shape: check the changed argument, derive flags, cast the
        // slots, call one target with the Composer and flags, return Unit.INSTANCE.
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 of Compose's changed flags marks a forced recomposition, so it is always
                // set before updateChangedFlags adjusts the per-parameter bits. For example,
                // stored flags of 6 become 7, while an odd value such as 5 is unchanged by the OR.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.ui.graphics.Color graphicsValue = (androidx.compose.ui.graphics.Color) this.fifth;
                Modifier modifier1 = (Modifier) this.modifier;
                // Three Strings from second, third and fourth come first, then the Color from
                // fifth and the Modifier last, the same order the generic constructor takes them.
                o5_2.a((java.lang.String) this.second, (java.lang.String) this.third, (java.lang.String) this.fourth, graphicsValue, modifier1, $composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 btnAction = (Function0) this.fourth;
                Function0 clickAction = (Function0) this.fifth;
                DojoComponents.Banner((java.lang.String) this.second, (Modifier) this.modifier, (java.lang.String) this.third, btnAction, clickAction, $composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Integer iconResId = (Integer) this.fourth;
                Function0 btnAction1 = (Function0) this.fifth;
                ButtonComponents.ButtonWithSubtitle((java.lang.String) this.second, (java.lang.String) this.third, (Modifier) this.modifier, iconResId, btnAction1, $composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Four Function0 callbacks come from second to fifth and a Function1 from the
                // modifier slot; any mismatch fails here with ClassCastException.
                PrequalifiedScreensKt.CancelApplicationContent((Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.modifier, $composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The ApplicationStatus must be in second. The two Function1 and two Function0
                // follow in slot order.
                StateScreenKt.StateLazyList((ApplicationStatus) this.second, (Function1) this.third, (Function1) this.fourth, (Function0) this.fifth, (Function0) this.modifier, $composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DropOffCarrierScreenKt.DropOffCarrierOptions((Modifier) this.modifier, (java.lang.String) this.second, (List) this.third, (Function1) this.fourth, (List) this.fifth, $composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The ArrayList is taken from fifth but passed second, mirroring how the kind-6
                // constructor stored it.
                PickerScreenKt.OptionDropdown((java.lang.String) this.second, (ArrayList) this.fifth, (java.lang.String) this.third, (java.lang.String) this.fourth, (Function1) this.modifier, $composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The FromTo and ChoiceMode come from second and third, and the selection callback
                // from the modifier slot.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The two Function2 values are handed on as nested composable content and
                // are not invoked here.
                PickerScreenKt.PickerOption((FromTo) this.second, (ChoiceMode) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function1) this.modifier, $composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NetworkStateLiveData isOnline = (NetworkStateLiveData) this.fourth;
                HomepageState state = (HomepageState) this.fifth;
                Function0 onAction = (Function0) this.modifier;
                // The locals only name the casts; arguments still go in slot order, with the
                // LifecycleOwner from third and the callback from modifier last.
                HomepageScreenKt.homepageAllProductsScreen((HomepageViewModel) this.second, (LifecycleOwner) this.third, isOnline, state, onAction, $composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The third argument's type comes from androidx.navigation; this case only casts
                // it and passes it through.
                InviteScreenKt.InviteScreen((InviteViewModel) this.second, (List) this.third, (u_2) this.fourth, (Function0) this.fifth, (Function0) this.modifier, $composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Two Function1 callbacks sit in fifth and modifier. Swapping them at construction
                // would not fail a cast, so their order must match categoryList's parameters.
                NotificationCategoryScreenKt.categoryList((NotificationChannelState) this.second, (Function0) this.third, (List) this.fourth, (Function1) this.fifth, (Function1) this.modifier, $composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Three values of the same constraint-layout type sit in third, fourth and fifth.
                // The casts cannot tell them apart, so a misordered construction silently passes
                // them to the wrong parameters.
                PaymentsListScreenKt.PaymentSourceLabel((PaymentLinkEntity) this.second, (androidx.constraintlayout.compose.e_2) this.third, (androidx.constraintlayout.compose.e_2) this.fourth, (androidx.constraintlayout.compose.e_2) this.fifth, (androidx.constraintlayout.compose.l_2) this.modifier, $composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The state object lives in the modifier slot and is passed last.
                PaymentsListState state1 = (PaymentsListState) this.modifier;
                PaymentsListScreenKt.VoidConfirmationDialog((Function1) this.second, (Function0) this.third, (Function1) this.fourth, (Function0) this.fifth, state1, $composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // A String, a RemotePaymentViewModel and three Function0 are passed in slot order.
                V6.d((java.lang.String) this.second, (RemotePaymentViewModel) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.modifier, $composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TransactionsViewModel viewModel = (TransactionsViewModel) this.fifth;
                Function0 navigateToNotificationsPreferences = (Function0) this.modifier;
                // The two kotlinx.coroutines.flow values and the SingleUpdateLiveData come from
                // second to fourth, the view model from fifth and the navigation callback from
                // modifier.
                TransactionsComposablesKt.TransactionsScreen((K0) this.second, (I0_2) this.third, (SingleUpdateLiveData) this.fourth, viewModel, navigateToNotificationsPreferences, $composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TransactionsState transactionsState = (TransactionsState) this.second;
                TransactionsViewModel viewModel = (TransactionsViewModel) this.fifth;
                Function0 onAction = (Function0) this.modifier;
                // Arguments follow slot order; the locals only name the state, view model and
                // callback.
                TransactionsComposablesKt.TransactionsToolbar(transactionsState, (UiTotalTakingsEntity) this.third, (Function0) this.fourth, viewModel, onAction, $composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Reading fourth, fifth, modifier, second, third undoes the reordering done by the
                // kind-16 constructor.
                k7_2.a((BigDecimal) this.fourth, (PreAuthValidationError) this.fifth, (Function1) this.modifier, (java.lang.String) this.second, (java.lang.String) this.third, $composer, flags);
                return Unit.INSTANCE;
            }
            // Catches every kind not listed, so an unexpected kind value lands here and only fails
            // if its slots do not match these casts.
            default: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Two Strings and three Function0 are passed in slot order.
                M7_2.a((java.lang.String) this.second, (java.lang.String) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.modifier, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

}
