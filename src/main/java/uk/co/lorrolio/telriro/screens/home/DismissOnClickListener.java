/*
 * Dialog button listener that closes the dialog for any button, without checking which one was
 * pressed.
 */
package uk.co.lorrolio.telriro.screens.home;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BottomNavFragment.Companion companion = BottomNavFragment.Companion;
        dialog.dismiss();
    }
}
