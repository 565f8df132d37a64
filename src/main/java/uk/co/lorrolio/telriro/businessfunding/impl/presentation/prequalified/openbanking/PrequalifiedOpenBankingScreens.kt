/*
 * Builds the Compose screens for the open-banking step of business funding: bank search, sub-bank
 * choice, permission, account selection, success and error. Each screen composable gets a shared
 * BusinessFundingOpenBankingViewModel from Hilt. It starts collecting one of the view model's
 * navigation event streams in a LaunchedEffect and reads stateLiveData, drawing nothing until a
 * state exists. It then wraps a stateless content composable in x6_2.a with a back top bar, a
 * loading flag and a one-shot error. User actions flow back as view model calls, and the results
 * return as new state or navigation events passed to onNavigationEvent.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.internal.mlkit_vision_barcode.a6_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.LinkTextItem
import com.ui.dojo.components.RadioButtonPosition
import com.ui.dojo.components.SecondaryNavTopBarParams
import kotlinx.coroutines.launch
import openbanking.entity.BankEntity
import openbanking.entity.OpenBankingAccountEntity
import typography.toTitleStyle
import uk.co.lorrolio.telriro.R
import app.analytics.events.BusinessFundingClickedCancel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.FundingCancelDialog

/**
 * One selectable account row. The row is disabled whenever the account has an ineligibleReason, so
 * only eligible accounts can be picked.
 */
@Composable
internal fun BankAccountRadioItem(
    account: OpenBankingAccountEntity,
    selected: Boolean,
    onClick: () -> Unit
) {
    // onCheckedChange ignores the new boolean and always calls onClick, so tapping an already
    // checked row selects it again instead of clearing it.
    DojoComponents.LabeledCheckbox(
        checked = selected,
        radioButtonPosition = RadioButtonPosition.START,
        enabled = account.ineligibleReason == null,
        onCheckedChange = { onClick.invoke() },
        text = {
            Text(text = account.accountName)
        }
    )
}

/**
 * Stateless list of accounts with confirm, cancel and manual-upload buttons. The caller owns the
 * selection and passes it back in as selectedAccount.
 */
@Composable
internal fun BankAccountSelection(
    accounts: List<OpenBankingAccountEntity>,
    selectedAccount: OpenBankingAccountEntity?,
    onSelect: (OpenBankingAccountEntity) -> Unit,
    onCancel: () -> Unit,
    onManualUpload: () -> Unit,
    onConfirm: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The list is constrained between the parent top and the top of the button column, so it
        // scrolls in whatever height the buttons leave free.
        val (accountList, buttons) = createRefs()
        LazyColumn(
            modifier = Modifier.constrainAs(accountList) {
                top.linkTo(parent.top)
                bottom.linkTo(buttons.top)
                // fillToConstraints makes the list take exactly the space between its two anchors;
                // without it the list could grow under the buttons.
                height = Dimension.fillToConstraints
            }
        ) {
            // A row is checked when it equals selectedAccount by ==, so selection follows
            // OpenBankingAccountEntity's equals. With a null selection no row is checked.
            items(accounts) { account ->
                BankAccountRadioItem(
                    account = account,
                    selected = account == selectedAccount,
                    onClick = { onSelect(account) }
                )
            }
        }

        // Confirm, cancel and manual upload buttons
        Column(
            modifier = Modifier.constrainAs(buttons) {
                bottom.linkTo(parent.bottom)
            }
        ) {
            // onConfirm takes no account; the caller decides what to confirm, and
            // BankAccountSelectionSwitch does nothing when nothing is selected.
            TextButton(onClick = onConfirm) {
                Text(stringResource(android.R.string.ok))
            }
            TextButton(onClick = onCancel) {
                Text(stringResource(android.R.string.cancel))
            }
            TextButton(onClick = onManualUpload) {
                Text(stringResource(R.string.funding_open_banking_empty_upload))
            }
        }
    }
}

