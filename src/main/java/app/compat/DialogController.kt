package app.compat

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertControllerAccess

/**
 * The parts of an [AppDialog]: title, icon, message, buttons and list go to the dialog's alert
 * controller. The title, icon and message views are made by the dialog when it is first shown;
 * while it is being built, as here, there are none.
 */
class DialogController(val dialog: AppDialog) {

    var customTitleView: View? = null
        set(value) {
            field = value
            dialog.setCustomTitle(value)
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            dialog.setTitle(value)
        }

    val titleView: TextView? = null

    var icon: Drawable? = null
        set(value) {
            field = value
            dialog.setIcon(value)
        }

    val iconView: ImageView? = null

    var message: CharSequence? = null
        set(value) {
            field = value
            dialog.setMessage(value)
        }

    val messageView: TextView? = null

    val listLayout: Int get() = AlertControllerAccess.getListLayout(dialog)

    val singleChoiceItemLayout: Int get() = AlertControllerAccess.getSingleChoiceItemLayout(dialog)

    val listItemLayout: Int get() = AlertControllerAccess.getListItemLayout(dialog)

    var adapter: ListAdapter?
        get() = AlertControllerAccess.getAdapter(dialog)
        set(value) = AlertControllerAccess.setAdapter(dialog, value)

    var checkedItem: Int
        get() = AlertControllerAccess.getCheckedItem(dialog)
        set(value) = AlertControllerAccess.setCheckedItem(dialog, value)

    var listView: ListView?
        get() = AlertControllerAccess.getListView(dialog)
        set(value) = AlertControllerAccess.setListView(dialog, value)

    fun setButton(whichButton: Int, text: CharSequence, listener: DialogInterface.OnClickListener?) {
        dialog.setButton(whichButton, text, listener)
    }
}
