package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.lending.state.ApplicationStatus
import app.lending.state.BusinessFundingOffersEntity
import app.theme.color.DojoColorPalette
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.LocalDojoColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import typography.asHeading
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingErrorTypeEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.CustomerTestimonyEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.presentation.DialogButton
import uk.co.lorrolio.telriro.presentation.showTextActionButton as showTextActionDialog

/*
 * The forms the prequalified funding screens (PrequalifiedScreens*.kt) call their parts by: the
 * scaffold, top bar and contact text under the parameter names those screens write, the pieces
 * of content they name, and the state they read.
 */

/** A funding screen's navigation request, under the names the screens take it by. */
typealias NavigationEvent = FundingRoute

typealias NavigationEvents = FundingRoute

// ----- The state the screens read -----

/** The application status the offers screen heads its list with. */
internal val BusinessFundingState.details: ApplicationStatus get() = entity

/** Whether the last request failed. */
internal val BusinessFundingState.isError: Boolean get() = error != null

/** The error the screens show once, as a snackbar or a dialog. */
internal val BusinessFundingState.dialog: Throwable? get() = error

internal val BusinessFundingState.snackbarHostState: Throwable? get() = error

/** The offer's amount, as the offer surface shows it. */
internal val BusinessFundingOffersEntity.amount: String get() = offerAmount

internal val DojoColorPalette.textPrimary: Color get() = primaryText

internal val DojoColorPalette.textSecondary: Color get() = secondaryText

@Composable
internal fun DojoComponents.getHighEmphasisColor(): Float = getHighEmphasisAlpha()

@Composable
internal fun DojoComponents.getMediumEmphasisColor(): Float = getMediumAlpha()

/** The title style, a step down as the landing header's title takes it. */
internal fun TextStyle.shrink(): TextStyle = asHeading()

/** The string [id] of the app's resources, read outside composition. */
internal fun translate(@StringRes id: Int): String = application().getString(id)

private fun application(): android.content.Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context

/**
 * Collects this flow while [owner] is at least started (or, given the view model's scope, while the
 * view model lives), passing each value to [action].
 */
internal fun <T> Flow<T>.registerOnLifecycle(owner: Any, action: (T) -> Unit) {
    when (owner) {
        is LifecycleOwner -> owner.lifecycleScope.launch {
            flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { action(it) }
        }
        is CoroutineScope -> owner.launch { collect { action(it) } }
    }
}

/** The view model's scope, which the verification choice screen registers its flows on. */
internal val BusinessFundingViewModel.lifecycle: CoroutineScope get() = viewModelScope

// ----- Theme -----

/** The Dojo theme's colours and type under the names the cancel and landing screens use. */
internal object AppTheme {

    object color {
        object Text {
            val Primary: Color @Composable get() = m_2.f(LocalDojoColors.current)
            val Tertiary: Color @Composable get() = m_2.j(LocalDojoColors.current)
            val Inverted: Color @Composable get() = MaterialTheme.colorScheme.inverseOnSurface
        }
    }

    val typography: Typography @Composable get() = MaterialTheme.typography

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = com.ui.dojo.theme.AppTheme(content = content)
}

@Composable
internal fun ThemedText(text: String, textAlign: TextAlign, style: TextStyle) {
    Text(text = text, textAlign = textAlign, style = style)
}

enum class ButtonType { Primary, Secondary }

enum class ButtonSize { Small }

enum class ButtonVariant { Filled, Outlined }

/** A full-width button: primary is filled, secondary is outlined. */
@Composable
internal fun ButtonElement(
    text: String,
    type: ButtonType,
    @Suppress("UNUSED_PARAMETER") size: ButtonSize,
    variant: ButtonVariant = ButtonVariant.Filled,
    onClick: () -> Unit,
) {
    if (type == ButtonType.Primary && variant == ButtonVariant.Filled) {
        FilledButton(text = text, modifier = Modifier.fillMaxWidth(), onClick = onClick)
    } else {
        OutlinedButton(text = text, modifier = Modifier.fillMaxWidth(), onClick = onClick)
    }
}

// ----- Top bar and scaffold -----

/** A top bar whose navigation button is [leadingAction]. */
internal fun SecondaryNavTopBar(title: String, leadingAction: AppBarIcon): SecondaryNavTopBar =
    SecondaryNavTopBar(title = title, navigationIcon = leadingAction)

