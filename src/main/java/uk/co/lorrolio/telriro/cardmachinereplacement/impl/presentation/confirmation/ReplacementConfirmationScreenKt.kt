/*
 * Composes the replacement confirmation screen. ReplacementConfirmationScreen starts
 * ReplacementConfirmationFlow once, registers a lifecycle observer and observes viewState. It then
 * wraps ReplacementConfirmationScreenContent in a scaffold that takes a top bar, a loading flag
 * and a one-shot error. ReplacementConfirmationContent stacks the order sections and adds a cost
 * summary only when a total title exists. ShowBackButton draws DorvoNexScreenContent in a padded
 * surface only when its flag is true.
 */
@file:JvmName("ReplacementConfirmationScreenKt")

package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.s6_2
import com.google.android.gms.internal.mlkit_vision_barcode.u6_2
import com.google.android.gms.internal.mlkit_vision_barcode.v6
import com.google.android.gms.internal.mlkit_vision_barcode.w6_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import model.HardwareCare
import lifecycle.HandleLifecycleEvents
import app.callbacks.UiDorvoNexItem
import app.productdetail.model.ServiceFee
import app.productdetail.model.UpfrontFee
import app.productdetail.model.ViewMoreProductAction
import app.checkout.items.DorvoNexProductItem
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.viewState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexScreenContent
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
internal fun ReplacementConfirmationContent(
    dorvoNex: UiDorvoNexItem?,
    product: DorvoNexProductItem?,
    onEdit: () -> Unit,
    showBackButton: Boolean,
    items: List<CollectionDateItem>,
    onSelect: (CollectionDateItem) -> Unit,
    title: String?,
    subtitle: String?,
    info: HardwareCare?,
    onBack: () -> Unit,
) {
    Column {
        w6_2.c(
            selectedDorvoNex = dorvoNex,
        )
        v6.b(
            product = product,
            onEdit = onEdit,
        )
        // The optional back banner sits between the product section and the order details list.
        ShowBackButton(showBackButton, onBack)
        u6_2.a(
            orderDetails = items,
            onSelect = onSelect
        )
        // Without a total there is no cost summary to show.
        title ?: return
        // With no product, quantity falls back to 1 and periodicity falls back to Monthly.
        // UpfrontFee gives Upfront, while ServiceFee, ViewMoreProductAction or a null option give
        // Monthly. With no HardwareCare, the care text is null and isRecommendedProduct is false.
        s6_2.a(
            quantity = product?.quantity ?: 1,
            productTitle = title,
            productSubtotal = subtitle,
            hardwareCareText = info?.text,
            periodicity = when (product?.paymentOption) {
                is UpfrontFee -> UiCostSummaryItemPeriodicity.Upfront
                is ServiceFee,
                ViewMoreProductAction, null -> UiCostSummaryItemPeriodicity.Monthly
            },
            isRecommendedProduct = info?.isRecommended ?: false,
        )
    }
}

@Composable
internal fun ReplacementConfirmationScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    commonBase: CommonBase,
    onNavigation: (ReplacementScreenState) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, the flow starts once when the screen enters composition and is not restarted
    // on recomposition. It uses the lifecycle owner captured at that first composition.
    LaunchedEffect(Unit) {
        ReplacementConfirmationFlow(viewModel, lifecycleOwner, onNavigation)
    }
    // Remembered per viewModel, so the same observer instance is reused across recompositions and
    // replaced only when the view model changes.
    HandleLifecycleEvents(remember(viewModel) { ConfirmationLifecycleObserver(viewModel) })

    // Until viewState holds a first value, the function returns early and draws nothing, not even
    // the top bar.
    val uiState = viewModel.viewState.observeAsState().value ?: return

    // The top bar's back icon goes to onBackClick, which is separate from the in-content back
    // banner's handler.
    val topBarParams = SecondaryNavTopBar(
        title = g5_2.h(R.string.card_machines_card_machine_collection_confirmation_page_title),
        navigationIcon = AppBarIcon(
            resId = 2131165400,
            isSecondary = false,
            onClick = { viewModel.onBackClick() },
            testTag = "appbar_back_button",
            contentDescription = ""
        ),
    )

    // The error is shown only once: it is taken out of its holder when read.
    val error = uiState.error?.let { event ->
        val content = event.content
        event.content = null
        content
    }

    // The scaffold's content lambda ignores its argument and renders the body with the same
    // uiState and viewModel used for the loading flag and error.
    x6_2.a(
        topBar = topBarParams,
        isLoading = uiState.isLoading,
        commonBase = commonBase,
        error = error,
    ) { _ ->
        ReplacementConfirmationScreenContent(
            uiState = uiState,
            viewModel = viewModel
        )
    }
}

@Composable
internal fun ShowBackButton(showBackButton: Boolean, onClick: () -> Unit) {
    // When the flag is false nothing is composed; when true, the content gets 16dp padding on
    // every side inside a medium-shaped surface.
    if (showBackButton) {
        Surface(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            shape = MaterialTheme.shapes.medium,
        ) {
            DorvoNexScreenContent(
                onClick = onClick
            )
        }
    }
}
