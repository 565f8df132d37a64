/*
 * Navigation event carrying a Uri path to navigate to.
 */
package app.navigation4

import android.net.Uri

class NavigateToPath(
    val path: Uri
) : NavigationEvent