/** A top bar whose navigation button is [leadingIcon]. */
internal fun SecondaryNavTopBar(title: String, leadingIcon: AppBarIcon, showDivider: Boolean = true): SecondaryNavTopBar =
    SecondaryNavTopBar(title = title, navigationIcon = leadingIcon, showDivider = showDivider)

/** A top bar button showing [icon], tagged [tag]. */
internal fun AppBarIcon(icon: Int, tag: String, onClick: () -> Unit): AppBarIcon =
    AppBarIcon(resId = icon, onClick = onClick, testTag = tag)

/** A top bar button showing [id]; [tint] is whether it takes the secondary colour. */
internal fun AppBarIcon(
    id: Int,
    tint: Boolean,
    onAppBarIconClick: () -> Unit,
    testTag: String,
    contentDescription: String,
): AppBarIcon = AppBarIcon(id, tint, onAppBarIconClick, testTag, contentDescription)

/** A top bar button showing [iconId]; [isEnabled] is whether it takes the secondary colour. */
internal fun AppBarIcon(
    iconId: Int,
    isEnabled: Boolean,
    onClick: () -> Unit,
    testTag: String,
    contentDescription: String,
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
): AppBarIcon = AppBarIcon(iconId, isEnabled, onClick, testTag, contentDescription)

/**
 * The app's scaffold ([x6_2.a]) under the names the funding screens pass: the top bar as [topBar]
 * or [params]; the error shown once as [error] or [dialog]; back as [onBack], [onAction],
 * [onActionClick] or [onCloseClick]. [isError] is not drawn here: the error itself is what shows.
 */
@Composable
internal fun x6_2.a(
    topBar: ComponentCallback? = null,
    params: ComponentCallback? = null,
    isLoading: Boolean = false,
    @Suppress("UNUSED_PARAMETER") isError: Boolean = false,
    error: Throwable? = null,
    dialog: Throwable? = null,
    onBack: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    a(
        topBar = topBar ?: params,
        isLoading = isLoading,
        error = error ?: dialog,
        onBack = onBack ?: onAction ?: onActionClick ?: onCloseClick,
        content = content,
    )
}

/**
 * The funding screens' scaffold: [topBar], the loading scrim while [isLoading], [error] (or
 * [snackbarHostState]) shown once; [onErrorDismiss] clears the error once shown. [onPrimaryAction]
 * is the screen's bottom button.
 */
@Composable
internal fun ScaffoldContent(
    topBar: ComponentCallback,
    isLoading: Boolean,
    error: Throwable? = null,
    snackbarHostState: Throwable? = null,
    onErrorDismiss: (() -> Unit)? = null,
    onPrimaryAction: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val shown = error ?: snackbarHostState
    if (shown != null && onErrorDismiss != null) {
        LaunchedEffect(shown) { onErrorDismiss() }
    }
    x6_2.a(
        topBar = topBar,
        isLoading = isLoading,
        error = shown,
        bottomButton = onPrimaryAction?.let { action ->
            com.ui.dojo.components.BottomButton(stringResource(R.string.funding_share_permission_continue), action)
        },
        content = { content() },
    )
}

// ----- Dialogs and text -----

@Composable
internal fun CancelDialog(title: String, onDismiss: () -> Unit, onConfirmCancel: () -> Unit) =
    showCancelDialog(onDismiss = onDismiss, onConfirmCancel = onConfirmCancel, title = title)

/** A dialog with [title] above [description], a [primaryButton] and a [secondaryButton]. */
@Composable
internal fun showTextActionButton(
    description: String,
    primaryButton: DialogButton,
    title: String,
    secondaryButton: DialogButton,
    onDismissCallback: () -> Unit,
) = showTextActionDialog(
    text = description,
    icon = primaryButton,
    label = title,
    labelIcon = secondaryButton,
    onClick = onDismissCallback,
)

/** [text] with [linkPart] underlined and clickable. */
@Composable
internal fun annotateLink(text: String, linkPart: String, onLinkClick: () -> Unit): AnnotatedString =
    buildAnnotatedString {
        append(text)
        val start = text.indexOf(linkPart)
        if (start >= 0) {
            addStyle(
                SpanStyle(color = m_2.j(LocalDojoColors.current), textDecoration = TextDecoration.Underline),
                start,
                start + linkPart.length,
            )
            addLink(LinkAnnotation.Clickable(tag = linkPart, linkInteractionListener = { onLinkClick() }), start, start + linkPart.length)
        }
    }

