package uk.co.lorrolio.telriro.core.extensions

import android.net.Uri
import androidx.navigation.NavController

/** Same function as NavController's navigate with a deep link [uri] (an app link of the graph). */
fun NavController.navigateToUri(uri: Uri) = navigate(uri)

/** [navController].navigateToDeepLink(deepLinkUri), in the call form the location details screen uses. */
fun navigateToDeepLink(navController: NavController, deepLinkUri: Uri) {
    navController.navigateToDeepLink(deepLinkUri)
}
