/*
 * Shows the error screen for a failed card machine return. ReturnErrorScreen tracks the screen
 * once. It forwards the view model's navigation events to onNavigation, and it waits for a view
 * state before drawing a top-bar scaffold whose body comes from OrderErrorScaffoldContent. It also
 * routes system back presses to the view model. ReturnErrorContent draws its own centred layout:
 * an error image, a heading, body text, and list rows for a return ID and an order ID.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.components.DojoComponents.getHighEmphasisAlpha
import com.ui.dojo.components.DojoComponents.getMediumAlpha
import typography.headingStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.viewState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror.OrderErrorScaffoldContent

/**
 * The return ID row never shows a real ID; its subtext is always the same fallback label that a
 * missing order ID gets. So with orderId = null, both rows show that identical label.
 */
@Composable
fun ReturnErrorContent(orderId: String?) {
    // UI Strings
    val heading = stringResource(R.string.card_machines_card_machine_collection_return_error_heading)
    val body = stringResource(R.string.card_machines_card_machine_collection_return_error_body)
    val returnIdLabel = stringResource(R.string.card_machines_card_machine_collection_confirmed_return_id_label)
    val orderIdLabel = stringResource(R.string.card_machines_card_machine_collection_confirmed_order_id_label)
    val returnIdText = stringResource(R.string.card_machines_card_machine_collection_something_went_wrong_label)
    // Only a null orderId is replaced, and the fallback string is looked up only in that case. Any
    // non-null value is shown exactly as given.
    val orderIdText = orderId ?: stringResource(R.string.card_machines_card_machine_collection_something_went_wrong_label)
    // Image
    val imageResourceId = R.drawable.ic_error_state
    // painterResource has to be called during composition, which is why the painter is built here
    // rather than outside the composable.
    val painter = painterResource(id = imageResourceId)
    // Spacing
    val horizontalPadding = 16.dp
    val verticalSpacing = 24.dp
    // Units
    val verticalSpacingUnits = 24f

    // The column fills the screen and centres its children on both axes, so a short block of
    // content sits in the middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription leaves the image out of accessibility services' descriptions.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalSpacing),
            alignment = Alignment.Center,
        )
        // Heading
        Text(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            text = heading,
            style = MaterialTheme.typography.headlineSmall.headingStyle(),
            textAlign = TextAlign.Center,
            color = LocalContentColor.current.copy(alpha = getHighEmphasisAlpha())
        )
        // The 8-unit gap keeps the heading and body close together; the 24-unit gap below
        // separates the text from the ID rows.
        Spacer(vertical = 8f)
        // Body
        Text(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            text = body,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
            color = LocalContentColor.current.copy(alpha = getMediumAlpha())
        )
        Spacer(vertical = verticalSpacingUnits)
        // Return ID section
        ListItem(text = returnIdLabel, contentSlot = ReturnErrorComposables.firstContent, subText = returnIdText)
        // Order ID section
        ListItem(text = orderIdLabel, contentSlot = ReturnErrorComposables.secondContent, subText = orderIdText)
    }
}

/**
 * The view model comes from Hilt by default. Callers pass onNavigation to carry out whatever
 * ReplacementFragmentEntryPoint the view model emits.
 */
@Composable
internal fun ReturnErrorScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    onNavigation: (destination: ReplacementFragmentEntryPoint) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // With the Unit key, the block runs once when the screen enters composition and not on each
    // recomposition. Tracking therefore fires once, and only one LiveData observer is added, bound
    // to the current lifecycle owner.
    LaunchedEffect(Unit) {
        viewModel.trackScreen(TrackingScreenName.REPLACEMENT_RETURN_ERROR)
        viewModel.eventLiveData.observe(lifecycleOwner) { destination -> onNavigation(destination) }
    }
    // observeAsState yields null until the LiveData has a value, which is what the early return
    // below relies on.
    val currentViewState by viewModel.viewState.observeAsState()
    // Nothing is shown until a view state is available
    val viewState = currentViewState ?: return
    // The first argument, 1, is passed to OrderErrorScaffoldContent together with the shared view
    // state and view model, and the result is invoked inside the content slot.
    ScaffoldWithTopBar(
        topBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.card_machines_card_machine_collection_page_title),
        ),
        content = { OrderErrorScaffoldContent(1, viewState, viewModel).invoke() },
    )
    // This is reached only after the early return is passed, so back presses go to the view model
    // only once a view state exists. Before that, back keeps its default handling.
    BackHandler {
        viewModel.onBackPressed()
    }
}

/**
 * ReturnErrorScreen in its compiled form (explicit composer and change flags last), as
 * OrderErrorScreenLambda restarts it.
 */
internal fun ReturnErrorScreen(
    viewModel: ReplacementViewModel, onNavigation: (ReplacementFragmentEntryPoint) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) { ReturnErrorScreen(viewModel, onNavigation) }