/** The contact text under the names the error content passes. */
@Composable
internal fun ContactText(
    @StringRes textId: Int,
    color: Color,
    modifier: Modifier,
    onEmailClicked: (String) -> Unit,
    onPhoneClicked: (String) -> Unit,
) = contactText(
    id = textId,
    color = color,
    modifier = modifier,
    onEmailClicked = { it?.let(onEmailClicked) },
    onPhoneClicked = { it?.let(onPhoneClicked) },
)

/** The contact text of the delayed loading screen: the phone link is [onContactClick], the email one [onRetry]. */
@Composable
internal fun contactText(
    @StringRes id: Int,
    modifier: Modifier,
    onContactClick: (String) -> Unit,
    onRetry: (String) -> Unit,
) = contactText(
    id = id,
    modifier = modifier,
    onEmailClicked = { it?.let(onRetry) },
    onPhoneClicked = { it?.let(onContactClick) },
)

// TextAlign's values in order (Left is 1 … End is 6).
private val textAlignByValue =
    listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)

/** The contact text with the alignment as its value (5 is Start) and the phone link first. */
@Composable
internal fun contactText(
    @StringRes id: Int,
    color: Color,
    textAlign: Int,
    modifier: Modifier,
    onPhoneClicked: (String) -> Unit,
    onEmailClicked: (String) -> Unit,
) = contactText(
    id = id,
    color = color,
    textAlign = textAlignByValue[textAlign - 1],
    modifier = modifier,
    onEmailClicked = { it?.let(onEmailClicked) },
    onPhoneClicked = { it?.let(onPhoneClicked) },
)

// ----- Content the screens name -----

