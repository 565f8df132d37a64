/*
 * Shows the detail view for the product held in the view model state's viewMoreProductItem, with a
 * top bar that has the product's toolbar title and a back arrow wired to viewModel.onBackClicked.
 * On entering composition it starts ProductViewMoreScreenEffect once with the view model,
 * lifecycle owner and navigation callback. State comes from viewModel.stateFlow through
 * observeAsState, and nothing is drawn while no product is set. The second overload takes an
 * explicit composer and change flags and delegates to the composable one through
 * composeCompiledValue.
 */
@file:JvmName("ProductViewMoreScreenKt")

package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.compose.lambdas.composeCompiledValue
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

@Composable
fun ProductViewMoreScreen(
    viewModel: DorvoNexOrderViewModel,
    enabled: Boolean,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
) {

    // The Unit key means the effect is not relaunched on recomposition; it starts once per entry
    // into composition and is cancelled when the screen leaves it.
    LaunchedEffect(Unit) {
        ProductViewMoreScreenEffect(viewModel, owner, onNavigationEvent)
    }

    // The default DorvoNexOrderState gives the first frame a value before the observed source
    // emits, so viewMoreProductItem is null then and the screen starts empty.
    val stateFlowState = viewModel.stateFlow.observeAsState(DorvoNexOrderState())
    val state = stateFlowState.value

    // This early return sits after LaunchedEffect, so the effect is still started even while no
    // product is available yet.
    val product = state.viewMoreProductItem ?: return

    // The content receives the State holder itself, not only the snapshot read above, along with
    // the product and the enabled flag.
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = product.toolbarTitle,
            navigationIcon = AppBarIcon(
                resId = R.drawable.ic_back_arrow,
                isSecondary = false,
                onClick = viewModel::onBackClicked,
                testTag = "appbar_back_button",
                contentDescription = ""
            )
        ),
        content = ProductViewMoreScreenScaffoldContent(product, enabled, stateFlowState),
    )
}

/**
 * ProductViewMoreScreen in its compiled form (explicit composer and change flags last), as
 * ProductViewMoreScreenUpdater restarts it.
 */
fun ProductViewMoreScreen(
    viewModel: DorvoNexOrderViewModel, enabled: Boolean, owner: LifecycleOwner,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) { ProductViewMoreScreen(viewModel, enabled, owner, onNavigationEvent) }
