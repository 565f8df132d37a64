package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import com.google.android.gms.internal.mlkit_vision_barcode.R5

/**
 * The steps of the replacement graph after its "loading" start (as app.navigation4.NavigationLambda
 * kind 7 adds them), each under the flow's view model store [owner]; [onNavigation] carries out
 * the flow's events (ReplacementFragment's handler, app.action.DispatchLambda kind 17). The
 * routes whose content is ReplacementRouteContent or ReplacementFragmentContent (card machine,
 * return detail, confirmation, address, contact and carrier steps) are added with that content.
 */
internal fun NavGraphBuilder.replacementSteps(onNavigation: (Any?) -> Unit, owner: ViewModelStoreOwner) {
    R5.c(this, owner, "damageTypes", androidx.compose.runtime.internal.a(2102265509, ReplacementScreenContent(onNavigation, 1), true))
    R5.c(this, owner, "packageInstructions", androidx.compose.runtime.internal.a(-264915892, ReplacementScreenContent(onNavigation, 2), true))
    R5.c(this, owner, "confirmedSuccess", androidx.compose.runtime.internal.a(2034748682, ReplacementScreenContent(onNavigation, 3), true))
    R5.c(this, owner, "returnError", androidx.compose.runtime.internal.a(-1110386327, ReplacementScreenContent(onNavigation, 4), true))
    R5.c(this, owner, "orderError", androidx.compose.runtime.internal.a(39445960, ReplacementScreenContent(onNavigation, 5), true))
    R5.c(this, owner, "noPaymentOptionsError", androidx.compose.runtime.internal.a(1189278247, ReplacementScreenContent(onNavigation, 6), true))
    R5.c(this, owner, "returnInstructions", androidx.compose.runtime.internal.a(-1955856762, ReplacementScreenContent(onNavigation, 0), true))
    R5.c(this, owner, "productDetails", androidx.compose.runtime.internal.a(-1857266126, ReplacementScreenContent(onNavigation, 7), true))
}
