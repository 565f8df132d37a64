/*
 * Builds the Compose screen for the next steps of a document-signing flow on a business funding
 * offer. The screen shows a logo, a header panel, four numbered steps, a contact section and a
 * collapsible offer summary. NextStepsScreen collects navigation events and state from
 * DocuSignViewModel and hands loading, error and retry to DojoScaffold. DojoScaffold wraps
 * NextStepsContent, which renders only when the state holds an offer. OfferSection reports each
 * expand or collapse to NextStepsContent, which scrolls to the bottom when the section opens.
 * LabelText draws each step number inside a circle sized from the measured text.
 */
@file:JvmName("NextStepsScreenKt")

package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents.DojoScaffold
import com.ui.dojo.components.Divider2
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.theme.DojoTheme
import com.google.android.gms.internal.mlkit_common.cardBackground as cardBackgroundColor
import com.google.android.gms.internal.mlkit_common.panelBackground as headerBackgroundColor
import kotlin.math.max
import kotlinx.coroutines.launch
import app.lending.state.BusinessFundingOffersEntity
import steps.DocuSignStep
import typography.withDojoFont
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.ContentSurface

/**
 * Card with a tappable title row that shows or hides the offer summary. onClick receives the
 * collapsed value after it has flipped, so false means the section has just opened. The flag lives
 * in remember, so it resets to collapsed whenever the section leaves and re-enters composition.
 */
@Composable
internal fun OfferSection(
    offer: BusinessFundingOffersEntity,
    modifier: Modifier = Modifier,
    onClick: (Boolean) -> Unit
) {
    var collapsed by remember { mutableStateOf(true) }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(DojoTheme.colors.cardBackgroundColor())
            .border(1.dp, LocalContentColor.current.copy(alpha = 0.11f), RoundedCornerShape(8.dp))
    ) {
        Column {
            // The state is flipped before onClick runs, so the caller sees the new value rather
            // than the old one.
            Row(
                modifier = Modifier.clickable { collapsed = !collapsed; onClick(collapsed) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.funding_new_docusign_summary_title),
                    style = MaterialTheme.typography.titleSmall.withDojoFont(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 18.dp)
                        .padding(start = 24.dp)
                )
                // The chevron points down while the summary is hidden and up while it is shown.
                Icon(
                    painter = painterResource(id = if (collapsed) R.drawable.ic_chevron_down else R.drawable.ic_chevron_up),
                    contentDescription = null,
                    modifier = Modifier.padding(16.dp)
                )
            }
            // OfferSummary is composed only while the section is expanded, and it animates in and
            // out.
            AnimatedVisibility(visible = !collapsed) {
                OfferSummary(offer = offer)
            }
        }
    }
}

/**
 * Entry composable that wires the view model to the scaffold and the content, and forwards each
 * navigation event to the caller.
 */
@Composable
internal fun NextStepsScreen(
    viewModel: DocuSignViewModel = hiltViewModel(),
    onNavigationEvent: (NavActions) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so one collector starts when the screen enters composition. flowWithLifecycle
    // pauses collection while the lifecycle is below its default STARTED state, so no navigation
    // happens in the background.
    LaunchedEffect(Unit) {
        viewModel.navigationEvent.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
            onNavigationEvent(event)
        }
    }

    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the view model, so the top bar gets the same lambda instance on every recomposition
    // until the view model changes.
    val onBack = remember(viewModel) { { viewModel.onBack() } }
    val topBar = SecondaryNavTopBar(
        title = stringResource(R.string.funding_new_docusign_page_title),
        navigationIcon = AppBarIcon(
            icon = 2131165400,
            isSecondary = false,
            onClick = onBack,
            testTag = "appbar_back_button",
            contentDescription = ""
        )
    )
    val isLoading = state.isLoading
    // The error is handed to the scaffold once, then cleared.
    val errorEvent = state.error
    val error = errorEvent.value
    // After the reset, a later recomposition reads null unless a new error has been set, so the
    // scaffold receives each error only once.
    errorEvent.value = null
    // The scaffold's retry action goes straight to viewModel.retry.
    DojoScaffold(
        topBar = topBar,
        isLoading = isLoading,
        error = error,
        onRetry = viewModel::retry,
    ) {
        NextStepsContent(
            state = state,
            onStatus = viewModel::onStatus,
            onFinish = viewModel::onFinish
        )
    }
}

/**
 * Scrollable body that takes its data from NextStepsState and passes its two String callbacks down
 * to ContentSurface.
 */
