/*
 * Renders the PCI compliance details screen. PciHomeScreen collects the view model's uiState and
 * passes it to PciHomeContent, which lays out six fixed items: status, date, help banner, two
 * document cards and notes. Clicks in the list and the top bar go back to the view model as method
 * calls. The view model answers through two flows, each collected once the screen enters
 * composition: navigationEvents carries routes and notes carries external actions. The bottom
 * button's kind comes from uiState.buttonState, and the button shares one LazyListState with the
 * list, while lifecycle events reach the view model through PciHomeLifecycleObserver.
 */
@file:JvmName("PciHomeScreenKt")

package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.ui.dojo.components.DojoComponents.LinkedText as AnnotatedText
import com.ui.dojo.components.LinkableText as AnnotatedTextHighlight
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.SecondaryNavTopBar as DojoTopBar
import com.ui.dojo.components.DojoComponents.HorizontalSpacer
import com.ui.dojo.components.AppBarIcon as TopBarIcon
import com.ui.dojo.components.VerticalSpacer
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import lifecycle.OnLifecycleEvent
import com.ui.dojo.components.text.DojoText as a
import com.ui.dojo.components.text.DojoText as b
import com.ui.dojo.components.text.DojoText as i
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import pcidomain.PciNotesInfo as DataSecurityDocument
import pcidomain.P2peNotesInfo as P2PEDocument
import pcidomain.PciNote as PciArticle
import app.pci.home.PciDate as ComplianceDateUiState
import app.pci.home.PciNotes as ComplianceNotesUiState
import app.pci.home.PciStatus as ComplianceStatusUiState
import app.pci.home.ButtonType.NotCompliant as ConfirmButtonState
import app.pci.home.ButtonType.None as NoButtonState
import app.pci.home.PciHomeState as PciHomeUiState
import app.pci.home.ButtonType.NotCompliantNotes as RenewButtonState
import uk.co.lorrolio.telriro.R

/**
 * Wires the view model to the UI. viewModel defaults to koinViewModel(), so a caller passes only
 * the nav controller and the exit callback but may still supply its own instance.
 */
@Composable
internal fun PciHomeScreen(
    navHostController: NavHostController,
    onExitPci: () -> Unit,
    viewModel: PciHomeViewModel = koinViewModel(),
) {
    // Each new uiState value recomposes the screen, and that value drives both the loading flag
    // and the choice of bottom button below.
    val uiState by viewModel.uiState.collectAsState()
    // This one remembered list state goes to both the bottom button and the LazyColumn, so both
    // read the same scroll position.
    val listState = rememberLazyListState()

    val context = LocalContext.current
    // Held as a method reference so that both button kinds call the same
    // viewModel.onConfirmClicked.
    val onConfirmClicked = viewModel::onConfirmClicked
    // No bottom button is shown while the screen is loading
    val buttonInfo = if (uiState.isLoading) {
        null
    } else {
        // ConfirmButtonState and RenewButtonState differ only in label and test tag and share one
        // click handler. NoButtonState gives null, the same result as while loading.
        when (uiState.buttonState) {
            ConfirmButtonState -> BottomButton(
                text = context.getString(R.string.pci_compliance_confirm_compliance_page_title),
                onClick = onConfirmClicked,
                listState = listState,
                tag = "pci_confirm_button",
            )

            RenewButtonState -> BottomButton(
                text = context.getString(R.string.pci_compliance_details_renew_compliance_action),
                onClick = onConfirmClicked,
                listState = listState,
                tag = "pci_renewal_button",
            )

            NoButtonState -> null
        }
    }

    // LaunchedEffect(Unit) starts collecting once when the screen enters composition and is
    // cancelled when it leaves. A null route means leaving the PCI flow through onExitPci; any
    // other route is navigated to on navHostController.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.collect { route ->
            if (route == null) {
                onExitPci()
            } else {
                navHostController.navigate(route)
            }
        }
    }

    // A document's signed URL and the support number come back as notes: the screen opens the PDF
    // (a chooser over its viewers) or the dialer, each once.
    LaunchedEffect(Unit) {
        // note may be null, and then the when falls to else. Each action runs only when
        // getContentIfNotHandled returns non-null, and it uses the url or number read from content
        // before that call.
        viewModel.notes.collect { note ->
            when (val action = note?.content) {
                is app.pci.home.OpenPdf -> note.getContentIfNotHandled()?.let {
                    // Each external action goes through Throttler.throttle under its own key,
                    // Key.Pdf here and Key.Dialer for the dialer below.
                    throttle.Throttler.throttle(uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler.Key.Pdf,
                        app.home.bottomnav.ExternalIntentAction(0, context, action.url))
                }
                is app.pci.home.OpenDialer -> note.getContentIfNotHandled()?.let {
                    throttle.Throttler.throttle(uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler.Key.Dialer,
                        app.home.bottomnav.ExternalIntentAction(1, context, action.number))
                }
                else -> Unit
            }
        }
    }

    // A new PciHomeLifecycleObserver wrapping the view model is created for every event and called
    // at once with that owner and event.
    OnLifecycleEvent { owner, event ->
        PciHomeLifecycleObserver(viewModel)(owner, event)
    }

    // The back arrow only reports to viewModel.onBackClicked, and this screen does not pop the
    // back stack itself. The spacing value handed to the content lambda becomes PciHomeContent's
    // bottom padding.
    a(
        topBar = DojoTopBar(
            title = stringResource(R.string.pci_compliance_details_page_title),
            navigationIcon = TopBarIcon(
                uk.co.lorrolio.telriro.R.drawable.ic_back_arrow,
                false,
                { viewModel.onBackClicked() },
                "appbar_back_button",
                "",
            ),
        ),
        isLoading = uiState.isLoading,
        bottomButton = buttonInfo,
    ) { spacing ->
        PciHomeContent(
            spacing = spacing,
            state = uiState,
            listState = listState,
            onNotesClicked = { viewModel.onNotesClicked(it) },
            onPciPdfArticleClicked = { viewModel.onPciPdfArticleClicked(it) },
            onHelpBannerClicked = { viewModel.onHelpBannerClicked() },
        )
    }
}