/**
 * Shown when every account is ineligible: names are listed as plain text with no selection,
 * leaving only cancel and manual upload.
 */
@Composable
internal fun BankAccountSelectionIneligible(
    accounts: List<OpenBankingAccountEntity>,
    onCancel: () -> Unit,
    onManualUpload: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
    ) {
        val (accountList, buttons) = createRefs()
        Column(
            modifier = Modifier.constrainAs(accountList) {
                top.linkTo(parent.top)
            }
        ) {
            // A plain Column, not a lazy list, so every name is composed at once and the list does
            // not scroll on its own.
            accounts.forEach {
                Text(text = it.accountName)
            }
        }

        // Buttons
        Column(
            modifier = Modifier.constrainAs(buttons) {
                bottom.linkTo(parent.bottom)
            }
        ) {
            TextButton(onClick = onCancel) {
                Text(stringResource(android.R.string.cancel))
            }
            TextButton(onClick = onManualUpload) {
                Text(stringResource(R.string.funding_open_banking_empty_upload))
            }
        }
    }
}

/**
 * One bank row: a 48dp logo loaded asynchronously from logoUrl, followed by the bank name. The
 * caller's modifier, for example a clickable, applies to the whole row.
 */
@Composable
internal fun InstitutionRow(logoUrl: String?, bankName: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image request is rebuilt on every recomposition from the current Context; logoUrl
        // may be null and is passed to data as is.
        val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
        imageRequestBuilder.data(logoUrl)
        imageRequestBuilder.b()
        AsyncImage(
            model = imageRequestBuilder.build(),
            contentDescription = "Institute Icon",
            modifier = Modifier.size(48.dp)
        )

        Text(
            text = bankName,
            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Bank search screen. Search text, unfocus, "can't find bank", manual upload and bank taps go to
 * the view model, and the resulting bank list comes back through state.banks.
 */
@Composable
internal fun BusinessFundingBankSelectionScreen(
    viewModel: BusinessFundingOpenBankingViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the navigation events start being collected once when the screen enters
    // composition and stop when it leaves.
    LaunchedEffect(Unit) {
        viewModel.bankSelectionOpenBankingNavigationEvents.dispatchNavigationEvent(lifecycleOwner, onNavigationEvent)
    }
    // The effect above is placed before this early return, so event collection starts even while
    // stateLiveData has no value yet.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            title = stringResource(R.string.funding_open_banking_page_title),
            navigationIcon = AppBarIcon(
                icon = 2131165400,
                isHtmlIcon = false,
                onClick = remember(viewModel) { { viewModel.onBackClicked() } },
                "appbar_back_button",
                ""
            )
        ),
        isLoading = state.isLoading,
        onErrorDismiss = viewModel::onErrorDismissed,
        // The pending error is taken once and cleared so it is shown a single time
        error = state.error?.let { once -> once.value.also { once.value = null } },
        content = {
            SearchableBankList(
                bankList = state.banks,
                isLoading = state.isLoading,
                onSearch = { viewModel.onSearch(it) },
                onUnfocus = { viewModel.onSearchUnfocused() },
                onCantFindBankClicked = { viewModel.onCantFindBankClicked() },
                onManualUploadClicked = { viewModel.onManualUploadClicked() },
                onBankClicked = { viewModel.onBankClicked(it) }
            )
        }
    )
}

/**
 * Error screen: offers retry or cancel and routes both to the view model.
 */
@Composable
internal fun BusinessFundingOpenBankingErrorScreen(
    viewModel: BusinessFundingOpenBankingViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Here the early return comes before the LaunchedEffect, so error navigation events are only
    // collected once a state value has arrived.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    LaunchedEffect(Unit) {
        viewModel.errorNavigationEvents.dispatchNavigationEvent(lifecycleOwner, onNavigationEvent)
    }
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            title = stringResource(R.string.funding_generic_page_title),
            navigationIcon = AppBarIcon(
                icon = 2131165400,
                isHtmlIcon = false,
                onClick = remember(viewModel) { { viewModel.onBackClicked() } },
                "appbar_back_button",
                ""
            )
        ),
        isLoading = state.isLoading,
        error = state.error?.let { once -> once.value.also { once.value = null } },
        onErrorDismiss = { viewModel.onErrorDismissed() },
        content = {
            BusinessFundingOpenBankingErrorScreenContent(
                onCancel = { viewModel.onCancelClicked() },
                onRetry = { viewModel.onRetryClicked() }
            )
        }
    )
}

