/*
 * Shows a loading indicator under a top bar with a back button while the view model works out
 * where to go, and passes each navigation event the view model emits on to onNavigation. Pressing
 * back calls the view model, which reports exit through that same observed stream.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import app.navigation4.NavigationEvent
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
fun SpendingLoadingScreen(
    viewModel: SpendingLoadingStateViewModel = hiltViewModel(),
    commonBase: CommonBase?,
    onNavigation: (NavigationEvent) -> Unit
) {
    val owner = LocalLifecycleOwner.current
    // Keying the effect on Unit registers the observer once when the screen enters composition,
    // not on every recomposition. Tying it to the lifecycle owner stops delivery while the owner
    // is inactive.
    LaunchedEffect(Unit) {
        viewModel.resultEvents.observe(owner, Observer { onNavigation(it) })
    }

    val onBackClick: () -> Unit = viewModel::onBackClick
    // 2131165400 is the drawable resource of the back icon
    val navigationIcon = AppBarIcon(
        2131165400,
        true,
        onBackClick,
        "appbar_back_button",
        ""
    )
    val appBar = SecondaryNavTopBar(
        navigationIcon = navigationIcon
    )

    x6_2.a(
        commonBase = commonBase,
        topBar = appBar,
        content = {
            DojoComponents.LoadingIndicator()
        }
    )
}
