package app.compat

import android.content.Context
import android.widget.ArrayAdapter

/** The rows of a list dialog: one text each, in [layout]'s [textViewId]; no items gives an empty list. */
class DialogListAdapter(context: Context, layout: Int, textViewId: Int, items: Array<CharSequence>?) :
    ArrayAdapter<CharSequence>(context, layout, textViewId, items?.toMutableList() ?: mutableListOf()) {

    override fun hasStableIds(): Boolean = true

    override fun getItemId(position: Int): Long = position.toLong()
}