/**
 * Static error body: the generic page title as the message at the top, with retry (labelled OK)
 * and cancel buttons anchored to the bottom.
 */
@Composable
fun BusinessFundingOpenBankingErrorScreenContent(
    onCancel: () -> Unit,
    onRetry: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
    ) {
        val (message, buttons) = createRefs()
        Text(
            text = stringResource(R.string.funding_generic_page_title),
            modifier = Modifier.constrainAs(message) {
                top.linkTo(parent.top)
            }
        )

        // Buttons
        Column(
            modifier = Modifier.constrainAs(buttons) {
                bottom.linkTo(parent.bottom)
            }
        ) {
            TextButton(onClick = onRetry) {
                Text(stringResource(android.R.string.ok))
            }
            TextButton(onClick = onCancel) {
                Text(stringResource(android.R.string.cancel))
            }
        }
    }
}

/**
 * Success screen. bankName and accountName come from the caller, not from state, and Done goes to
 * viewModel.onDoneClicked.
 */
@Composable
internal fun BusinessFundingOpenBankingSuccessScreen(
    bankName: String,
    accountName: String,
    viewModel: BusinessFundingOpenBankingViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    // This screen uses navigateOnEvent on accountDoneNavigationEvents rather than the dispatch
    // methods the other screens use.
    LaunchedEffect(Unit) {
        viewModel.accountDoneNavigationEvents.navigateOnEvent(lifecycleOwner, onNavigationEvent)
    }
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            title = stringResource(R.string.funding_generic_page_title),
            navigationIcon = AppBarIcon(
                icon = 2131165400,
                isHtmlIcon = false,
                onClick = remember(viewModel) { { viewModel.onBackClicked() } },
                "appbar_back_button",
                ""
            )
        ),
        isLoading = state.isLoading,
        error = state.error?.let { once -> once.value.also { once.value = null } },
        onErrorDismiss = { viewModel.onErrorDismissed() },
        content = {
            BusinessFundingOpenBankingSuccessScreenContent(
                bankName = bankName,
                accountName = accountName,
                onDone = { viewModel.onDoneClicked() }
            )
        }
    )
}

/**
 * Shows the linked bank and account names at the top, with a single OK button pinned to the bottom
 * that calls onDone.
 */
@Composable
fun BusinessFundingOpenBankingSuccessScreenContent(
    bankName: String,
    accountName: String,
    onDone: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
    ) {
        val (details, button) = createRefs()
        Column(
            modifier = Modifier.constrainAs(details) {
                top.linkTo(parent.top)
            }
        ) {
            Text(bankName)
            Text(accountName)
        }

        TextButton(
            onClick = onDone,
            modifier = Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
            }
        ) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

/**
 * Permission screen explaining what access is requested. The three links and the continue button
 * all call into the view model.
 */
