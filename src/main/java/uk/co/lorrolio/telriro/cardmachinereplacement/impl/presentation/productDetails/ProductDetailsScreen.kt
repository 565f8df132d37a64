/*
 * Shows product details in the card machine replacement flow from the shared ReplacementViewModel
 * state. The top bar takes its title from the product detail, and its back icon calls onBackClick.
 * Navigation events on eventLiveData are passed to onNavigation. The body goes to a
 * ProductDetailsScreen overload that takes the detail, the whole state and the padding values. The
 * overload with composer and change flags wraps the composable through composeCompiledValue.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.productDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.viewState

@Composable
internal fun ProductDetailsScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit
) {
    // Read here because the LaunchedEffect block cannot read composition locals.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Forward navigation events from the view model to the caller
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the observer is registered once per entry into composition and not
        // again on each recomposition.
        viewModel.eventLiveData.observe(lifecycleOwner) { onNavigation(it) }
    }

    // Seeding with a default ReplacementState keeps viewState non-null, so only a missing
    // productDetail stops rendering.
    val viewState by viewModel.viewState.observeAsState(ReplacementState())
    // Until a product detail is set, nothing is drawn.
    val productDetail = viewState.productDetail ?: return

    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = productDetail.toolbarTitle,
            navigationIcon = AppBarIcon(
                R.drawable.ic_action_back,
                false,
                { viewModel.onBackClick() },
                "appbar_back_button",
                ""
            )
        )
    ) { paddingValues ->
        ProductDetailsScreen(productDetail, viewState, paddingValues)
    }
}

/**
 * ProductDetailsScreen in its compiled form (explicit composer and change flags last), as
 * OrderErrorScreenLambda restarts it.
 */
internal fun ProductDetailsScreen(
    viewModel: ReplacementViewModel, onNavigation: (ReplacementFragmentEntryPoint) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) { ProductDetailsScreen(viewModel, onNavigation) }
