/*
 * Opens a web link for the landing fragment by passing its custom tab intent, activity and URL to
 * u5_2.a, with a fallback that starts a plain ACTION_VIEW intent with the title as EXTRA_TITLE.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2

internal class LaunchWebReference(
    private val fragment: QueuesLandingFragment
) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        u5_2.a(fragment.customTabsIntent, fragment.requireActivity(), url) {
            // Fallback when the custom tab cannot be opened
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title)
            )
        }
    }
}
