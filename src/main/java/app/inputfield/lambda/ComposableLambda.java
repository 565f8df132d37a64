/*
 * Holds a zero-argument callback, a stored change mask and a kind. When called with a Composer and
 * an Integer, it runs one of 30 composables chosen by the kind and passes the callback through
 * unchanged. Every branch casts the first argument to Composer and requires the second to be an
 * Integer but ignores its value. The flags it passes come from the stored mask with its lowest bit
 * set, run through updateChangedFlags. Kinds 3 and 27 pass one extra leading argument, while all
 * others pass just the callback, the composer and the flags, and every branch returns Unit.
 */
package app.inputfield.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import spending.SpendingSettingsViewModel;

import app.composables.InviteScreens;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.E6;
import com.google.android.gms.internal.mlkit_vision_barcode.H6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.J6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s0_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadScreenKt;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.ContactSelectionComposables;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind.CannotFindAddressScreenKt;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection.LocationSelectionComponentsKt;
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepScreenKt;

public final class ComposableLambda implements Function2 {
    /**
     * This is the change mask captured at construction; every branch ORs in bit 0 before
     * updateChangedFlags, so a stored 6 becomes 7 and a stored 7 stays 7.
     */
    public final int changed;
    /**
     * This callback goes unchanged to the chosen composable, as its first argument or, for kinds 3
     * and 27, its second; it is never invoked here.
     */
    public final Function0 block;
    // Selects which composable invoke() forwards to.
    public final int kind;

    /**
     * Parameter order differs from field order: mask, then kind, then callback. Nothing is
     * validated, so any int is accepted as a kind.
     */
    public ComposableLambda(final int changed, final int kind, final Function0 action) {
        this.kind = kind;
        this.block = action;
        this.changed = changed;
    }

    /**
     * The second argument is cast and unboxed but its value is discarded. A non-Integer throws
     * ClassCastException and null throws NullPointerException, while the flags always come from
     * the stored mask, so the caller's mask never reaches the composable.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Only the stored kind picks the branch; the arguments passed in never change which
        // composable runs.
        switch (this.kind) {
            case 0: {
                // A ClassCastException here means the first argument was not a Composer.
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Worked example: with changed = 0, changed | 1 is 1, so the composable receives a
                // mask with its lowest bit set whatever the caller passed second.
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // ActionButton is called statically on SpendingSettingsViewModel with the
                // callback; no view-model instance is created here.
                SpendingSettingsViewModel.ActionButton(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                s0_2.a(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This has the same three-argument shape as kinds 0 and 1, and only the target
                // differs, so a new kind needs a new case with this shape.
                InviteScreens.InviteDeclinedContent(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // E6.INSTANCE goes ahead of the callback, so this target takes four arguments.
                uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListScreenFormsKt.c(E6.INSTANCE, block, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InvoiceDetailScreenKt.DownloadInvoiceButton(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrequalifiedScreensKt.BusinessFundingOffersInitialLoadingScreen(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BusinessFundingManualUploadScreenKt.UploadPromptRow(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Called by full name; this is a different class from PrequalifiedScreensKt, which
                // kind 5 uses.
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.PrequalifiedOpenBankingScreensKt.EmptyBankListState(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The classes i6_2, m6_2, H6_2, J6_2 and s0_2 come from the same imported package
                // as E6.
                i6_2.a(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 9 and 10 call different methods of the same m6_2 class, so swapping the
                // kinds swaps which one runs.
                m6_2.b(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                m6_2.a(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 11 and 17 each call a CantFindContactButton, but from classes in different
                // packages, so the kind alone picks which one runs.
                ContactSelectionComposables.CantFindContactButton(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CannotFindAddressScreenKt.ContactUsSection(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Written fully qualified because kind 16 uses a same-named
                // AddressSelectionScreenKt from another package, and Java cannot import two
                // classes with one simple name.
                uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.AddressSelectionScreenKt.CantFindAddressButton(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LocationSelectionComponentsKt.ContactUsPrompt(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Called by full name, as no import covers this class.
                uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsComponents.CancelReturnButton(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Counterpart of kind 13, from a different package.
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressSelectionScreenKt.CantFindAddressButton(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 11's counterpart, reached by full name.
                uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionScreenKt.CantFindContactButton(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.filter.ui.filtersrow.RowFiltersKt.AllFiltersButton(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteScreenKt.InviteErrorDialog(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 20 and 21 share the class H6_2 but call its methods a and f.
                H6_2.a(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                H6_2.f(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Called by full name; no other branch uses this class.
                uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionScreenKt.EmptyEposListContent(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                J6_2.a(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 24 and 25 pick the success or error screen from the same class, both with
                // the same callback.
                uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitComposablesKt.SuccessScreen(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitComposablesKt.ErrorScreen(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This uses the imported PaymentsListScreenKt; kind 3 uses the separate
                // PaymentsListScreenFormsKt.
                PaymentsListScreenKt.NoPaymentsWithClearFilters(block, composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The ColumnScopeInstance singleton from Compose foundation goes first, ahead of
                // the callback, making four arguments.
                uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentLinkSettingsScreenKt.UploadButton(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, block, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 28 is the last explicit case; any higher value falls through to the default.
            case 28: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                uk.co.lorrolio.telriro.presentation.ResultComponentsKt.showRetryError(block, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reached for kind 29 and any other value outside 0 to 28, negatives included, so
                // a wrong kind shows this composable instead of failing.
                DirectDebitStepScreenKt.ProtectionMessage(block, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
