package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.BusinessFundingClickedAcceptAndContinue
import app.analytics.events.BusinessFundingClickedBankSearchLink
import app.analytics.events.BusinessFundingClickedCancelConfirm
import app.analytics.events.BusinessFundingClickedCancelDismiss
import app.analytics.events.BusinessFundingSearchResult
import app.analytics.events.BusinessFundingUploadManuallyEvent
import app.presets.OnceValue
import coil.request.ImageRequest
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.LinkTextItem
import com.ui.dojo.components.RadioButtonPosition
import com.ui.dojo.theme.LocalDojoColors
import kotlinx.coroutines.launch
import openbanking.entity.BankEntity
import openbanking.entity.OpenBankingAccountEntity
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingManualUploadRequest
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

/*
 * The open banking screens' calls (PrequalifiedOpenBankingScreens.kt) under the names those screens
 * use: the scaffold and top bar forms, the state they read, each screen's navigation events and
 * the view model's actions.
 */

// ----- Scaffold and top bar -----

/**
 * The app's scaffold with [topBarParams] and the loading scrim while [isLoading]; a non-null
 * [error] is shown once, and [onErrorDismiss] clears it from the state.
 */
@Composable
internal fun x6_2.a(
    topBarParams: ComponentCallback?,
    isLoading: Boolean,
    onErrorDismiss: () -> Unit,
    error: Throwable?,
    content: @Composable (PaddingValues) -> Unit,
) {
    if (error != null) {
        LaunchedEffect(error) { onErrorDismiss() }
    }
    a(topBar = topBarParams, isLoading = isLoading, error = error, content = content)
}

/** A top bar button showing [icon]; [isHtmlIcon] is whether it takes the secondary colour. */
internal fun AppBarIcon(
    icon: Int,
    isHtmlIcon: Boolean,
    onClick: () -> Unit,
    testTag: String,
    contentDescription: String,
): AppBarIcon = AppBarIcon(icon, isHtmlIcon, onClick, testTag, contentDescription)

// ----- State -----

/** The error to show once. */
internal val BusinessFundingOpenBankingState.error: OnceValue<Throwable>? get() = errorEvent

internal var <T> OnceValue<T>.value: T?
    get() = content
    set(value) {
        content = value
    }

/** The banks shown (after the search filter). */
internal val BusinessFundingOpenBankingState.banks: List<BankEntity> get() = bankList.orEmpty()

internal val BusinessFundingOpenBankingState.subBanks: List<BankEntity> get() = subBankList

internal val BusinessFundingOpenBankingState.accounts: List<OpenBankingAccountEntity> get() = bankAccountsList

// ----- Each screen's navigation events -----

/**
 * A screen's navigation events: when the screen starts, [onStart] runs (its screen view, its
 * first load), then each route goes to the screen's callback while the owner is active.
 */
internal class OpenBankingNavigationEvents(
    private val viewModel: BusinessFundingOpenBankingViewModel,
    /** The screen's own start effect, where it has one: it does all of this itself. */
    private val effect: (suspend (LifecycleOwner, (FundingRoute) -> Unit) -> Unit)? = null,
    private val onStart: suspend BusinessFundingOpenBankingViewModel.() -> Unit = {},
) {
    suspend fun dispatchNavigationEvent(owner: LifecycleOwner, onNavigationEvent: (Any) -> Unit) {
        if (effect != null) return effect.invoke(owner, onNavigationEvent)
        viewModel.onStart()
        viewModel.navigationLiveData.observe(owner) { route: FundingRoute -> onNavigationEvent(route) }
    }

    suspend fun dispatchNavigation(owner: LifecycleOwner, onNavigationEvent: (Any) -> Unit) =
        dispatchNavigationEvent(owner, onNavigationEvent)

    suspend fun navigateOnEvent(owner: LifecycleOwner, onNavigationEvent: (Any) -> Unit) =
        dispatchNavigationEvent(owner, onNavigationEvent)
}

internal val BusinessFundingOpenBankingViewModel.bankSelectionOpenBankingNavigationEvents
    get() = OpenBankingNavigationEvents(this, effect = { owner, onNavigationEvent ->
        BusinessFundingBankSelectionLaunchedEffect(this, owner, onNavigationEvent)
    })

internal val BusinessFundingOpenBankingViewModel.errorNavigationEvents
    get() = OpenBankingNavigationEvents(this) { trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING_FAIL) }