@Composable
internal fun BusinessFundingPermissionToAccessScreen(
    supportPhoneNumber: String,
    viewModel: BusinessFundingOpenBankingViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        viewModel.openBankingPermissionNavigationEvents.dispatchNavigation(
            lifecycleOwner,
            onNavigationEvent
        )
    }
    // Unlike the error and success screens, the navigation effect is launched before this return,
    // so it runs even before any state arrives.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            title = stringResource(R.string.funding_open_banking_permission_page_title),
            navigationIcon = AppBarIcon(
                icon = 2131165400,
                isHtmlIcon = false,
                onClick = remember(viewModel) { { viewModel.onBackClicked() } },
                "appbar_back_button",
                ""
            )
        ),
        isLoading = state.isLoading,
        onErrorDismiss = viewModel::onErrorDismissed,
        error = state.error?.let { once -> once.value.also { once.value = null } },
        content = {
            OpenBankingPermissionList(
                onDescription3LinkClick = { AboutYapilyAction(viewModel)() },
                onDescription4LinkClick = { viewModel.onPrivacyPolicyClicked() },
                onDescription5LinkClick = { YapilyConnectConsentAction(viewModel)() },
                onContinueClick = { viewModel.onAllowAccessClicked(state) }
            )
        }
    )
}

/**
 * Two lazy items, the permission text and the continue button. SpaceBetween pushes the button down
 * when the text is shorter than the screen.
 */
@Composable
internal fun OpenBankingPermissionList(
    onDescription3LinkClick: () -> Unit,
    onDescription4LinkClick: () -> Unit,
    onDescription5LinkClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        item {
            OpenBankingPermissionContent(
                onDescription3LinkClick,
                onDescription4LinkClick,
                onDescription5LinkClick
            )
        }
        item {
            TextButton(onClick = onContinueClick) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}

/**
 * Account selection screen. It owns a local cancel-confirmation dialog flag; selection, confirm
 * and manual upload go to the view model.
 */
@Composable
internal fun BusinessFundingSelectBankAccountScreen(
    viewModel: BusinessFundingOpenBankingViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        viewModel.bankAccountSelectionNavigationEvents.dispatchNavigationEvent(lifecycleOwner, onNavigationEvent)
    }
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    // remember without a key keeps the dialog flag across recompositions but not when the screen
    // leaves composition, so the dialog starts hidden on each entry.
    var showCancelDialog by remember { mutableStateOf(false) }
    // The dialog is composed before and outside x6_2.a, so it appears over the scaffold whatever
    // the loading or error state is.
    if (showCancelDialog) {
        val dialogTitle = stringResource(R.string.funding_cancel_dialog_title)
        FundingCancelDialog(
            {
                // Both dialog callbacks hide the dialog first and then notify the view model, so
                // it closes whatever the view model does next.
                showCancelDialog = false
                viewModel.onCancelConfirmed()
            },
            {
                showCancelDialog = false
                viewModel.onCancelDismissed()
            },
            dialogTitle
        )
    }
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            title = stringResource(R.string.funding_open_banking_page_title),
            navigationIcon = AppBarIcon(
                icon = 2131165400,
                isHtmlIcon = false,
                onClick = remember(viewModel) { { viewModel.onBackClicked() } },
                "appbar_back_button",
                ""
            )
        ),
        isLoading = state.isLoading,
        onErrorDismiss = viewModel::onErrorDismissed,
        error = state.error?.let { once -> once.value.also { once.value = null } },
        content = {
            BankAccountSelectionSwitch(
                accounts = state.accounts,
                // tracked, then the confirmation asked (as OpenBankingCancelAction does in its default kind)
                onCancel = { viewModel.tracker.track(BusinessFundingClickedCancel(viewModel.trackingCategory)); showCancelDialog = true },
                onIneligibleManualUpload = { viewModel.onManualUploadClicked() },
                onSelect = { viewModel.onAccountSelected(it) },
                onManualUpload = { viewModel.onManualUploadClicked() },
                onConfirm = { viewModel.onAccountConfirmed(it) }
            )
        }
    )
}

/**
 * Chooses between the ineligible-only layout and the normal selection list, and keeps the
 * currently picked account in local state.
 */
