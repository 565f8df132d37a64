/*
 * Defers one of 30 screen or item composables until it is invoked with a Composer and an Integer.
 * Each instance holds three untyped slots, subject, payload and callback, plus the caller's
 * changedFlags and a kind. invoke switches on kind and casts each slot to the type that kind's
 * target expects. It computes flags by setting bit 0 of changedFlags and passing the result
 * through c_2.X, makes exactly one call and returns Unit. The four constructors store the same
 * fields and differ only in parameter order and static types. Kinds 0 to 28 each name a target,
 * and any other value reaches the default branch.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.K_2;
import androidx.navigation.u_2;

import com.google.android.gms.internal.mlkit_vision_barcode.M6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2;

import invitestate.InviteState;
import kotlin.Unit;
import paymentsmodel.PaymentItem;
import pcistatus.PciStatus;
import pcitasks.PciTask;
import app.cache.QrCodeFeature;
import qrcode.QrCodeOption;
import sections.SectionState;
import transactiondetails.TransactionDetail;
import transactionmodel.TransactionItem;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.core.common.ScreenEvent;
import uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteScreenKt;
import uk.co.lorrolio.telriro.locations.details.LocationDetailsScreenKt;
import uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsState;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.EposScreenKt;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.FeaturesScreenKt;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.FeaturesState;
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkScreenKt;
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkState;
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalState;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListScreenKt;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListState;
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentSettingsScreenKt;
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentSettingsState;
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeScreenKt;
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeState;
import uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqDetailsScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqDetailsViewModel;
import uk.co.lorrolio.telriro.queues.impl.presentation.details.QueueDetailsScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.details.QueueDetailsViewModel;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitFormKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.loading.LoadingScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.loading.LoadingState;
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpValidateScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpValidateState;
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementsScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementsState;
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details.TransactionDetailsScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListScreenKt;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseJalsaRenScreenKt;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseJalsaRenState;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.PermissionOption;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.PermissionSelectionScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.AddRoleScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.AddRoleState;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.RemoveTeamMemberScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.RemoveTeamMemberState;

public final class ScreenDispatchLambda
implements Function2<Object, Object, Object> {
    /**
     * Chosen by the caller at construction and checked by no constructor. A value outside 0 to 28
     * is not rejected; it runs the default branch.
     */
    public final int kind;
    /**
     * Holds a function for most kinds, but kinds 15 and 16 keep a view model here, kind 18 a u_2,
     * and kind 22 and the default a String.
     */
    public final Object callback;
    /**
     * Usually the screen state or a Modifier. Its type differs per kind and is checked only by the
     * cast in invoke.
     */
    public final Object subject;
    /**
     * Second data slot. Examples: a SectionState for kind 0, a Function3 for kinds 6 and 7, a
     * Bundle for kinds 15 and 16.
     */
    public final Object payload;
    /**
     * Kept unchanged until invoke, which sets its lowest bit before handing it to c_2.X.
     */
    public final int changedFlags;

    /**
     * Chosen over the all-Object constructor when the first argument's static type is Function0. A
     * Function0 in both of the first two positions fits this and the next constructor equally, and
     * Java rejects that call as ambiguous.
     */
    public ScreenDispatchLambda(Function0 callback, Object subject, Object payload, int changedFlags, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.subject = subject;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    /**
     * Selected when only the second argument's static type is Function0; it stores the same fields
     * as the constructor above.
     */
    public ScreenDispatchLambda(Object subject, Function0 callback, Object payload, int changedFlags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.callback = callback;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    /**
     * Accepts only a q_2 subject with a Function1 callback, the pair that kinds 9, 12, 14, 24
     * and 26 cast to.
     */
    public ScreenDispatchLambda(Object payload, Modifier subject, Function1 callback, int changedFlags, int kind) {
        // Payload comes first here, matching the argument order that kinds 9 and 24 use when
        // calling their targets.
        this.kind = kind;
        this.payload = payload;
        this.subject = subject;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Accepts any three objects and applies whenever no more specific constructor does. An example
     * is the Modifier, String, String combination that the default branch reads.
     */
    public ScreenDispatchLambda(Object subject, Object payload, Object callback, int changedFlags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    // Invokes the composable selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        // This cast makes a non-Integer second argument fail before any branch runs. Each branch
        // then touches it only through getClass or intValue, so its value never reaches the flags,
        // and a null fails at that call.
        Integer integer = (Integer) object2;
        switch (kind) {
            case 0: {
                integer.getClass();
                // Worked example: changedFlags 6 gives 6 | 1 = 7, which goes to c_2.X; every
                // branch derives flags this same way.
                int flags = c_2.X(this.changedFlags | 1);
                SectionState payload = (SectionState) this.payload;
                Function0 callback = (Function0) this.callback;
                // The local payload and callback shadow the fields only inside this block; subject
                // here still reads the field.
                HomepageScreenKt.homepageSection((Modifier) subject, payload, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                InviteScreenKt.inviteScreen((InviteState) subject, (Function0) this.callback, (Function0) payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Unlike kind 4, the callback (Function0) is passed before the payload
                // (Function1).
                LocationDetailsScreenKt.locationDetailsScreen((LocationDetailsState) subject,
                        (Function0) this.callback, (Function1) payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Subject and payload must both be QrCodeOption; subject becomes the first option
                // argument and payload the second.
                EposScreenKt.eposOptions((QrCodeOption) subject, (QrCodeOption) payload,
                        (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Payload and callback are both Function1 and are passed payload first, so a
                // swap would not be caught by the casts.
                FeaturesScreenKt.featuresScreen((FeaturesState) subject,
                        (Function1) payload, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Same slot order as kind 4: the payload's Function1 is passed before the
                // callback's.
                FeaturesScreenKt.featureItem((QrCodeFeature) subject, (Function1) payload,
                        (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Payload must be a Function3 here and in kind 7.
                CreatePaymentLinkScreenKt.createPaymentLinkScreen((CreatePaymentLinkState) subject,
                        (Function0) this.callback, (Function3) payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Unlike kind 6, the callback is passed first and the CreateVirtualTerminalState
                // second.
                M6_2.i((Function0) this.callback,
                        (CreateVirtualTerminalState) subject,
                        (Function3) payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                // Here subject carries the NetworkStateLiveData, not a screen state, and both
                // other slots are Function0.
                N6_2.c((NetworkStateLiveData) subject, (Function0) this.callback, (Function0) payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                // Same shape as kind 24: the item from payload is passed first, then the Modifier
                // from subject, then the Function1 callback.
                PaymentsListScreenKt.paymentItem((PaymentItem) payload, (Modifier) subject, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Callback and subject are both Function0 and are passed callback first, so
                // swapping them compiles and runs without error.
                PaymentsListScreenKt.paymentsListContent((Function0) this.callback, (Function0) subject, (PaymentsListState) payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                // Subject here is a String, and payload holds the whole PaymentSettingsState.
                PaymentSettingsScreenKt.settingsItem((String) subject, (Function0) this.callback,
                        (PaymentSettingsState) payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Kinds 12, 14 and 26 share one shape, a Modifier subject, an item payload and a
                // Function1 callback. They pass the subject first, unlike kinds 9 and 24.
                PciHomeScreenKt.pciStatusCard((Modifier) subject, (PciStatus) payload,
                        (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                Function0 callback = (Function0) this.callback;
                PciHomeState payload = (PciHomeState) this.payload;
                // Subject must be a K_2 instance, and the callback goes before the PciHomeState
                // payload.
                PciHomeScreenKt.pciHomeScreen((K_2) subject, callback, payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                PciHomeScreenKt.pciTaskItem((Modifier) subject, (PciTask) payload,
                        (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                Bundle arguments = (Bundle) payload;
                // The callback slot carries a QueueDetailsViewModel rather than a function, and
                // the payload slot a Bundle.
                QueueDetailsViewModel viewModel = (QueueDetailsViewModel) this.callback;
                QueueDetailsScreenKt.queueDetailsScreen((u_2) subject, arguments,
                        viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                Bundle arguments = (Bundle) payload;
                // Same layout as kind 15 with a FaqDetailsViewModel, except that subject is a K_2
                // rather than a u_2.
                FaqDetailsViewModel viewModel = (FaqDetailsViewModel) this.callback;
                FaqDetailsScreenKt.faqDetailsScreen((K_2) subject, arguments, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Subject must be the focus-package g type, payload a String and callback a
                // Function1.
                DirectDebitFormKt.directDebitField((androidx.compose.ui.focus.g) subject,
                        (String) payload, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Here the payload must be a Function2 and the callback a u_2, not an
                // action.
                T6_2.b((FragmentManager) subject, (Function2) payload, (u_2) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                ScreenEvent payload = (ScreenEvent) this.payload;
                Function1 callback = (Function1) this.callback;
                // Payload sits between state and callback in this call, and each slot is cast into
                // a local or inline first.
                LoadingScreenKt.loadingScreen((LoadingState) subject,
                        payload, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Callback (Function0) goes before payload (Function1), as in kind 2.
                OtpValidateScreenKt.otpValidateScreen((OtpValidateState) subject, (Function0) this.callback, (Function1) payload,
                        composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Both slots are Function1, passed payload first, the same order as kinds 4 and 5.
                StatementsScreenKt.statementsScreen((StatementsState) subject,
                        (Function1) payload, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // The callback slot holds a String here, passed last after the TransactionDetail.
                TransactionDetailsScreenKt.detailRow((String) subject,
                        (TransactionDetail) payload, (String) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // The callback is the only function in this kind; subject and payload carry the
                // b_2 and q_2 objects.
                TransactionListScreenKt.transactionList((androidx.paging.compose.b_2) subject,
                        (androidx.compose.foundation.lazy.q_2) payload, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                Modifier subject = (Modifier) this.subject;
                Function1 callback = (Function1) this.callback;
                TransactionListScreenKt.transactionRow((TransactionItem) payload, subject, callback,
                        composer, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                Function0 callback = (Function0) this.callback;
                Function0 payload = (Function0) this.payload;
                CloseJalsaRenScreenKt.closeJalsaRenScreen((CloseJalsaRenState) subject,
                        callback, payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                integer.getClass();
                int flags = c_2.X(this.changedFlags | 1);
                PermissionOption payload = (PermissionOption) this.payload;
                Function1 callback = (Function1) this.callback;
                PermissionSelectionScreenKt.permissionItem((Modifier) subject, payload, callback,
                        composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Slot types match kinds 2 and 20 (payload Function1, callback Function0), but
                // here the payload is passed first.
                AddRoleScreenKt.addRoleScreen((AddRoleState) subject,
                        (Function1) payload, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Callback and payload are both Function0, as in kinds 1, 8 and 25, so their
                // order is not checked by the casts.
                RemoveTeamMemberScreenKt.removeTeamMemberScreen((RemoveTeamMemberState) subject,
                        (Function0) this.callback, (Function0) payload, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                integer.intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // Reached by any kind outside 0 to 28, such as 29 or -1. Subject must be a
                // Modifier, and payload and callback must both be Strings.
                a7_2.a((Modifier) subject, (String) payload, (String) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
