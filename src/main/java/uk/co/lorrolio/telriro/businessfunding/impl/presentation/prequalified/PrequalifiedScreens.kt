/*
 * Compose UI for the prequalified stage of a business funding flow: a landing header, a
 * pre-approved banner, a delayed-loading note, an open banking permission screen and a
 * cancel-application page. Only the permission screen talks to BusinessFundingViewModel. It draws
 * nothing until the view model's state LiveData has a value, passes the view model's navigation
 * events to its caller, and sends its primary action and back icon to view model methods. The
 * other composables take plain values or callbacks, and at most keep a local dialog flag, so their
 * callers own navigation and state.
 */
@file:JvmName("PrequalifiedScreensKt")
@file:JvmMultifileClass
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.core.common.removeObserversWhenCancelled
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingNavigationEvent

@Composable
internal fun FundingLandingHeader(
    preApproved: Boolean,
    subtitleArg: String,
) {
    // The subtitle is built on every call, though it is shown only when preApproved is false. The
    // bold span covers the first place subtitleArg occurs in the formatted text, so the resource
    // must contain the argument verbatim.
    val subtitle = stringResource(R.string.funding_landing_subtitle, subtitleArg)
    // The argument inside the subtitle is highlighted in bold
    val annotatedSubtitle = buildAnnotatedString {
        append(subtitle)
        // Start and end come from that first match. For a formatted subtitle "Up to £5,000" with
        // subtitleArg "£5,000", the span runs from 6 to 12.
        addStyle(
            SpanStyle(
                color = AppTheme.color.Text.Tertiary.compositeOver(LocalContentColor.current),
                fontWeight = FontWeight.Bold,
            ),
            start = subtitle.indexOf(subtitleArg),
            end = subtitle.indexOf(subtitleArg) + subtitleArg.length,
        )
    }
    // preApproved switches the column to centred children. The logo fills the width and centres
    // itself in both branches, so in effect only the title and subtitle move.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = if (preApproved) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            painter = painterResource(id = R.drawable.dojo_youlend_logo),
            contentDescription = "",
            alignment = Alignment.Center,
        )
        Text(
            modifier = Modifier
                .padding(top = 32.dp),
            text = if (preApproved) {
                // Pre-approved users get the argument in the title instead of a separate subtitle
                // line.
                stringResource(R.string.funding_landing_pre_approved_title, subtitleArg)
            } else {
                stringResource(R.string.funding_landing_title)
            },
            color = AppTheme.color.Text.Primary.compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.titleLarge.shrink(),
        )
        // The annotated subtitle, with its bold argument, is added only in this branch.
        if (!preApproved) {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp),
                text = annotatedSubtitle,
                color = AppTheme.color.Text.Tertiary.compositeOver(LocalContentColor.current),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Uses the same top padding, colour and centred body style as the header's subtitle, so it reads
 * as the same kind of secondary text.
 */
@Composable
internal fun LoadingDelayedMessage() {
    Text(
        modifier = Modifier
            .padding(top = 16.dp),
        text = stringResource(R.string.funding_loading_delayed_description),
        color = AppTheme.color.Text.Tertiary.compositeOver(LocalContentColor.current),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Asks the user's permission to share account information through open banking.
 */
@Composable
internal fun OpenBankingPermissionScreen(
    verificationMethodEntity: AccountVerificationMethodEntity,
    viewModel: BusinessFundingViewModel = hiltViewModel(),
    onNavigationEvent: (BusinessFundingNavigationEvent) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Returns before any effect or scaffold is set up while the LiveData has no value yet.
    // observeAsState recomposes when a value arrives, and the effects below start then.
    val state = viewModel.state.observeAsState().value ?: return

    // Keyed on Unit, so it runs once when the screen enters composition and not on recompositions.
    // LiveData only delivers to this observer while lifecycleOwner is at least started.
    LaunchedEffect(Unit) {
        viewModel.navigationEvent.observe(lifecycleOwner) { event -> onNavigationEvent(event) }
        // Both of this screen's observers (this and PermissionNavigationEffect's) go, by their
        // owner, when it leaves composition, so entries do not pile them up.
        viewModel.navigationEvent.removeObserversWhenCancelled(lifecycleOwner)
    }
    // Once as the screen shows: its screen view is tracked (and the routes observed as above).
    LaunchedEffect(Unit) { PermissionNavigationEffect(viewModel, lifecycleOwner, onNavigationEvent)(this) }

    // isLoading and snackbarHostState are read straight from the observed state, so the scaffold
    // redraws whenever the view model posts a new state.
    ScaffoldContent(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.funding_share_permission_page_title),
            leadingAction = AppBarIcon(
                icon = R.drawable.icon_back,
                tag = "appbar_back_button",
                onClick = viewModel::onOpenBankingBackClick,
            ),
        ),
        isLoading = state.isLoading,
        snackbarHostState = state.snackbarHostState,
        // shared as the screen's way of verifying (open banking, uploaded statements or none), as its content's continue
        onPrimaryAction = { viewModel.onOpenBankingPermissionClick(verificationMethodEntity) },
    ) {
        // Receives the same view model instance as the scaffold, so the content and the primary
        // action work on one shared state.
        OpenBankingPermissionContent(verificationMethodEntity, viewModel)
    }
}

