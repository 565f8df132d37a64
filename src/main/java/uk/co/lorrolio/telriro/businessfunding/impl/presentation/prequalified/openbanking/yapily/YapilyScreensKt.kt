/*
 * Draws two pages backed by one shared open banking view model: an about page for the connection
 * and a consent page. Each screen observes the view model's state and draws nothing until a first
 * value arrives. Each one also registers a navigation observer in a one-time effect that passes
 * every event to its caller. It then builds a top bar whose back button calls the view model,
 * takes the pending error out of the state, and hands the loading flag and error to BaseScaffold.
 * The content composables lay out text and links whose clicks go back to the view model's
 * callbacks.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.AnnotatedLinkText
import com.ui.dojo.components.AnnotatedTextItem
import uk.co.lorrolio.telriro.core.common.removeObserversWhenCancelled
import com.ui.dojo.components.BaseScaffold
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.TitleGravity
import com.ui.dojo.components.backNavigationButton
import typography.emphasized
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

@Composable
internal fun AboutYapilyConnectScreen(
    viewModel: BusinessFundingOpenBankingViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit,
) {
    // The lifecycle owner is read here because a CompositionLocal can only be read during
    // composition, not inside the LaunchedEffect coroutine.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is registered once while this screen stays in composition,
    // not on every recomposition. It is removed, by its owner (SingleUpdateLiveData registers a
    // wrapper), when this screen leaves composition.
    LaunchedEffect(Unit) {
        // The lambda keeps the onNavigationEvent from the first composition; the effect never
        // restarts, so a different callback passed later is not used.
        viewModel.navigationEvent.observe(lifecycleOwner) { event -> onNavigationEvent(event) }
        viewModel.navigationEvent.removeObserversWhenCancelled(lifecycleOwner)
    }
    // Nothing is drawn until the first state arrives
    val viewState = viewModel.viewState.observeAsState().value ?: return

    val topBar = SecondaryNavTopBar(
        title = stringResource(R.string.funding_yapily_about_page_title),
        titleGravity = TitleGravity.LEFT,
        navigationButton = backNavigationButton(
            isVisible = true,
            onClick = { viewModel.onBackClicked() },
        ),
    )
    val onErrorDismiss = { viewModel.onErrorDismissed() }

    // The error is consumed once so it is only shown a single time
    val errorEvent = viewState.errorEvent
    // Setting content to null changes the state object itself. A recomposition that still holds
    // the same viewState therefore passes null, and the scaffold no longer gets that error.
    val error = if (errorEvent != null) {
        val content = errorEvent.content
        errorEvent.content = null
        content
    } else {
        null
    }

    // The value BaseScaffold passes to the content lambda is ignored. The institution name from
    // the state becomes the title given to the connection section.
    BaseScaffold(
        topBar = topBar,
        isLoading = viewState.isLoading,
        error = error,
        onErrorDismiss = onErrorDismiss,
    ) { _ ->
        AboutYapilyConnectContent(
            title = viewState.institutionName,
            onBackClick = viewModel::onBackClicked,
            onPrivacyPolicyClick = viewModel::onPrivacyPolicyClicked,
            onMoreInformationClick = viewModel::onMoreInformationClicked,
        )
    }
}

/**
 * Stacks three titled sections and a closing contact link. Every item after the first has 24dp of
 * top padding.
 */
@Composable
internal fun AboutYapilyConnectContent(
    title: String,
    onBackClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onMoreInformationClick: () -> Unit,
) {
    // Padding comes before verticalScroll, so the 16dp and 24dp inset stays fixed around the
    // scrolling area while the sections scroll inside it.
    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            )
            .verticalScroll(rememberScrollState()),
    ) {
        AboutYapilySection(
            title = stringResource(R.string.funding_yapily_about_sharing_title),
        ) {
            AboutYapilyComposables.AboutSharing()
        }
        AboutYapilySection(
            title = stringResource(R.string.funding_yapily_about_connection_title),
            modifier = Modifier.padding(
                top = 24.dp,
            ),
        ) {
            // Only this section gets the institution name and callbacks. Its back click calls the
            // same view model method as the top bar's back button.
            AboutYapilyComposables.AboutConnection(
                title = title,
                onBackClick = onBackClick,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
            )
        }
        AboutYapilySection(
            title = stringResource(R.string.funding_yapily_about_authorisation_title),
            modifier = Modifier.padding(
                top = 24.dp,
            ),
        ) {
            AboutYapilyComposables.AboutAuthorisation()
        }
        // The link is typed EMAIL, and its click is passed up through onMoreInformationClick
        // rather than handled here.
        AnnotatedLinkText(
            text = stringResource(R.string.funding_yapily_about_more),
            linkableTextList = listOf(
                LinkableText(
                    text = stringResource(R.string.funding_yapily_about_more_link),
                    type = AnnotatedTextItem.EMAIL,
                    onClick = onMoreInformationClick,
                ),
            ),
            modifier = Modifier.padding(
                top = 24.dp,
            ),
        )
    }
}

/**
 * Shows a title in emphasized titleMedium with an 8dp gap below it, then the caller's content. The
 * caller's modifier goes on the outer Column, so the spacing it sets moves the whole section.
 */
@Composable
internal fun AboutYapilySection(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(
                bottom = 8.dp,
            ),
            style = MaterialTheme.typography.titleMedium.emphasized(),
        )
        content()
    }
}

@Composable
internal fun YapilyContentConsentScreen(
    viewModel: BusinessFundingOpenBankingViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Nothing is drawn until the first state arrives
    val viewState = viewModel.viewState.observeAsState().value ?: return
    LaunchedEffect(Unit) {
        viewModel.navigationEvent.observe(lifecycleOwner) { event -> onNavigationEvent(event) }
        // Removed, by its owner (SingleUpdateLiveData registers a wrapper), on leaving composition.
        viewModel.navigationEvent.removeObserversWhenCancelled(lifecycleOwner)
    }

    val topBar = SecondaryNavTopBar(
        title = stringResource(R.string.funding_yapily_consent_page_title),
        titleGravity = TitleGravity.LEFT,
        navigationButton = backNavigationButton(
            isVisible = true,
            onClick = { viewModel.onBackClicked() },
        ),
    )
    val onErrorDismiss = { viewModel.onErrorDismissed() }

    // The error is consumed once so it is only shown a single time
    val errorEvent = viewState.errorEvent
    // Same one-time take of the error as on the about page: once content is cleared, later
    // recompositions with this state show no error.
    val error = if (errorEvent != null) {
        val content = errorEvent.content
        errorEvent.content = null
        content
    } else {
        null
    }

    BaseScaffold(
        topBar = topBar,
        isLoading = viewState.isLoading,
        error = error,
        onErrorDismiss = onErrorDismiss,
    ) { _ ->
        YapilyContentConsentContent(
            onPrivacyPolicyClick = viewModel::onPrivacyPolicyClicked,
        )
    }
}

/**
 * Shows a single paragraph whose link is typed URL and calls onPrivacyPolicyClick.
 */
@Composable
private fun YapilyContentConsentContent(
    onPrivacyPolicyClick: () -> Unit,
) {
    // The Box fills the space it is given, and the text sits at its top-start with its own
    // padding. The text is not scrollable.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        val text: String = stringResource(R.string.funding_yapily_consent_description)
        val link: String = stringResource(R.string.funding_yapily_consent_description_link)
        AnnotatedLinkText(
            text = text,
            linkableTextList = listOf(
                LinkableText(
                    text = link,
                    type = AnnotatedTextItem.URL,
                    onClick = onPrivacyPolicyClick,
                ),
            ),
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp,
                ),
        )
    }
}
