/*
 * Runs when a dialog closes and, if the fragment's view model still holds an ExportDialogShown
 * value in filterEvents, posts DISMISSED in its place. Any other current value is left unchanged,
 * so a close that follows a button that already posted a non-shown value has no effect here.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

import android.content.DialogInterface;

import exporting.ExportDialogEvent;
import exporting.ExportDialogShown;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final TransactionsFragment fragment;

    public DialogDismissListener(TransactionsFragment transactionsFragment) {
        this.fragment = transactionsFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SingleUpdateLiveData singleUpdateLiveData = this.fragment.getViewModel().filterEvents;
        // Reset the state if the dialog was still marked as shown.
        if (singleUpdateLiveData.getValue() instanceof ExportDialogShown) {
            singleUpdateLiveData.postValue(ExportDialogEvent.DISMISSED);
        }
    }
}
