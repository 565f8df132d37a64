/*
 * Holds one composable call as a restart lambda, choosing among twenty-six targets by an integer
 * variant and keeping a single argument for the call. The caller builds it with the change mask of
 * the original call, the variant and the argument. When Compose later calls invoke with a
 * composer, the matching branch casts the argument to the type its target expects and calls that
 * target again with the stored mask. The argument's type is not checked when the wrapper is built,
 * so a wrong pairing of variant and argument surfaces only as a ClassCastException when invoke
 * runs.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.H6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2;

import app.payment.model.BankAccountEntity;
import app.compliance.ComplianceEvent;
import app.form.field.Section;
import kotlin.jvm.functions.Function2;
import app.payments.model.PaymentLinkEntity;
import app.payments.model.PaymentLinkMonthEntity;
import app.payment.PaymentResultItemEntry;
import presentation.ui.text.ButtonContent;
import presentation.ui.text.StdCta;
import screenmodel.ScreenModel;
import screenmodel.ScreenState;
import app.spending.SpendingUiTransactionItem;
import app.model2.UiTransactionCharges;
import app.model2.UiTransactionDateTotal;
import app.spending.ui.UiTransactionsPaymentsEntity;
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitComposablesKt;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListScreenKt;
import uk.co.lorrolio.telriro.pci.impl.presentation.complete.CompleteComplianceScreenKt;
import uk.co.lorrolio.telriro.presentation.ResultComponentsKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.details.ApplicationDetailsScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.details.ApplicationDetailsState;
import uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqDetailsScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.rms.FaqType;
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyScreensKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details.TransactionDetailsComponentsKt;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.JalsaRenDetailUiModel;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.TapDevicesDetailScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessState;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.TeamsViewLocationScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.TeamsViewLocationState;
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsScreenKt;
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsViewModel;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsComposablesKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthConfirmationState;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.PreAuthResultScreens;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.PreAuthResultState;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptViewModel;

// Restart lambda that re-invokes one of many composables with its single argument
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Values 0 through 24 select a named case. Every other value, including negatives and values
     * of 25 or more, falls to the default branch.
     */
    public final int variant;
    /**
     * The field is typed Object so one class can serve every target. A null argument passes the
     * casts and reaches the target as null.
     */
    public final Object argument;
    /**
     * This is the change mask captured from the first call, and it is replayed on every restart
     * with bit 0 set.
     */
    public final int changed;

    /**
     * The constructor order is changed, variant, argument, which differs from the sibling wrappers
     * in this package. Swapping the two ints still compiles but selects the wrong branch.
     */
    public ComposableLambdaWrapper(int changed, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
    }

    /**
     * Every branch has the same shape: unbox the incoming value, set bit 0 on the stored flags,
     * pass the single argument on and return kotlin.Unit.INSTANCE. Only the target call and the cast
     * differ.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The casts to Composer and Integer run before the switch for every variant, so a
        // non-Integer second argument fails before any branch is reached.
        int variant = this.variant;
        Composer composer = (Composer) composerObj;
        Integer changedValue = (Integer) changedObj;
        switch (variant) {
            case 0:
                {
                    // Case 0 checks the boxed value with getClass, while the other cases call
                    // intValue. Both forms throw on null, and neither uses the value.
                    changedValue.getClass();
                    // For example, a stored mask of 0 goes to updateChangedFlags as 1, while a
                    // stored 3 stays 3.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PickerScreenKt.SectionHeader((Section) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    H6_2.b((MaintenanceViewModel) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Here the argument is a ColumnScope receiver rather than a data object, so
                    // the wrapper must be built with the scope of the enclosing column.
                    CyteVioSubmitComposablesKt.SubmitContent((androidx.compose.foundation.layout.ColumnScope) this.argument,
                            composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Cases 3 and 4 both target PaymentsListScreenKt, one taking a single payment
                    // link and the other a month header. Each must be built with its matching
                    // entity type.
                    PaymentsListScreenKt.PaymentLinkItem((PaymentLinkEntity) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PaymentsListScreenKt.PaymentLinkMonthHeader((PaymentLinkMonthEntity) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CompleteComplianceScreenKt.ComplianceEventContent((ComplianceEvent) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Cases 6 and 7 both target ResultComponentsKt and differ only in taking a
                    // StdCta or a ButtonContent.
                    ResultComponentsKt.StdCtaButton((StdCta) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ResultComponentsKt.ButtonContentRow((ButtonContent) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ApplicationDetailsScreenKt.ApplicationDetailsContent((ApplicationDetailsState) this.argument,
                            composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    FaqDetailsScreenKt.FaqItem((FaqType) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AddMoneyScreensKt.BankAccountDetails((BankAccountEntity) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TransactionDetailsComponentsKt.TransactionTitle((SpendingUiTransactionItem) this.argument,
                            composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TapDevicesDetailScreenKt.JalsaRenDetailContent((JalsaRenDetailUiModel) this.argument,
                            composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    EditRoleLocationsSuccessScreenKt.EditRoleLocationsSuccessContent((EditRoleLocationsSuccessState) this.argument,
                            composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TeamsViewLocationScreenKt.TeamsViewLocationContent((TeamsViewLocationState) this.argument,
                            composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The stored view model reference is passed on as it is at each restart. Case
                    // 23 does the same with its email receipt view model.
                    ToolsScreenKt.ToolsContent((ToolsViewModel) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TransactionsComposablesKt.DateTotalHeader((UiTransactionDateTotal) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    f7_2.b((UiTransactionsPaymentsEntity) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    i7_2.d((UiTransactionCharges) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PaymentResultScreenKt.PaymentResultItem((PaymentResultItemEntry) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    m7_2.b((PreAuthConfirmationState) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // This target is called in the same argument, composer, flags shape as the Kt
                    // targets.
                    PreAuthResultScreens.PreAuthResultContent((PreAuthResultState) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 22:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Here the argument must be an androidx.compose.ui.text.TextStyle, not a String.
                    PaymentRefundScreenKt.RefundText((androidx.compose.ui.text.TextStyle) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    EmailReceiptScreenKt.EmailReceiptContent((EmailReceiptViewModel) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 24:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Case 24 and the default branch both call into p7_2, but they use different
                    // members and take ScreenModel and ScreenState respectively. Each argument
                    // type must therefore stay with its own variant.
                    p7_2.a((ScreenModel) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    p7_2.b((ScreenState) this.argument, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
