/*
 * Screen scaffold body that stacks an animated header above a full-size Box holding the caller's
 * content. The header is shown only while commonBase equals VisibleState. When a UI contract is
 * supplied, that view model's screen event is sent once when the body enters composition.
 */
package uk.co.lorrolio.telriro.core.common.ui.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.unit.DensityCompat
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.VisibleState

class DojoScaffoldContent(
    val commonBase: CommonBase,
    val uiContract: BaseUiContract?,
    val content: @Composable BoxScope.(DensityCompat) -> Unit,
) {

    @Composable
    operator fun BoxScope.invoke(innerPadding: DensityCompat) {
        Column {
            AnimatedVisibility(visible = commonBase == VisibleState) {
                AnimatedVisibilityContent(this, currentComposer, 0)
            }

            uiContract?.let {
                // The Unit key means the effect runs once when this body enters composition, not
                // again on recomposition. The contract is expected to be a BaseViewModel.
                LaunchedEffect(Unit) {
                    // Tracks the screen view event of the view model behind the screen
                    val viewModel = it as BaseViewModel
                    viewModel.screenEvent?.let { event ->
                        viewModel.baseTracker.track(event)
                    }
                }
            }

            // Fills the space left below the header, and innerPadding is passed to the content
            // unchanged.
            Box(modifier = Modifier.fillMaxSize()) {
                content(innerPadding)
            }
        }
    }
}
