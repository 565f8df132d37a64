/*
 * Draws the error screen shown when a card machine replacement order fails. OrderErrorScreen
 * connects the ReplacementViewModel to screen tracking, navigation events and the back button,
 * then hands the body to OrderErrorScaffoldContent with kind 0. OrderErrorScaffoldContent in turn
 * calls OrderErrorContent with the state's returnId. OrderErrorContent holds no state: it turns
 * that one nullable string into an image, a heading, body text and two list rows. Screen changes
 * reach the caller only through the onNavigation callback, which receives whatever the view model
 * posts on eventLiveData.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.BaseScaffold
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import typography.TextStyles
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.viewState

/**
 * The view model defaults to the Hilt instance for the current destination, so the scaffold
 * content and the back handler share that instance and its state.
 */
@Composable
internal fun OrderErrorScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    onNavigation: (ReplacementNavEvent) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, this runs once each time the screen enters composition. It records the screen
    // view and starts forwarding eventLiveData to onNavigation. Because the observer is tied to
    // the lifecycle owner, LiveData removes it when that owner is destroyed.
    LaunchedEffect(key1 = Unit) {
        viewModel.trackScreen(TrackingScreenName.REPLACEMENT_ORDER_ERROR)
        viewModel.eventLiveData.observe(lifecycleOwner) { evt ->
            onNavigation(evt)
        }
    }
    // While viewState has no value, the function returns before the scaffold and the BackHandler
    // are composed. Nothing is drawn, and back presses go to whatever other handler is registered.
    val viewState = viewModel.viewState.observeAsState().value ?: return
    BaseScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.card_machines_card_machine_collection_page_title),
        ),
        content = {
            OrderErrorScaffoldContent(
                kind = 0,
                state = viewState,
                viewModel = viewModel,
            ).invoke()
        }
    )
    // remember keyed on viewModel keeps one callback across recompositions and builds a new one
    // only when the view model changes. Kind 0 is used here, while the buttons in the scaffold
    // content use kinds 1 and 2.
    BackHandler(onBack = remember(viewModel) {
        OrderErrorTrackingAction(
            kind = 0,
            viewModel = viewModel,
        )
    })
}

/**
 * Takes the return ID text from its caller, and a null value falls back to the
 * something-went-wrong label.
 */
@Composable
fun OrderErrorContent(
    returnOrderError: String?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it.
        Image(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                ),
            alignment = Alignment.Center,
            painter = painterResource(id = R.drawable.ic_error_state),
            contentDescription = null,
        )
        // The heading uses the high-emphasis alpha and the body below uses the medium alpha, which
        // sets the contrast between the two.
        Text(
            text = stringResource(id = R.string.card_machines_card_machine_collection_order_error_heading),
            color = LocalContentColor.current.copy(alpha = DojoComponents.highEmphasisAlpha),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyles.adjusted(MaterialTheme.typography.headlineSmall),
        )
        DojoComponents.HeightSpacer(height = 8.dp)
        Text(
            text = stringResource(id = R.string.card_machines_card_machine_collection_order_error_body),
            color = LocalContentColor.current.copy(alpha = DojoComponents.mediumAlpha),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        DojoComponents.HeightSpacer(height = 24.dp)
        // Shows the return ID, or the fallback label when returnOrderError is null. For example, a
        // null value shows the something-went-wrong text under the return ID title.
        DojoComponents.ListItem(
            subTitle = returnOrderError ?: stringResource(id = R.string.card_machines_card_machine_collection_something_went_wrong_label),
            title = stringResource(id = R.string.card_machines_card_machine_collection_confirmed_return_id_label),
            content = OrderErrorComposables.firstContent
        )
        // This row takes no input, so its subtitle is always the fallback label under the order ID
        // title.
        DojoComponents.ListItem(
            subTitle = stringResource(id = R.string.card_machines_card_machine_collection_something_went_wrong_label),
            title = stringResource(id = R.string.card_machines_card_machine_collection_confirmed_order_id_label),
            content = OrderErrorComposables.secondContent
        )
    }
}
