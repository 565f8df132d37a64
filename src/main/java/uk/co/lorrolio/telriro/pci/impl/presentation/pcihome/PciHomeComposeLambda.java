/*
 * Dispatches one captured call to one of thirty composables across the PCI home, direct debit,
 * card activation, KBA question, statements, tap devices, teams, tools, transactions and payment
 * screens. An instance holds a kind, two untyped arguments and an int of flags. invoke takes a
 * Composer and an Integer, casts both captured arguments to the types the chosen target needs, and
 * calls it with the composer and the flags with bit 0 set. Every branch returns Unit.INSTANCE, and
 * all fields are final, so one instance can be invoked any number of times.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.mlkit_vision_barcode.f7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h7;
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k7_2;

import app.braze.contentcard.ContentCard;

import app.ui.daterange.UiDateRange;

import kotlin.Unit;

import app.spending.ui.UiTransactionsPaymentsEntity;

import app.pci.home.PciDate;

import app.payment.model.StatementPeriod;

import app.ui.users.TeamMemberInvite;

import app.model2.DccDetailsData;
import app.model2.UiTransactionItem;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole;
import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitState;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateCardViewModel;
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.KbaQuestionScreenKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.KbaQuestionViewModel;
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementListScreenKt;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceEntity;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceError;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceScreenKt;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceSuccess;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceWarning;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListScreenKt;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.UiJalsaRenListItem;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesState;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleState;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListScreenKt;
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsScreenKt;
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsComposablesKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsState;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.BankingWindowKtKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.BankingWindowViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc.DccDetailsScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultListener;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultState;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthCollectionState;

// Shared recomposition lambda; kind selects which composable is called again.
public final class PciHomeComposeLambda implements Function2 {
    /**
     * Selects the branch. Values 0 to 28 each name a target, and any other value, negatives
     * included, falls to the default k7_2.c call.
     */
    public final int kind;
    /**
     * First argument of the target. Its required type depends on kind, and for kinds 12 and 22 it
     * is the callback rather than the data.
     */
    public final Object arg1;
    /**
     * Second argument. For most kinds it is a Function0 or Function1 callback. Kinds 0, 1 and 12
     * take a ComplianceStatus, PciDate or CustomerRole; kinds 17, 21 and 22 take a view model;
     * kind 28 takes a PaymentResultListener.
     */
    public final Object arg2;
    /**
     * Sent to every target through X after OR-ing in 1, so a captured 4 becomes 5 and 5 stays 5,
     * whatever was captured.
     */
    public final int flags;

    /**
     * Parameters arrive as flags, kind, arg1, arg2, which differs from the field order. Both ints
     * are plain int, so swapping them at a call site still compiles and runs the wrong branch.
     */
    public PciHomeComposeLambda(int flags, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * p0 must be a Composer and p1 an Integer, or the casts below throw ClassCastException before
     * any target runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer) p0;
        // Each branch unboxes num only to discard it, so a null p1 throws NullPointerException.
        // The target's int comes from the captured flags instead.
        Integer num = (Integer) p1;
        switch (kind) {
            // Kind 0 needs a Modifier first and a ComplianceStatus second for StatusIcon.
            case 0:
                num.intValue();
                PciHomeScreenKt.StatusIcon((Modifier) this.arg1, (ComplianceStatus) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kind 1 needs a Modifier first and a PciDate second, both passed unchanged to
            // ComplianceDateRow.
            case 1:
                num.intValue();
                PciHomeScreenKt.ComplianceDateRow((Modifier) this.arg1, (PciDate) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 2 and 3 both reach DirectDebitStepScreenKt with a Function1 second. Kind 2
            // takes a DirectDebitState first and kind 3 a plain String.
            case 2:
                num.intValue();
                DirectDebitStepScreenKt.AnimatedCallout((DirectDebitState) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                DirectDebitStepScreenKt.MbamUpdateCallout((String) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 4 and 5 pass a view model first and add a trailing 0 after the flags. Kind 22
            // is the only other branch that sends this fifth argument.
            case 4:
                num.intValue();
                ActivateScreenKt.ActivateSuccessScreen((ActivateCardViewModel) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1), 0);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                KbaQuestionScreenKt.KbaQuestionScreen((KbaQuestionViewModel) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1), 0);
                return Unit.INSTANCE;
            // Kind 6 needs a StatementPeriod and a Function0 for PeriodTitle.
            case 6:
                num.intValue();
                StatementListScreenKt.PeriodTitle((StatementPeriod) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 7 to 10 all reach CloseDeviceScreenKt with a Function0 second. In order, the
            // first argument must be a CloseDeviceEntity, CloseDeviceWarning, CloseDeviceSuccess
            // or CloseDeviceError.
            case 7:
                num.intValue();
                CloseDeviceScreenKt.CloseJalsaRenScreen((CloseDeviceEntity) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                CloseDeviceScreenKt.CloseDeviceWarningContent((CloseDeviceWarning) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                CloseDeviceScreenKt.CloseDeviceSuccessDialog((CloseDeviceSuccess) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                CloseDeviceScreenKt.CloseDeviceErrorDialog((CloseDeviceError) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kind 11 needs a UiJalsaRenListItem and a Function1 for JalsaRenListItem.
            case 11:
                num.intValue();
                TapDevicesListScreenKt.JalsaRenListItem((UiJalsaRenListItem) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kind 12 reverses the usual order: the Function0 comes first and the CustomerRole
            // second.
            case 12:
                num.intValue();
                TeamsAddRoleScreenKt.TeamsAddRoleBanner((kotlin.jvm.functions.Function0) this.arg1, (CustomerRole) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 13 to 15 take a Function1 second. In order, the first argument is a
            // TeamsEditRolesState, TeamMemberEditRoleState or TeamMemberInvite.
            case 13:
                num.intValue();
                uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesScreenKt.RoleList((TeamsEditRolesState) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                num.intValue();
                TeamMemberEditRoleScreenKt.RoleLocations((TeamMemberEditRoleState) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                num.intValue();
                TeamsListScreenKt.MemberItem((TeamMemberInvite) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 16 and 17 reach ToolsScreenKt. Kind 16 pairs a ToolsSection with a Function1,
            // and kind 17 pairs a ContentCard with the ToolsViewModel itself.
            case 16:
                num.intValue();
                ToolsScreenKt.ToolsSectionContent((uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsSection) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                num.intValue();
                ToolsScreenKt.ContentCard((ContentCard) this.arg1, (ToolsViewModel) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 18 to 21 reach TransactionsComposablesKt. Kinds 19 and 21 both take a
            // TransactionsState first, and kind 21 takes the TransactionsViewModel in place of a
            // callback.
            case 18:
                num.intValue();
                TransactionsComposablesKt.DateRangeButton((UiDateRange) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                num.intValue();
                TransactionsComposablesKt.BankingWindowSection((TransactionsState) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                num.intValue();
                TransactionsComposablesKt.TransactionItem((UiTransactionItem) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                num.intValue();
                TransactionsComposablesKt.TransactionsSearch((TransactionsState) this.arg1, (TransactionsViewModel) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kind 22 also reverses the order, putting the Function0 before the
            // BankingWindowViewModel, and like kinds 4 and 5 it adds a trailing 0.
            case 22:
                num.intValue();
                BankingWindowKtKt.BankingWindowBottomSheet((kotlin.jvm.functions.Function0) this.arg1, (BankingWindowViewModel) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1), 0);
                return Unit.INSTANCE;
            // Kinds 23 and 24 reach DccDetailsScreenKt. Kind 23 takes a DccEntity and kind 24 a
            // DccDetailsData, each with a Function0.
            case 23:
                num.intValue();
                DccDetailsScreenKt.DccDetailsScreen((DccEntity) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                num.intValue();
                DccDetailsScreenKt.DccDetailsContent((DccDetailsData) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 25 to 27 take a UiTransactionsPaymentsEntity, a NetworkStateLiveData or a
            // Throwable first. Kind 25 pairs it with a Function1, and kinds 26 and 27 with a
            // Function0.
            case 25:
                num.intValue();
                f7_2.f((UiTransactionsPaymentsEntity) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                num.intValue();
                h7.d((NetworkStateLiveData) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                num.intValue();
                j7_2.d((Throwable) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Kind 28 takes a PaymentResultState and a PaymentResultListener. It is the only
            // branch whose second argument is a listener type.
            case 28:
                num.intValue();
                PaymentResultScreenKt.PaymentResult((PaymentResultState) this.arg1, (PaymentResultListener) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Any unmatched kind arrives here, including negatives and values past 28, so arg1
            // must then be a PreAuthCollectionState and arg2 a Function1.
            default:
                num.intValue();
                k7_2.c((PreAuthCollectionState) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, composer, androidx.compose.runtime.c_2.X(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
