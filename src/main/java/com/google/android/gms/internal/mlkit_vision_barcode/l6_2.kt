package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeComplete
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeInfo
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeInput
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteScreen
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info.UpdateSupervisorCodeInfoScreen
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputScreen

/** The supervisor code flow (UpdateSupervisorCodeFragment). */
object l6_2 {

    /**
     * The flow's nav host: info first, then the code input, then the result. Every screen hands
     * its events to [onResult] (the fragment's DispatchLambda kind 14, which navigates
     * [navController] between the typed routes or leaves the flow).
     */
    @Composable
    @JvmStatic
    fun c(navController: NavHostController, networkState: NetworkStateLiveData, onResult: (Any?) -> Any?) {
        NavHost(navController, startDestination = UpdateSupervisorCodeInfo) {
            composable<UpdateSupervisorCodeInfo> {
                UpdateSupervisorCodeInfoScreen(networkState = networkState, onNavigation = { onResult(it) })
            }
            composable<UpdateSupervisorCodeInput> {
                UpdateSupervisorCodeInputScreen(networkState = networkState, onNavigation = { onResult(it) })
            }
            composable<UpdateSupervisorCodeComplete> {
                UpdateSupervisorCodeCompleteScreen(networkState = networkState, onNavigation = { onResult(it) })
            }
        }
    }
}
