package app.compat

import android.view.View
import android.widget.AdapterView

/** A tap on a row of a list dialog: tells the params' listener; a plain list closes the dialog. */
class DialogItemClickListener(val params: DialogParams, val controller: DialogController) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        params.onClickListener?.onClick(controller.dialog, position)
        if (!params.isSingleChoice) {
            controller.dialog.dismiss()
        }
    }
}
