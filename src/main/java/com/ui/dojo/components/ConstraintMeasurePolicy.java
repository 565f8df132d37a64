/*
 * Measures a set of children through a constraintlayout.compose measurer and returns what O_2.r
 * builds for one of sixteen screen-specific placement objects. Each call to b reads the start
 * state, asks the measurer for a packed size from the incoming constraints, the scope's layout
 * direction, the stored constraint set and the children, then reads the end state. It then unpacks
 * width and height and passes them, with a new placement object, to O_2.r. The branch number fixed
 * at construction only decides which placement class is built; the measuring steps are the same on
 * every path, and the measurer and child list are shared between measurement and the placement
 * object of the same call.
 */
package com.ui.dojo.components;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListScreenKt$MonthlyInvoicesListItem$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingOutcomeScreenKt$BusinessFundingOpenBankingErrorScreenContent$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingOutcomeScreenKt$BusinessFundingOpenBankingSuccessScreenContent$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingSelectBankAccountScreenKt$BankAccountSelection$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingSelectBankAccountScreenKt$BankAccountSelectionIneligible$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListScreenKt$PaymentLinkListItem$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.presentation.LoadingListKt$LoadingItem$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailScreenKt$CashBackListItem$lambda$19$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailScreenKt$CashBackListSummaryItem$lambda$13$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailScreenKt$CashbackBannerItem$lambda$7$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionDetailsSummaryScreenKt$TransactionHistory$lambda$33$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListScreenKt$MultiLocationTransferItem$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListScreenKt$SingleLocationTransferItem$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListScreenKt$TransferBannerItem$$inlined$ConstraintLayout$2$1;
import uk.co.lorrolio.telriro.transferpresentation.list.TransferLoadingItemKt$TransferLoadingItem$$inlined$ConstraintLayout$2$1;

/**
 * Instances hold only final references, so a given policy always measures with the same measurer,
 * constraint set, states and branch; the MutableState objects themselves may still change between
 * calls.
 */
public final class ConstraintMeasurePolicy implements androidx.compose.ui.layout.M_2 {
    /**
     * Selects the placement class: 0 to 14 each map to one class, and every other int, negative or
     * above 14, falls to the default case. For example 7 builds the LoadingItem placement, while
     * 15 or -1 both build the TransferLoadingItem one.
     */
    public final int branch;
    /**
     * Read after measuring, with its value discarded; reading a Compose MutableState during
     * measurement records the read, so a later write to this state makes this layout measure
     * again.
     */
    public final androidx.compose.runtime.MutableState endState;
    /**
     * Read before measuring on every branch, value discarded, for the same reason as endState: the
     * read ties remeasurement to changes in this state. This class never writes it.
     */
    public final androidx.compose.runtime.MutableState startState;
    /**
     * Passed unchanged to every measurement; this class never replaces it.
     */
    public final androidx.constraintlayout.compose.p_2 constraintSet;
    /**
     * Used twice per call: first to compute the packed size, then handed to the placement object,
     * so placement works with the same instance that just measured.
     */
    public final androidx.constraintlayout.compose.x_2 measurer;

    /**
     * Parameter order differs from field order: the start state comes first and the branch last.
     */
    public ConstraintMeasurePolicy(androidx.compose.runtime.MutableState startState, androidx.constraintlayout.compose.x_2 measurer, androidx.constraintlayout.compose.p_2 constraintSet, androidx.compose.runtime.MutableState endState, int branch) {
        this.branch = branch;
        this.startState = startState;
        this.measurer = measurer;
        this.constraintSet = constraintSet;
        this.endState = endState;
    }

    // The measured size packs the width into the high and the height into the low 32 bits.
    @Override // androidx.compose.ui.layout.M_2
    public final androidx.compose.ui.layout.N_2 b(androidx.compose.ui.layout.O_2 scope, List list, long constraints) {
        // Every branch runs the same steps in the same order, and only the class of the placement
        // object depends on branch; list is the raw child list, passed straight through to both
        // the measurer and the placement object, so an empty list reaches them as is.
        int i = this.branch;
        androidx.compose.runtime.MutableState start = this.startState;
        switch (i) {
            case 0: {
                // This discarded read is kept for its side effect of registering the state read
                // before the measure call.
                start.getValue();
                // The direction is taken from the scope on each call rather than stored, so a
                // switch between left-to-right and right-to-left is seen at the next measurement.
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                // Worked example: a returned size of 0x0000012C000000C8 gives width 0x12C = 300
                // and height 0xC8 = 200.
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                // Second discarded read, done only once the size is known, so the end state is
                // read on every path after measuring.
                this.endState.getValue();
                // The & 4294967295L mask keeps only the low 32 bits before the cast, while the
                // shift drops them for the width; the new placement object captures the same
                // measurer and list that were just measured.
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new StepperKt$StepperRow_sW7UJKQ$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            // Branch 1 repeats the steps of branch 0 exactly and only the placement class changes,
            // so any change to the measuring steps must be made in all sixteen paths.
            case 1: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new InvoiceListScreenKt$MonthlyInvoicesListItem$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 2: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new BusinessFundingOpenBankingOutcomeScreenKt$BusinessFundingOpenBankingErrorScreenContent$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 3: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new BusinessFundingOpenBankingOutcomeScreenKt$BusinessFundingOpenBankingSuccessScreenContent$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 4: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new BusinessFundingSelectBankAccountScreenKt$BankAccountSelection$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 5: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new BusinessFundingSelectBankAccountScreenKt$BankAccountSelectionIneligible$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 6: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new PaymentsListScreenKt$PaymentLinkListItem$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 7: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new LoadingListKt$LoadingItem$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 8: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new CashbackDetailScreenKt$CashBackListItem$lambda$19$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 9: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new CashbackDetailScreenKt$CashBackListSummaryItem$lambda$13$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 10: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new CashbackDetailScreenKt$CashbackBannerItem$lambda$7$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 11: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new TransactionDetailsSummaryScreenKt$TransactionHistory$lambda$33$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 12: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new TransferListScreenKt$MultiLocationTransferItem$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 13: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new TransferListScreenKt$SingleLocationTransferItem$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            case 14: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new TransferListScreenKt$TransferBannerItem$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
            // Reached by 15 and by any value outside 0 to 14, so an out-of-range branch measures
            // normally and builds this placement instead of throwing.
            default: {
                start.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = this.measurer.g(constraints, layoutDirection, this.constraintSet, list);
                this.endState.getValue();
                // As in every other branch, the placement gets this.measurer and list themselves.
                return androidx.compose.ui.layout.O_2.r(scope, (int) (size >> 32), (int) (size & 4294967295L), new TransferLoadingItemKt$TransferLoadingItem$$inlined$ConstraintLayout$2$1(this.measurer, list));
            }
        }
    }
}
