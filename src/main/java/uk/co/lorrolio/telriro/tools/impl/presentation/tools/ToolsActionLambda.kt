package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Link actions of the app's screens, selected by [kind] (R8 merged them into one class): kind 8
 * opens [url] in the browser from [fragment]'s activity, when no custom tab can show it.
 */
class ToolsActionLambda(private val fragment: Fragment, private val kind: Int, private val url: String?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> fragment.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())))
        }
    }
}
