/*
 * Three card activation screens and the static content they show, each taking the activation view
 * model (supplied by Hilt by default) and a callback that receives a destination name. Each screen
 * subscribes, in a one-time effect, to named events from the view model's eventSource and turns
 * each event into an ActivateNavigationPage name for onNavigation, which is called nowhere else.
 * Back arrows and bottom buttons only call view model methods, so a page changes only when the
 * view model raises the matching event. Only ActiveCardScreen observes state, using it for the
 * scaffold's loading flag and its body.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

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
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.activationAppBarIcon as AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ButtonComponents
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivationScaffold as DojoScaffold
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.highEmphasisColor
import com.ui.dojo.components.mediumEmphasisColor
import typography.asTitleStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivationPieces as SingleUpdateLiveData

@Composable
fun ActiveCardScreen(
    viewModel: ActivateCardViewModel = hiltViewModel(),
    commonBase: CommonBase?,
    onNavigation: (String)->Unit
){
    // This is read during composition because a CompositionLocal cannot be read inside the
    // LaunchedEffect coroutine.
    val lifecycle = LocalLifecycleOwner.current

    // Keyed on Unit, the effect runs once each time the screen enters composition, so recomposing
    // does not register the listener again.
    LaunchedEffect(Unit){
        // Only PIECE_UPDATE_NAVIGATE_CHANGED is handled here, and it leads to the Success page;
        // the two trailing lambdas are no-ops.
        viewModel.eventSource.listenSingle(lifecycle, SingleUpdateLiveData.PIECE_UPDATE_NAVIGATE_CHANGED,{
            onNavigation(ActivateNavigationPage.Success.name)
        },{},{})
    }

    // Nothing is shown until the first state has been emitted.
    val state = viewModel.state.observeAsState().value ?: return

    // remember(viewModel) keeps the same goBack reference across recompositions, so the icon's
    // onClick is rebuilt only if the view model instance changes.
    DojoScaffold(
        appBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.card_activation_landing_navigation_title),
            navigationIcon = AppBarIcon(
                icon = R.drawable.ic_back,
                onClick = remember(viewModel) { viewModel::goBack },
                testTag = "appbar_back_button",
                text = ""
            )
        ),
        loading = state.isLoading,
        commonBase = commonBase
    ){
        ActivateCardContent(
            state = state,
            viewModel = viewModel
        )
    }
}

@Composable
fun ActivateLandingContent(){
    // The texts are measured first; weight(1f, false) then gives the image at most the leftover
    // height without forcing it to fill that space, so on a short screen the image shrinks and the
    // texts stay visible.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.drawable.ic_activate), null,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .weight(1f, false)
        )
        Text(
            text = stringResource(id = R.string.card_activation_landing_page_title),
            style = MaterialTheme.typography.titleLarge.asTitleStyle(),
            color = highEmphasisColor().compositeOver(LocalContentColor.current)
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.card_activation_landing_page_description),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            color = mediumEmphasisColor().compositeOver(LocalContentColor.current),
        )

    }
}

/**
 * This screen observes no state and always shows the same landing content. Forward leads to Active
 * and back leads to Inactive, while ActivateSuccessScreen maps the same two pieces to other pages,
 * so the mapping depends on which screen registered the listener.
 */
@Composable
fun ActiveCardLandingScreen(
    viewModel: ActivateCardViewModel = hiltViewModel(),
    commonBase: CommonBase?,
    onNavigation: (String)->Unit
){
    val lifecycle = LocalLifecycleOwner.current

    LaunchedEffect(Unit){
        viewModel.eventSource.listenSingle(lifecycle, SingleUpdateLiveData.PIECE_ACTIVATION_FORWARD,{
            onNavigation(ActivateNavigationPage.Active.name)
        },{},{})
        viewModel.eventSource.listenSingle(lifecycle, SingleUpdateLiveData.PIECE_ACTIVATION_BACK,{
            onNavigation(ActivateNavigationPage.Inactive.name)
        },{},{})
    }


    // No loading flag is passed here, unlike in ActiveCardScreen. The back arrow calls
    // goBackFromActivation and the bottom button calls goToCode.
    DojoScaffold(
        appBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.card_activation_landing_navigation_title),
            navigationIcon = AppBarIcon(
                icon = R.drawable.ic_back,
                onClick = remember(viewModel) {viewModel::goBackFromActivation},
                testTag = "appbar_back_button",
                text = ""
            )
        ),
        PrimaryBottomButton = BottomButton(
            text = stringResource(id = R.string.card_activation_landing_activate_action),
            onClick = remember(viewModel) { viewModel::goToCode }
        ),
        commonBase = commonBase
    ){

        ActivateLandingContent()
    }
}

@Composable
fun ActivateSuccessContent(){
    // fillMaxSize with Arrangement.Center centres the image and texts vertically in the available
    // space.
    Column (
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(painterResource(R.drawable.ic_card_activation_success), null, alignment = Alignment.Center)
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.card_activation_success_page_title),
            style = MaterialTheme.typography.titleLarge.asTitleStyle(),
            color = highEmphasisColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Center
        )

        // The padding calls add up. Because the column centres the whole padded block, the bottom
        // padding of ButtonComponents.extendedSize lifts the visible content by half that amount.
        Text(
            modifier = Modifier
                .padding(top = 8.dp, bottom = ButtonComponents.extendedSize)
                .padding(horizontal = 32.dp),
            text = stringResource(id = R.string.card_activation_success_page_description),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
            color = mediumEmphasisColor().compositeOver(LocalContentColor.current)
        )
    }
}

/**
 * This screen takes no commonBase, so its scaffold receives none. Forward leads to Cards and back
 * returns to Active.
 */
@Composable
fun ActivateSuccessScreen(
    viewModel: ActivateCardViewModel = hiltViewModel(),
    onNavigation: (String)->Unit
){
    val lifecycle = LocalLifecycleOwner.current

    LaunchedEffect(Unit){
        viewModel.eventSource.listenSingle(lifecycle, SingleUpdateLiveData.PIECE_ACTIVATION_FORWARD,{
            onNavigation(ActivateNavigationPage.Cards.name)
        },{},{})
        viewModel.eventSource.listenSingle(lifecycle, SingleUpdateLiveData.PIECE_ACTIVATION_BACK,{
            onNavigation(ActivateNavigationPage.Active.name)
        },{},{})
    }

    // The back arrow calls goBackFromSuccess and the continue button calls navigateToCards, and
    // neither changes the page directly.
    DojoScaffold(
        appBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.card_activation_landing_navigation_title),
            navigationIcon = AppBarIcon(
                icon = R.drawable.ic_back,
                onClick = remember(viewModel) { viewModel::goBackFromSuccess },
                testTag = "appbar_back_button",
                text = ""
            )
        ),
        PrimaryBottomButton = BottomButton(
            text = stringResource(id = R.string.card_activation_success_continue_action),
            onClick = remember(viewModel) { viewModel::navigateToCards }
        )
    ){
        ActivateSuccessContent()
    }
}
