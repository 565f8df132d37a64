/*
 * Shows a loading indicator under a top bar that has only a back icon. Navigation arrives through
 * the view model's effects, which the screen observes once and forwards to onNavigation. The
 * caller's scaffoldController is passed through as commonBase, and the back icon calls the view
 * model's onBackClick.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents.LoadingIndicator
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint
import uk.co.lorrolio.telriro.core.common.CommonBase as ScaffoldController

@Suppress("MagicNumber")
@Composable
internal fun ReplacementLoadingScreen(
    viewModel: ReplacementLoadingStateViewModel = hiltViewModel(),
    scaffoldController: ScaffoldController,
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current
    // Runs once while the screen stays composed, so only one observer is registered, tied to the
    // host's lifecycle.
    LaunchedEffect(Unit) {
        viewModel.effects.observe(lifecycle) { effect ->
            onNavigation(effect)
        }
    }

    x6_2.a(
        topBar = SecondaryNavTopBarParams(
            navigationIcon = AppBarIcon(
                // drawable resource id of the icon
                2131165400,
                true,
                viewModel::onBackClick,
                "appbar_back_button",
                ""
            )
        ),
        commonBase = scaffoldController
    ) { _ ->
        LoadingIndicator()
    }
}