@Composable
fun BankAccountSelectionSwitch(
    accounts: List<OpenBankingAccountEntity>,
    onCancel: () -> Unit,
    onIneligibleManualUpload: () -> Unit,
    onSelect: (OpenBankingAccountEntity) -> Unit,
    onManualUpload: () -> Unit,
    onConfirm: (OpenBankingAccountEntity) -> Unit
) {
    // Starts as null, so Confirm is a no-op until a row has been tapped.
    var selectedAccount by remember { mutableStateOf<OpenBankingAccountEntity?>(null) }
    // The ineligible layout needs at least one account, and all of them ineligible. For example, 3
    // accounts with 2 ineligible still show the normal list, with 2 disabled rows. An empty list
    // also falls through to the normal list, which then shows only the buttons.
    if (accounts.isNotEmpty() && accounts.all { it.ineligibleReason != null }) {
        BankAccountSelectionIneligible(accounts, onCancel, onIneligibleManualUpload)
    } else {
        BankAccountSelection(
            accounts,
            selectedAccount,
            { account ->
                selectedAccount = account
                // The local selection is updated before the view model is told, so the checkmark
                // moves even if onSelect does nothing visible.
                onSelect(account)
            },
            onCancel,
            onManualUpload,
            { selectedAccount?.let(onConfirm) }
        )
    }
}

/**
 * Search field and bank list in one lazy column. The search text is local state, and filtering is
 * left to the caller through onSearch and bankList.
 */
@Composable
internal fun SearchableBankList(
    bankList: List<BankEntity>,
    isLoading: Boolean,
    onSearch: (String) -> Unit,
    onUnfocus: () -> Unit,
    onCantFindBankClicked: () -> Unit,
    onManualUploadClicked: () -> Unit,
    onBankClicked: (BankEntity) -> Unit,
) {
    // remember without a key keeps the typed text across recompositions but not when the list
    // leaves composition.
    var searchText by remember { mutableStateOf("") }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        state = listState,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The search field is item 0, so scrolling to item 0 after each keystroke brings both the
        // field and the top of the new results into view.
        item {
            OutlinedTextField(
                value = searchText,
                onValueChange = {
                    searchText = it
                    onSearch(it)
                    coroutineScope.launch { listState.scrollToItem(0) }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (!it.isFocused) onUnfocus() },
                singleLine = true
            )
        }

        // Bank list
        items(bankList) { bankEntity ->
            InstitutionRow(
                logoUrl = bankEntity.logoUrl,
                bankName = bankEntity.bankName,
                modifier = Modifier.clickable {
                    // Tapping a row reports the whole BankEntity, not just its name.
                    onBankClicked(bankEntity)
                }
            )
        }

        // Empty view
        if (bankList.isEmpty() && searchText.isNotEmpty() && !isLoading) {
            item {
                EmptyBankListState(onUpload = onManualUploadClicked)
            }
        }
    }
}

/**
 * Non-lazy list of sub-banks under a title, each row clickable. It has no search or empty state,
 * so an empty list shows only the title.
 */
@Composable
internal fun AccountTypeList(
    bankList: List<BankEntity>,
    onBankClicked: (BankEntity) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.funding_open_banking_account_type_title),
            modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
            color = DojoComponents.primaryTextColor().compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.headlineSmall.toTitleStyle()
        )
        bankList.forEach { bankEntity ->
            InstitutionRow(
                logoUrl = bankEntity.logoUrl,
                bankName = bankEntity.bankName,
                modifier = Modifier.clickable {
                    onBankClicked(bankEntity)
                }
            )
        }
    }
}

/**
 * Sub-bank screen for the bank named by bankName. It asks the view model to load that bank's
 * sub-banks and shows them from state.subBanks.
 */
