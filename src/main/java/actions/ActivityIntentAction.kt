package actions

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Starts an activity from [activity] for [value], the intent chosen by [kind] (R8 merged these
 * actions into one class): kind 1 opens the dialer with [value] as the phone number.
 */
class ActivityIntentAction(private val kind: Int, private val activity: Activity, private val value: String) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value")))
        }
    }
}
