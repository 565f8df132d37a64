/*
 * Static accessors for the list state of an AlertDialog's controller (its mAlert field), reachable
 * because this class sits in the androidx.appcompat.app package beside AlertDialog. Each getter
 * and setter acts directly on the dialog's own controller, so an adapter, checked item or list
 * view set here is what the dialog itself reads afterwards.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Reads and sets the list parts of an AlertDialog's controller, as AlertDialog.Builder does when
 * it builds a list dialog.
 */
public final class AlertControllerAccess {
    /**
     * Only static helpers, so the class is never instantiated.
     */
    private AlertControllerAccess() {}

    public static int resolveDialogTheme(Context context, int themeResId) {
        return AlertDialog.resolveDialogTheme(context, themeResId);
    }

    public static int getListLayout(AlertDialog dialog) {
        return dialog.mAlert.mListLayout;
    }

    public static int getSingleChoiceItemLayout(AlertDialog dialog) {
        return dialog.mAlert.mSingleChoiceItemLayout;
    }

    public static int getListItemLayout(AlertDialog dialog) {
        return dialog.mAlert.mListItemLayout;
    }

    public static ListAdapter getAdapter(AlertDialog dialog) {
        return dialog.mAlert.mAdapter;
    }

    public static void setAdapter(AlertDialog dialog, ListAdapter adapter) {
        // Replaces the controller's adapter in place; nothing is copied or rebuilt here.
        dialog.mAlert.mAdapter = adapter;
    }

    public static int getCheckedItem(AlertDialog dialog) {
        return dialog.mAlert.mCheckedItem;
    }

    public static void setCheckedItem(AlertDialog dialog, int checkedItem) {
        // Stored as given, with no range check against the adapter's item count.
        dialog.mAlert.mCheckedItem = checkedItem;
    }

    public static ListView getListView(AlertDialog dialog) {
        return dialog.mAlert.mListView;
    }

    public static void setListView(AlertDialog dialog, ListView listView) {
        dialog.mAlert.mListView = listView;
    }
}