@Composable
internal fun NextStepsContent(
    state: NextStepsState,
    onStatus: (String) -> Unit,
    onFinish: (String) -> Unit
) {
    // Without an offer the function returns before composing anything, so the scaffold body stays
    // empty.
    val offer = state.entity.offer ?: return
    // One scroll state is shared by the Column and the offer callback below, so the callback can
    // move the same scroll position.
    val scrollState = rememberScrollState()
    // Coroutines started from this scope are cancelled when NextStepsContent leaves composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(height = 24.dp)
        Image(
            painter = painterResource(R.drawable.dojo_youlend_logo),
            contentDescription = stringResource(R.string.funding_youlend_logo_description),
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center
        )
        Spacer(height = 32.dp)
        NextStepsHeader(Modifier.fillMaxWidth())
        Spacer(height = 32.dp)
        Text(
            text = stringResource(R.string.funding_new_docusign_steps_title),
            style = MaterialTheme.typography.headlineSmall.withDojoFont()
        )
        Spacer(height = 16.dp)
        // The list is rebuilt on each recomposition so the strings follow the current state. Every
        // step gets the same 15% alpha tint of the content color.
        val steps = listOf(
            DocuSignStep(
                { LabelText(text = "1") },
                stringResource(R.string.funding_new_docusign_prepare_title),
                stringResource(R.string.funding_new_docusign_prepare_description),
                LocalContentColor.current.copy(alpha = 0.15f)
            ),
            DocuSignStep(
                { LabelText(text = "2") },
                stringResource(R.string.funding_new_docusign_email_title),
                stringResource(R.string.funding_new_docusign_email_description),
                LocalContentColor.current.copy(alpha = 0.15f)
            ),
            DocuSignStep(
                { LabelText(text = "3") },
                stringResource(R.string.funding_new_docusign_sign_title),
                pluralStringResource(R.plurals.funding_new_docusign_sign_description, state.entity.count, state.entity.count),
                LocalContentColor.current.copy(alpha = 0.15f)
            ),
            DocuSignStep(
                { LabelText(text = "4") },
                stringResource(R.string.funding_new_docusign_complete_title),
                stringResource(R.string.funding_new_docusign_complete_description),
                LocalContentColor.current.copy(alpha = 0.15f)
            )
        )
        Stepper(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 24.dp),
            steps = steps
        )
        Spacer(height = 42.dp)
        Divider2()
        Spacer(height = 16.dp)
        Text(
            text = stringResource(R.string.funding_docusign_contact_title),
            style = MaterialTheme.typography.headlineSmall.withDojoFont()
        )
        Spacer(height = 8.dp)
        // Contact text is limited to five lines. The finish and status callbacks pass through to
        // the view model unchanged.
        ContentSurface(
            textRes = R.string.funding_state_contact,
            maxLines = 5,
            onFinish = onFinish,
            onStatus = onStatus
        )
        Spacer(height = 32.dp)
        OfferSection(
            offer = offer,
            onClick = { collapsed ->
                // Bring the expanded offer details into view.
                if (!collapsed) {
                    // maxValue is read when the coroutine starts. Scrolling to it brings the
                    // bottom of the column into view, and the offer section sits there above the
                    // final 32dp spacer.
                    scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                }
            }
        )
        Spacer(height = 32.dp)
    }
}

/**
 * Rounded panel on the header background color, with a clock icon beside the header title.
 */
@Composable
internal fun NextStepsHeader(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(DojoTheme.colors.headerBackgroundColor())
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_access_time_40px),
                contentDescription = null
            )
            Spacer(width = 16.dp)
            Text(
                text = stringResource(R.string.funding_new_docusign_header_title),
                style = MaterialTheme.typography.labelLarge.withDojoFont()
            )
        }
    }
}

/**
 * Circular outlined badge around a short label such as a step number.
 */
@Composable
internal fun LabelText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Both sizes start at 0, so the first frame lays out a zero-sized circle. The first size
    // report then triggers a recomposition at the real size.
    var textWidth by remember { mutableIntStateOf(0) }
    var textHeight by remember { mutableIntStateOf(0) }
    // Circle sized to the larger side of the measured text.
    val size = with(LocalDensity.current) { max(textWidth, textHeight).toDp() }
    Box(
        modifier = modifier
            .padding(2.dp)
            .clip(CircleShape)
            .border(1.dp, DojoTheme.colors.outline, CircleShape)
            .padding(1.dp)
            .size(size)
            // The text is measured at its own size, not the circle's, so a first pass at zero can grow.
            .wrapContentSize(unbounded = true)
            .aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.titleSmall,
            color = DojoTheme.colors.onSurface,
            modifier = Modifier.onSizeChanged {
                textWidth = it.width
                textHeight = it.height
            }
        )
    }
}
