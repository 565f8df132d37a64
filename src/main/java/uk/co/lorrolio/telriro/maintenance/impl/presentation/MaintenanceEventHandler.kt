package uk.co.lorrolio.telriro.maintenance.impl.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import events.ExitMaintenance
import events.OpenWebState
import events.UpdateNowState
import uk.co.lorrolio.telriro.R

/**
 * The maintenance screen's (MaintenanceFragment's) answer to one of its view model's events: the app is available again
 * (the screen closes; the activity's start flow goes on from the maintenance state), update now
 * (the app's store listing) or visit the website.
 */
internal fun Fragment.onMaintenanceEvent(event: Event) {
    when (event) {
        ExitMaintenance -> if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        UpdateNowState -> {
            val packageName = requireContext().packageName
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
        OpenWebState -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.maintenance_website_url))))
    }
}
