/*
 * A Navigation target described by an Android Uri.
 */
package homepage.state

import android.net.Uri

data class UriNavigation(
    val uri: Uri,
): Navigation()
