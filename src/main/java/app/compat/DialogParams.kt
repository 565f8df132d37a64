/*
 * Holds the settings a dialog is built from, all starting empty (null, false or -1) until set;
 * DialogItemClickListener reads onClickListener and isSingleChoice on each row tap.
 */
package app.compat

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ListAdapter

/** What a dialog is built from (CacheHolder's dialog role): texts, icon, buttons, list and listeners. */
class DialogParams(val context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var customTitleView: View? = null
    var title: CharSequence? = null
    var icon: Drawable? = null
    var message: CharSequence? = null
    var positiveButtonText: CharSequence? = null
    var positiveButtonListener: DialogInterface.OnClickListener? = null
    var negativeButtonText: CharSequence? = null
    var negativeButtonListener: DialogInterface.OnClickListener? = null
    var adapter: ListAdapter? = null
    /**
     * When false, a row tap dismisses the dialog right after telling onClickListener the tapped
     * position.
     */
    var isSingleChoice: Boolean = false
    /**
     * -1 means no row starts checked.
     */
    var checkedItem: Int = -1
    var onClickListener: DialogInterface.OnClickListener? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null
    var onKeyListener: DialogInterface.OnKeyListener? = null
}