internal val BusinessFundingOpenBankingViewModel.accountDoneNavigationEvents
    get() = OpenBankingNavigationEvents(this) { trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING_SUCCESS) }

internal val BusinessFundingOpenBankingViewModel.openBankingPermissionNavigationEvents
    get() = OpenBankingNavigationEvents(this, effect = { owner, onNavigationEvent ->
        PermissionScreenEffect(this, owner, onNavigationEvent)()
    })

internal val BusinessFundingOpenBankingViewModel.bankAccountSelectionNavigationEvents
    get() = OpenBankingNavigationEvents(this) {
        trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING_ACCOUNT_SELECTION)
        getBankAccounts()
    }

internal val BusinessFundingOpenBankingViewModel.subBankNavigationEvents
    get() = OpenBankingNavigationEvents(this) { trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING_ACCOUNT_TYPE) }

// ----- The view model's actions -----

/** The bank search: the banks whose name holds [text] (all of them for ""). */
internal fun BusinessFundingOpenBankingViewModel.onSearch(text: String) {
    marketPhoneNumber = text
    val filtered = if (text.isEmpty()) bankList else bankList.orEmpty().filter { it.bankName.lowercase().contains(text.lowercase()) }
    stateLiveData.value = stateLiveData.value?.copy(bankList = filtered, isAccountScreenFlow = null)
}

/** The search field lost focus: the search and its result count are tracked. */
internal fun BusinessFundingOpenBankingViewModel.onSearchUnfocused() {
    tracker.track(
        BusinessFundingSearchResult(
            resultCount = stateLiveData.value?.bankList?.size ?: 0,
            searchQuery = marketPhoneNumber,
            cat = trackingCategory,
        )
    )
}

/** The "can't find my bank" link: only tracked. */
internal fun BusinessFundingOpenBankingViewModel.onCantFindBankClicked() {
    tracker.track(BusinessFundingClickedBankSearchLink(trackingCategory = trackingCategory))
}

/** Upload the statements by hand instead. */
internal fun BusinessFundingOpenBankingViewModel.onManualUploadClicked() {
    tracker.track(BusinessFundingUploadManuallyEvent(category = trackingCategory))
    navigationLiveData.value = BusinessFundingManualUploadRequest
}

internal fun BusinessFundingOpenBankingViewModel.onRetryClicked() = ErrorTryAgainAction(this).invoke()

/** The error screen's cancel: the application is cancelled. */
internal fun BusinessFundingOpenBankingViewModel.onCancelClicked() = onCancelConfirmed()

internal fun BusinessFundingOpenBankingViewModel.onDoneClicked() = SuccessContinueAction(this).invoke()

/**
 * Access allowed: tracked, then the bank's authorisation starts for the bank picked ([institutionId]), as the first
 * commit's OpenBankingAction (kind 0) does.
 */
internal fun BusinessFundingOpenBankingViewModel.onAllowAccessClicked(
    @Suppress("UNUSED_PARAMETER") state: BusinessFundingOpenBankingState,
) {
    tracker.track(BusinessFundingClickedAcceptAndContinue(trackingCategory))
    registerJob(viewModelScope.launch { onPermissionToAccessContinue(institutionId) })
}

/** The cancel dialog was confirmed: tracked, then the application is cancelled. */
internal fun BusinessFundingOpenBankingViewModel.onCancelConfirmed() {
    tracker.track(BusinessFundingClickedCancelConfirm(trackingCategory))
    registerJob(viewModelScope.launch { onCancelApplication() })
}

/** The cancel dialog was dismissed: only tracked. */
internal fun BusinessFundingOpenBankingViewModel.onCancelDismissed() {
    tracker.track(BusinessFundingClickedCancelDismiss(trackingCategory))
}

/** An account was picked; it is sent when confirmed. */
internal fun BusinessFundingOpenBankingViewModel.onAccountSelected(@Suppress("UNUSED_PARAMETER") account: OpenBankingAccountEntity) = Unit

internal fun BusinessFundingOpenBankingViewModel.onAccountConfirmed(account: OpenBankingAccountEntity) {
    registerJob(viewModelScope.launch { onBankAccountSelectedContinue(account) })
}

/** The sub-banks (account types) of the bank [bankId]. */
internal fun BusinessFundingOpenBankingViewModel.loadSubBanks(bankId: String) {
    val subBanks = stateLiveData.value?.bankList?.firstOrNull { it.bankId == bankId }?.subBanks
    stateLiveData.value = stateLiveData.value?.copy(subBankList = subBanks.orEmpty())
}

