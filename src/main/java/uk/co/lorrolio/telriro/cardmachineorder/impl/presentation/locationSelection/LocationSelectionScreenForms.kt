@file:JvmName("LocationSelectionComponents")

package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/**
 * LocationSelectionScreen (LocationSelectionComponents.kt) in its compiled form (explicit composer
 * and change flags last), under the class name ScreenContentRenderer restarts it by.
 */
fun LocationSelectionScreen(
    viewModel: DorvoNexOrderViewModel, lifecycleOwner: LifecycleOwner, onNavigationEvent: NavigationEventHandler,
    networkState: NetworkStateLiveData, composer: Composer, changed: Int,
) = composeCompiledValue(composer) { LocationSelectionScreen(viewModel, lifecycleOwner, onNavigationEvent, networkState) }
