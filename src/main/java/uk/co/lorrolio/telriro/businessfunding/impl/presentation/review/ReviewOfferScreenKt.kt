/*
 * Renders the funding offer review screen. ReviewOfferScreen connects ReviewOfferViewModel to a
 * scaffold, and ReviewOfferContent lays out the chosen offer's logo, summary, edit link, details,
 * accept button and footnote. State moves one way, from the view model's stateFlow into the
 * composables. User actions go back as view-model method references, and navigation events are
 * forwarded separately through a one-time effect.
 */
@file:JvmName("ReviewOfferScreenKt")

package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.DojoComponents.DojoScaffold
import com.ui.dojo.theme.DojoTheme
import com.ui.dojo.components.SecondaryNavTopBarParams
import typography.bold
import com.google.android.gms.internal.mlkit_common.linkColor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.ClicksignSummary as OfferSummary
import uk.co.lorrolio.telriro.R

@Composable
fun ReviewOfferScreen(
    viewModel: ReviewOfferViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit
) {
    // The lifecycle owner is read during composition, because CompositionLocals cannot be read
    // inside the coroutine that LaunchedEffect starts.
    val currentLifecycleOwner = LocalLifecycleOwner.current
    // The Unit key means the effect starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.forwardNavigationEvent(onNavigationEvent, currentLifecycleOwner)
    }
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen stops
    // receiving state updates.
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The scaffold draws the top bar, loading indicator and error from the same state. The back
    // icon and title tap go straight to the view model.
    DojoScaffold(
        topBarParams = SecondaryNavTopBarParams(
            title = stringResource(id = R.string.funding_review_page_title),
            navigationIcon = AppBarIcon(
                R.drawable.appbar_back_button,
                false,
                { viewModel.onBack() },
                "appbar_back_button",
                ""
            )
        ),
        onTitleClick = viewModel::onTitleClick,
        isLoading = uiState.isLoading,
        error = uiState.error.value
    ) {
        // The content receives the whole state, but it only reads selectedOffer.
        ReviewOfferContent(
            state = uiState,
            onEdit = viewModel::onEdit,
            onAccept = viewModel::onAccept
        )
    }
}

@Composable
internal fun ReviewOfferContent(
    state: ReviewOfferState,
    onEdit: () -> Unit,
    onAccept: () -> Unit
) {
    // With no selected offer, the scaffold body is left empty. This happens before the cached read
    // succeeds, or when no offer matches the saved selectedOfferId.
    val selectedOffer = state.selectedOffer ?: return
    // A vertical scroll keeps the accept button reachable on short screens, because the stacked
    // sections can be taller than the viewport.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        DojoComponents.Spacer(top = 24.dp)
        Image(
            painter = painterResource(id = R.drawable.dojo_youlend_logo),
            contentDescription = stringResource(
                id = R.string.funding_youlend_logo_description
            ),
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center
        )
        DojoComponents.Spacer(top = 24.dp)
        Text(
            text = stringResource(id = R.string.funding_review_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = DojoTheme.typography.heading.bold()
        )
        DojoComponents.Spacer(top = 16.dp)
        // The summary and the details section below both receive the same selectedOffer.
        OfferSummary(
            offer = selectedOffer,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        )
        // Padding is applied before clickable, so the tap target covers only the text itself and
        // not the 32dp vertical gaps around it.
        Text(
            text = stringResource(id = R.string.funding_review_edit),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .clickable { onEdit() },
            color = DojoTheme.colors.linkColor(),
            style = DojoTheme.typography.link
        )
        // The divider separates the summary and edit link from the offer details below.
        DojoComponents.Divider(modifier = Modifier.padding(horizontal = 16.dp))
        DojoComponents.Spacer(top = 32.dp)
        OfferDetails(
            offer = selectedOffer,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        DojoComponents.Spacer(top = 32.dp)
        // The button fills the padded width, and taps are passed to onAccept without arguments.
        ButtonComponents.FilledButton(
            text = stringResource(id = R.string.funding_review_accept),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onClick = { onAccept() }
        )
        DojoComponents.Spacer(top = 8.dp)
        // The footnote colour is the muted colour composited over the current content colour, so
        // it shows as a blended tint of that colour.
        Text(
            text = stringResource(id = R.string.funding_review_accept_footnote),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            color = DojoComponents.mutedColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = DojoTheme.typography.caption
        )
        DojoComponents.Spacer(top = 32.dp)
    }
}