/** The share permission consent: a checkbox whose changes go to [onPermissionChange]. */
@Composable
internal fun SharePermissionOptions(onPermissionChange: (Boolean) -> Unit) {
    var checked by remember { mutableStateOf(false) }
    toggleSection(
        checked = checked,
        modifier = Modifier.padding(top = 8.dp),
        onCheckedChange = {
            checked = it
            onPermissionChange(it)
        },
    ) {
        Text(text = stringResource(R.string.funding_share_permission_title), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The customer testimony inside its card. */
@Composable
internal fun PrequalifiedItemContent(data: CustomerTestimonyEntity) = PrequalifiedItemContent(data, 0).invoke(Unit)

/** The header of the landing screen; the banner shows only when [showFlag] (pre-approved). */
@Composable
internal fun PreApprovedBanner(showFlag: Boolean, @Suppress("UNUSED_PARAMETER") bannerText: String) {
    if (showFlag) PreApprovedBanner()
}

/** The landing screen's content for [entity]. */
@Composable
internal fun BusinessFundingLandingContent(
    entity: BusinessFundingState,
    viewModel: BusinessFundingViewModel,
    scrollState: ScrollState,
) {
    val content = remember(entity, viewModel, scrollState) { BusinessFundingLandingContent(scrollState, entity, viewModel) }
    Box(modifier = Modifier.fillMaxSize()) { content(this, 0.dp) }
}

/** The verification choice inside the scaffold's [modifier] padding. */
@Composable
internal fun VerificationChoiceContent(modifier: PaddingValues, viewModel: BusinessFundingViewModel) {
    val content = remember(viewModel) { VerificationChoiceContent(viewModel) }
    Box(modifier = Modifier.padding(modifier).fillMaxSize()) { content(this, 0.dp) }
}

/** The verification choice: the open banking choice goes to [onSelect], a link in its terms to [onOther]. */
@Composable
internal fun verificationChoiceContent(
    onSelect: (uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingVerificationSelectionEntity) -> Unit,
    onOther: (String?) -> Unit,
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
) = verificationChoiceContent(onSelectionChanged = onSelect, onUrlClicked = onOther)

/** The bespoke offer: its details, the consent and the sign/cancel buttons. */
@Composable
internal fun BusinessFundingBespokeContent(
    selectedOffer: BusinessFundingOffersEntity,
    viewModel: BusinessFundingViewModel,
    isConsented: MutableState<Boolean>,
    onCancel: () -> Unit,
) {
    ClicksignSection(
        entity = selectedOffer,
        isEnabled = isConsented.value,
        onClick = { isConsented.value = it },
        onLinkClick = viewModel::fetchFundingContract,
        onEditClick = BespokeEditClickedAction(viewModel),
        onSecondaryClick = onCancel,
        onPrimaryClick = viewModel::onSignAgreementClick,
    )
}

/** The error screen's content for [errorType]: contact links to [onLinkClicked], close to [onButtonClicked]. */
@Composable
internal fun BusinessFundingErrorContent(
    errorType: BusinessFundingErrorTypeEntity,
    onButtonClicked: () -> Unit,
    onLinkClicked: (String?) -> Unit,
    onBack: () -> Unit,
) {
    BackHandler(onBack = onBack)
    ErrorScreenBody(
        errorType = errorType,
        onEmailClick = onLinkClicked,
        onPhoneNumberClick = onLinkClicked,
        onCloseClick = onButtonClicked,
    )
}

/** The offers loading content when loading takes long: its contact text's e-mail link to [onButtonClicked], phone link to [onLinkClicked]. */
@Composable
internal fun BusinessFundingOffersLoadingContent(onButtonClicked: (String?) -> Unit, onLinkClicked: (String?) -> Unit) =
    LoadingDelayedScreen(onRetry = onButtonClicked, onContactClick = onLinkClicked)

/** The first offers loading content; [onTimeout] runs once it shows. */
@Composable
internal fun BusinessFundingOffersLoadingAlternateContent(onTimeout: () -> Unit) =
    BusinessFundingOffersInitialLoadingScreen(onTimeout)

/**
 * The offers loading screen's content: the offers are fetched as it shows; the first loading content
 * until its timer ends ([isLoadingState] then false), after it the delayed message.
 */
@Composable
internal fun LoadingContent(model: BusinessFundingViewModel, padding: PaddingValues, isLoadingState: MutableState<Boolean>) {
    LaunchedEffect(Unit) { model.refresh() }
    Box(modifier = Modifier.padding(padding)) {
        if (isLoadingState.value) {
            BusinessFundingOffersLoadingAlternateContent(remember { StateAction(isLoadingState, 11) })
        } else {
            BusinessFundingOffersLoadingContent(model::onOffersLoadingButtonClicked, model::onOffersLoadingLinkClicked)
        }
    }
}

/** The open banking permission: what is shared, and continue (share) or back. */
@Composable
internal fun OpenBankingPermissionContent(method: AccountVerificationMethodEntity, viewModel: BusinessFundingViewModel) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        sharePermissionText(onUrlClicked = viewModel::onPermissionLinkClicked)
        SharePermissionButtons(
            onContinue = { viewModel.onOpenBankingPermissionClick(method) },
            onCancel = viewModel::onOpenBankingBackClick,
        )
    }
}

/**
 * The permission to share information: [onContinue] shares, [onBack] and [onDecline] leave, the
 * contact links go to [onHelp] and the terms links to [onLink].
 */
@Composable
internal fun OpenBankingPermissionToShareInformationContent(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onDecline: () -> Unit,
    onHelp: (String?) -> Unit,
    onLink: (String?) -> Unit,
) {
    BackHandler(onBack = onBack)
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        sharePermissionText(onUrlClicked = onLink)
        contactText(modifier = Modifier.padding(top = 16.dp), onEmailClicked = onHelp, onPhoneClicked = onHelp)
        SharePermissionButtons(onContinue = onContinue, onCancel = onDecline)
    }
}

/** Calls [viewModel]'s action [kind]: 3 is back. */
internal class ViewModelAction(private val viewModel: BusinessFundingViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel.onBackClick(false)
        }
    }
}

/** Sets [state] as action [kind] says: 11 leaves the first loading content. */
internal class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> state.value = false
        }
    }
}

/** The cancel application dialog in the order the open banking screens pass it. */
@Composable
internal fun FundingCancelDialog(onConfirmCancel: () -> Unit, onDismiss: () -> Unit, title: String) =
    showCancelDialog(onDismiss = onDismiss, onConfirmCancel = onConfirmCancel, title = title)

/** The contact text of the flexible offers error panel in [color]: email and phone links call [onEmailClick] and [onPhoneClick]. */
@Composable
internal fun contactText(
    color: Color,
    onEmailClick: (String) -> Unit,
    onPhoneClick: (String) -> Unit,
) = contactText(
    color = color,
    onEmailClicked = { it?.let(onEmailClick) },
    onPhoneClicked = { it?.let(onPhoneClick) },
)