@Composable
internal fun CancelApplicationContent(
    popSelf: () -> Unit,
    onEdit: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onNavigationEvent: (BusinessFundingNavigationEvent) -> Unit,
) {
    // A plain remember, so the flag survives recomposition but resets to false if this composable
    // leaves composition, for example when the activity is recreated.
    var showCancelDialog by remember { mutableStateOf(false) }

    if (showCancelDialog) {
        // Both dialog callbacks close the dialog before calling the caller's handler. remember
        // keyed on that handler rebuilds a wrapper only when the caller passes a new lambda, so
        // CancelDialog does not get a fresh callback on every recomposition.
        CancelDialog(
            title = stringResource(R.string.funding_cancel_application_dialog_title),
            onDismiss = remember(onDismiss) {
                {
                    showCancelDialog = false
                    onDismiss()
                }
            },
            onConfirmCancel = remember(onConfirm) {
                {
                    showCancelDialog = false
                    onConfirm()
                }
            },
        )
    }

    // SpaceBetween spreads the six items over the full height when they fit. Items are composed
    // lazily, so each remembered translation is cached only while its item stays composed.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        item {
            AppTheme {
                Text(
                    text = remember { translate(R.string.funding_cancel_application_page_title) },
                    color = AppTheme.color.Text.Inverted,
                    style = AppTheme.typography.bodyMedium.copy(
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
        }
        item {
            ThemedText(
                text = remember { translate(R.string.funding_cancel_application_section_title) },
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleMedium,
            )
        }
        item {
            ThemedText(
                text = remember { translate(R.string.funding_cancel_application_section_description) },
                textAlign = TextAlign.Center,
                style = AppTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.Normal,
                ),
            )
        }
        // The primary button only calls popSelf, and the secondary button below it only calls
        // onEdit. Neither of them touches the dialog flag.
        item {
            ButtonElement(
                text = remember { translate(R.string.funding_cancel_application_edit_button_action) },
                type = ButtonType.Primary,
                size = ButtonSize.Small,
                onClick = popSelf,
            )
        }
        item {
            ButtonElement(
                text = remember { translate(R.string.funding_cancel_application_continue_with_bank_button_action) },
                type = ButtonType.Secondary,
                size = ButtonSize.Small,
                onClick = onEdit,
            )
        }
        // Cancelling takes two taps: this button only raises the dialog, and onConfirm runs only
        // from the dialog's confirm, which also hides it.
        item {
            ButtonElement(
                text = remember { translate(R.string.funding_cancel_application_cancel_button_action) },
                type = ButtonType.Secondary,
                size = ButtonSize.Small,
                variant = ButtonVariant.Outlined,
                onClick = { showCancelDialog = true },
            )
        }
    }
}

@Composable
internal fun PreApprovedBanner() {
    // Modifier order matters here. The first 16dp horizontal padding sits outside the rounded
    // background as a margin, while the second 16dp pads the content inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(color = Color(0xFFF1F1EC), shape = RoundedCornerShape(8.dp))
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.funding_landing_pre_approved_banner_title),
            style = AppTheme.typography.titleSmall,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.funding_landing_pre_approved_banner_bullet_1),
            style = AppTheme.typography.bodySmall.copy(
                textIndent = TextIndent(firstLine = 8.sp, restLine = 16.sp),
            ),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.funding_landing_pre_approved_banner_bullet_2),
            style = AppTheme.typography.bodySmall.copy(
                textIndent = TextIndent(firstLine = 8.sp, restLine = 16.sp),
            ),
        )
    }
}
