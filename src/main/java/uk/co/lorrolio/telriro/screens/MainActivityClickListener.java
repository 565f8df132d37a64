/*
 * Dialog click handler for the main activity that reruns the maintenance view model's load.
 */
package uk.co.lorrolio.telriro.screens;

import android.content.DialogInterface;

import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel;

public final class MainActivityClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every variant runs the same steps: it drops the activity's current intent, calls onLoad
        // on the maintenance view model, then dismisses the dialog.
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = this.activity;
                // Cleared before onLoad, so any later getIntent call on the activity returns null.
                mainActivity.setIntent(null);
                mainActivity.maintenanceViewModel().onLoad();
                dialogInterface.dismiss();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.setIntent(null);
                mainActivity2.maintenanceViewModel().onLoad();
                dialogInterface.dismiss();
                return;
        }
    }
}