/**
 * Holds no state of its own: all data comes from state and each click leaves through a callback,
 * so it can run without the view model. spacing is a Float applied as dp, so 72f gives a bottom
 * padding of 72.dp.
 */
@Composable
internal fun PciHomeContent(
    spacing: Float,
    state: PciHomeUiState,
    listState: LazyListState,
    onNotesClicked: (ComplianceNotesUiState) -> Unit,
    onPciPdfArticleClicked: (PciArticle) -> Unit,
    onHelpBannerClicked: () -> Unit,
) {
    LazyColumn(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = spacing.dp),
        state = listState,
    ) {
        // The items are unkeyed and in fixed order: status, date, help banner, the data security
        // card, the P2PE card, then notes.
        item {
            ComplianceStatusSection(Modifier.fillMaxWidth(), state.statusState)
        }
        item {
            ComplianceDateRow(Modifier.fillMaxWidth(), state.dateState)
        }
        item {
            HelpBanner(Modifier.fillMaxWidth(), onHelpBannerClicked)
        }
        item {
            // DataSecurityDocument and P2PEDocument are passed as values and matched with is
            // checks, so each is an object, and each card reports its own article when clicked.
            ComplianceDocumentCard(
                modifier = Modifier.fillMaxWidth(),
                article = DataSecurityDocument,
                onPciPdfArticleClicked = onPciPdfArticleClicked,
            )
        }
        item {
            ComplianceDocumentCard(
                modifier = Modifier.fillMaxWidth(),
                article = P2PEDocument,
                onPciPdfArticleClicked = onPciPdfArticleClicked,
            )
        }
        item {
            ComplianceNotes(
                modifier = Modifier.fillMaxWidth(),
                state = state.notesState,
                onClick = onNotesClicked,
            )
        }
    }
}

/**
 * Places a dimmed label above the status text, with the icon on the same row as that text. The
 * label is textPrimary at 60% alpha and the value is at full colour.
 */
@Composable
internal fun ComplianceStatusSection(
    modifier: Modifier,
    state: ComplianceStatusUiState,
) {
    Column(modifier = modifier.padding(16.dp)) {
        b(
            text = stringResource(R.string.pci_compliance_details_status_label),
            modifier = Modifier.testTag("pci_status_title_text"),
            color = LocalDojoColors.current.textPrimary.copy(alpha = 0.6f),
            style = DojoTextStyle.REGULAR,
        )
        VerticalSpacer(4.dp)

        Row {
            a(
                text = state.complianceStatusLabel,
                modifier = Modifier.testTag("pci_status_text"),
                color = LocalDojoColors.current.textPrimary,
                style = DojoTextStyle.REGULAR,
            )
            HorizontalSpacer(8.dp)
            // Uses the Row scope's align so the icon is centred vertically against the status
            // text.
            StatusIcon(
                modifier = Modifier.align(Alignment.CenterVertically),
                status = state.status,
            )
        }
    }
}

/**
 * COMPLIANT shows the complete icon tinted with success, and NOT_COMPLIANT shows the failed icon
 * tinted with error. contentDescription is null on both, and the status text beside the icon
 * carries the meaning.
 */
@Composable
internal fun StatusIcon(
    modifier: Modifier,
    status: ComplianceStatus,
) {
    when (status) {
        ComplianceStatus.COMPLIANT ->
            Icon(
                painter = painterResource(R.drawable.ic_status_complete),
                contentDescription = null,
                modifier = modifier.testTag("pci_status_compliant_icon"),
                tint = LocalDojoColors.current.success,
            )

        ComplianceStatus.NOT_COMPLIANT ->
            Icon(
                painter = painterResource(R.drawable.ic_status_failed),
                contentDescription = null,
                modifier = modifier.testTag("pci_status_not_compliant_icon"),
                tint = LocalDojoColors.current.error,
            )
    }
}

