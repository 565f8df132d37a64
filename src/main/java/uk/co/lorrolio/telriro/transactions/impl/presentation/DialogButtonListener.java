/*
 * Handles button presses on the transactions export dialog. Variant 0 records an OK analytics
 * event and posts CONFIRMED to the view model's filterEvents. Any other variant posts DISMISSED
 * and closes the dialog itself.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

import android.content.DialogInterface;

import app.analytics.events.ExportedTransactions;

import exporting.ExportDialogEvent;

import uk.co.lorrolio.telriro.analytics.ButtonType;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final TransactionsFragment fragment;
    public final int variant;

    public DialogButtonListener(TransactionsFragment transactionsFragment, int i) {
        this.variant = i;
        this.fragment = transactionsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                TransactionsViewModel viewModel = this.fragment.getViewModel();
                ExportedTransactions event = new ExportedTransactions(ButtonType.OK);
                // The OK event is tracked before CONFIRMED is posted, and the dismiss branch
                // tracks nothing.
                viewModel.eventTracker.track(event);
                viewModel.filterEvents.postValue(ExportDialogEvent.CONFIRMED);
                return;
            default:
                TransactionsViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.filterEvents.postValue(ExportDialogEvent.DISMISSED);
                // Only this branch calls dismiss; variant 0 leaves the dialog open as far as this
                // listener is concerned.
                dialogInterface.dismiss();
                return;
        }
    }
}