@Composable
internal fun BusinessFundingSubBankScreen(
    bankName: String,
    viewModel: BusinessFundingOpenBankingViewModel = hiltViewModel(),
    onNavigationEvent: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, not on bankName, so a new bankName for a screen already in composition does
    // not trigger a reload.
    LaunchedEffect(Unit) {
        // Loading is started in the same effect before the navigation events are connected, so
        // both happen once each time the screen enters composition.
        viewModel.loadSubBanks(bankName)
        viewModel.subBankNavigationEvents.dispatchNavigation(
            lifecycleOwner,
            onNavigationEvent
        )
    }
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            title = stringResource(R.string.funding_open_banking_page_title),
            navigationIcon = AppBarIcon(
                icon = 2131165400,
                isHtmlIcon = false,
                onClick = remember(viewModel) { { viewModel.onBackClicked() } },
                "appbar_back_button",
                ""
            )
        ),
        isLoading = state.isLoading,
        onErrorDismiss = viewModel::onErrorDismissed,
        error = state.error?.let { once -> once.value.also { once.value = null } },
        content = {
            AccountTypeList(
                bankList = state.subBanks,
                onBankClicked = { viewModel.onSubBankClicked(it) }
            )
        }
    )
}

/**
 * Static permission text: a title, an intro, the three permission items, a second description,
 * then three link texts, each wired to its own callback.
 */
@Composable
internal fun OpenBankingPermissionContent(
    onDescription3LinkClick: () -> Unit,
    onDescription4LinkClick: () -> Unit,
    onDescription5LinkClick: () -> Unit,
) {
    // Read through stringResource, so the three items follow the current locale and configuration
    // on recomposition.
    val permissionItems = listOf(
        stringResource(R.string.funding_open_banking_permission_item_1),
        stringResource(R.string.funding_open_banking_permission_item_2),
        stringResource(R.string.funding_open_banking_permission_item_3)
    )
    Column {
        // Title
        Text(
            text = stringResource(R.string.funding_open_banking_permission_title),
            modifier = Modifier.padding(top = 24.dp),
            color = DojoComponents.primaryTextColor().compositeOver(LocalContentColor.current),
            lineHeight = 28.sp,
            style = MaterialTheme.typography.headlineSmall.toTitleStyle()
        )

        // Description
        Text(
            text = stringResource(R.string.funding_open_banking_permission_description_1),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodyLarge
        )
        // The three strings are wrapped as AnnotatedString items with no styling, each becoming
        // one entry passed to a6_2.a.
        a6_2.a(
            items = permissionItems.map { AnnotatedString(it) },
            modifier = Modifier.padding(start = 8.dp, top = 16.dp),
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = stringResource(R.string.funding_open_banking_permission_description_2),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodyLarge
        )
        // Each LinkableText gets the full sentence plus one LinkTextItem whose text is the
        // matching _link resource, and a tap on that span calls the callback.
        DojoComponents.LinkableText(
            stringResource(R.string.funding_open_banking_permission_description_3),
            listOf(
                LinkTextItem(
                    stringResource(R.string.funding_open_banking_permission_description_3_link),
                    AnnotatedTextItem.URL,
                    onDescription3LinkClick
                )
            ),
            Modifier.padding(top = 16.dp)
        )
        DojoComponents.LinkableText(
            stringResource(R.string.funding_open_banking_permission_description_4),
            listOf(
                LinkTextItem(
                    stringResource(R.string.funding_open_banking_permission_description_4_link),
                    AnnotatedTextItem.URL,
                    onDescription4LinkClick
                )
            ),
            Modifier.padding(top = 16.dp)
        )
        DojoComponents.LinkableText(
            stringResource(R.string.funding_open_banking_permission_description_5),
            listOf(
                LinkTextItem(
                    stringResource(R.string.funding_open_banking_permission_description_5_link),
                    AnnotatedTextItem.URL,
                    onDescription5LinkClick
                )
            ),
            Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * Empty search result: a message plus a tappable "upload" text. The 84dp top padding pushes it
 * down below the search field.
 */
@Composable
internal fun EmptyBankListState(
    onUpload: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 84.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.funding_open_banking_empty),
            color = DojoComponents.primaryTextColor().compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.titleMedium
        )
        // The link string is built from the upload label and onUpload, so tapping the text runs
        // the same manual-upload path as the list buttons.
        Text(
            text = DojoComponents.linkAnnotatedString(
                stringResource(R.string.funding_open_banking_empty_upload),
                onUpload
            ),
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