/**
 * Uses the same label-over-value layout as the status section, but here both the label and the
 * date string come from state rather than from resources.
 */
@Composable
internal fun ComplianceDateRow(
    modifier: Modifier,
    state: ComplianceDateUiState,
) {
    Column(modifier = modifier.padding(16.dp)) {
        b(
            text = state.label,
            modifier = Modifier.testTag("pci_date_title_text"),
            color = LocalDojoColors.current.textPrimary.copy(alpha = 0.6f),
            style = DojoTextStyle.REGULAR,
        )
        VerticalSpacer(4.dp)
        a(
            text = state.date,
            modifier = Modifier.testTag("pci_date_text"),
            color = LocalDojoColors.current.textPrimary,
            style = DojoTextStyle.REGULAR,
        )
    }
}

@Composable
internal fun HelpBanner(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Padding comes before background, so the 16.dp sits outside the
    // rounded background and does not pad the text inside it.
    DojoBanner(
        body = stringResource(R.string.pci_compliance_details_help_banner_body),
        linkLabel = stringResource(R.string.pci_compliance_details_help_banner_action),
        onClick = onClick,
        modifier =
            modifier
                .padding(16.dp)
                .background(LocalDojoColors.current.backgroundSecondary, RoundedCornerShape(8.dp))
                .testTag("pci_confirmation_banner"),
    )
}

@Composable
internal fun ComplianceDocumentCard(
    modifier: Modifier,
    article: PciArticle,
    onPciPdfArticleClicked: (PciArticle) -> Unit,
) {
    // The heading and body strings are chosen by the article's type and destructured from a Pair.
    val (heading, body) =
        when (article) {
            is DataSecurityDocument -> {
                stringResource(R.string.pci_compliance_details_data_security_document_heading) to
                    stringResource(R.string.pci_compliance_details_data_security_document_body)
            }

            is P2PEDocument -> {
                stringResource(R.string.pci_compliance_details_p2pe_document_heading) to
                    stringResource(R.string.pci_compliance_details_p2pe_document_body)
            }
        }

    // The whole card is the click target. It hands back the article it was built with, and
    // PciHomeScreen forwards that to viewModel.onPciPdfArticleClicked. The card has no top
    // padding, so stacked cards are 16.dp apart through their bottom padding alone.
    Card(
        modifier =
            modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .testTag("pci_articles_card"),
        border = BorderStroke(1.dp, LocalDojoColors.current.textPrimary.copy(alpha = 0.15f)),
        colors = CardDefaults.cardColors(
            containerColor = LocalDojoColors.current.surface,
            contentColor = LocalDojoColors.current.textPrimary,
        ),
        onClick = { onPciPdfArticleClicked(article) },
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            a(
                text = heading,
                modifier = Modifier,
                color = LocalDojoColors.current.textPrimary,
                style = DojoTextStyle.REGULAR,
            )
            VerticalSpacer(4.dp)
            b(
                text = body,
                modifier = Modifier,
                color = LocalDojoColors.current.textPrimary.copy(alpha = 0.6f),
                style = DojoTextStyle.REGULAR,
            )
        }
    }
}

/**
 * COMPLIANT shows a fixed guideline string. NOT_COMPLIANT shows a body with state.phoneNumber
 * formatted into it, and the same number is marked as a phone highlight.
 */
@Composable
internal fun ComplianceNotes(
    modifier: Modifier,
    state: ComplianceNotesUiState,
    onClick: (ComplianceNotesUiState) -> Unit,
) {
    when (state.status) {
        ComplianceStatus.COMPLIANT ->
            i(
                text = stringResource(R.string.pci_compliance_details_follow_guideline),
                modifier = modifier.padding(16.dp).testTag("pci_notes_text"),
                style = DojoTextStyle.REGULAR,
            )

        ComplianceStatus.NOT_COMPLIANT -> {
            // The highlight's text is state.phoneNumber, the same value passed as the format
            // argument below. Tapping it calls onClick with the whole notes state, which
            // PciHomeScreen routes to viewModel.onNotesClicked.
            val highlight =
                AnnotatedTextHighlight(
                    state.phoneNumber,
                    AnnotatedTextItem.PHONE,
                    { onClick(state) },
                )
            AnnotatedText(
                stringResource(R.string.pci_compliance_details_documents_body, state.phoneNumber),
                listOf(highlight),
                modifier.padding(16.dp).testTag("pci_notes_text"),
                MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Normal),
                LocalDojoColors.current.textPrimary,
            )
        }
    }
}