internal fun BusinessFundingOpenBankingViewModel.onSubBankClicked(bank: BankEntity) = onBankClicked(bank)

// ----- Text and controls -----

@Composable
internal fun DojoComponents.primaryTextColor(): Color = m_2.f(LocalDojoColors.current)

/** [text] underlined as one link calling [onClick]. */
@Composable
internal fun DojoComponents.linkAnnotatedString(text: String, onClick: () -> Unit): AnnotatedString = buildAnnotatedString {
    append(text)
    addStyle(SpanStyle(color = m_2.j(LocalDojoColors.current), textDecoration = TextDecoration.Underline), 0, text.length)
    addLink(LinkAnnotation.Clickable(tag = text, linkInteractionListener = { onClick() }), 0, text.length)
}

/** [text] with each of [items]' text a link calling the item's action. */
@Composable
internal fun DojoComponents.LinkableText(text: String, items: List<LinkTextItem>, modifier: Modifier) {
    val linkColor = m_2.j(LocalDojoColors.current)
    Text(
        text = buildAnnotatedString {
            append(text)
            items.forEach { item ->
                val start = text.indexOf(item.text)
                if (start >= 0) {
                    addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), start, start + item.text.length)
                    addStringAnnotation(item.type.key, item.text, start, start + item.text.length)
                    addLink(LinkAnnotation.Clickable(tag = item.text, linkInteractionListener = { item.onClick() }), start, start + item.text.length)
                }
            }
        },
        modifier = modifier,
        style = MaterialTheme.typography.bodyLarge,
        color = LocalContentColor.current,
    )
}

/** A checkbox with [text] beside it, the box at [radioButtonPosition]. */
@Composable
internal fun DojoComponents.LabeledCheckbox(
    checked: Boolean,
    radioButtonPosition: RadioButtonPosition,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: @Composable () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (radioButtonPosition == RadioButtonPosition.START) {
            Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
            text()
        } else {
            text()
            Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        }
    }
}

/** The bank logo request fades in. */
internal fun ImageRequest.Builder.b(): ImageRequest.Builder = crossfade(true)

// ----- The error screen's scaffold content -----

/** The error screen's primary action: try the bank again. */
internal fun BusinessFundingOpenBankingViewModel.onPrimaryAction() = ErrorTryAgainAction(this).invoke()

/** The error screen's secondary action: upload the statements by hand. */
internal fun BusinessFundingOpenBankingViewModel.onSecondaryAction() = ErrorManualUploadAction(this).invoke()

/** The open banking error: [onPrimaryAction] retries, [onSecondaryAction] leaves it. */
@Composable
internal fun OpenBankingErrorContent(onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) =
    BusinessFundingOpenBankingErrorScreenContent(onCancel = onSecondaryAction, onRetry = onPrimaryAction)

// ----- Compiled forms the hand-expanded list items call with their composer -----

private class InstitutionRowArgs(val logoUrl: String?, val bankName: String, val modifier: Modifier)

private val institutionRowBody: @Composable (InstitutionRowArgs) -> Unit = { InstitutionRow(it.logoUrl, it.bankName, it.modifier) }

/** [InstitutionRow] in the form the bank list item calls it: flags, then the composer, then the arguments. */
internal fun InstitutionRow(
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
    logoUrl: String?,
    bankName: String,
) {
    @Suppress("UNCHECKED_CAST")
    (institutionRowBody as (InstitutionRowArgs, androidx.compose.runtime.Composer, Int) -> Unit)
        .invoke(InstitutionRowArgs(logoUrl, bankName, modifier), composer, 0)
}

private class PermissionContentArgs(val first: () -> Unit, val second: () -> Unit, val third: () -> Unit)

private val permissionContentBody: @Composable (PermissionContentArgs) -> Unit = {
    OpenBankingPermissionContent(it.first, it.second, it.third)
}

/** [OpenBankingPermissionContent] in the form the bank selection header calls it, with its composer. */
internal fun OpenBankingPermissionContent(
    onDescription3LinkClick: () -> Unit,
    onDescription4LinkClick: () -> Unit,
    onDescription5LinkClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (permissionContentBody as (PermissionContentArgs, androidx.compose.runtime.Composer, Int) -> Unit)
        .invoke(PermissionContentArgs(onDescription3LinkClick, onDescription4LinkClick, onDescription5LinkClick), composer, 0)
}
