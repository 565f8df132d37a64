/*
 * Draws the account screen from the view model's LiveData state. AccountScreen observes that state
 * and, once a value exists, builds a scaffold with a top bar, a loading flag and a one-shot error.
 * Inside the scaffold it places the account list and the customer picker, both given the same
 * state object. AccountList chooses between the list content and a debug settings row. Clicks on
 * the app bar icons, the debug row and the picker call back into view model methods.
 */
@file:JvmName("AccountScreenKt")

package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.CustomerPicker
import com.ui.dojo.components.PaddedDivider
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.SecondaryNavTopBarScaffold
import com.ui.dojo.components.DojoComponents.StyledTitle
import com.ui.dojo.theme.contentPrimary
import com.ui.dojo.theme.dojoColors
import com.ui.dojo.theme.neutralBackground

import uk.co.lorrolio.telriro.R

@Composable
internal fun AccountScreen(viewModel: AccountViewModel) {
    // observeAsState yields null until the LiveData first emits, so `?.run` draws nothing until
    // then; inside run, `this` is the AccountState, which is why title, isLoading and error need
    // no qualifier.
    viewModel.stateLiveData.observeAsState().value?.run {
        SecondaryNavTopBarScaffold(
            modifier = Modifier.testTag("account_screen"),
            topBar = SecondaryNavTopBar(
                title = title,
                navigationIcon = AppBarIcon(
                    // back icon drawable provided by the dojo library
                    icon = 2131165400,
                    isEnabled = false,
                    onAppBarIconClick = viewModel::onNavigationIconClick,
                    testTag = "appbar_back_icon_button",
                    contentDescription = stringResource(id = R.string.global_navigation_account_menu_item),
                ),
                actionIcon = AppBarIcon(
                    icon = R.drawable.ic_swap_24dp,
                    isEnabled = true,
                    onAppBarIconClick = viewModel::onActionIconClick,
                    testTag = "appbar_customer_switcher_icon_button",
                    contentDescription = stringResource(id = R.string.global_navigation_switch_account_label),
                ),
            ),
            isLoading = isLoading,
            // the pending error is taken out so it is only shown once
            errorEvent = error?.let { event ->
                val pending = event.value
                // With the same state object, a later recomposition reads the cleared value, so
                // errorEvent receives null instead of the original throwable.
                event.value = null
                pending
            }
        ) { innerPadding ->
            AccountList(
                this,
                viewModel
            )
            // The picker is composed next to the list in the same content lambda, so whether it
            // shows comes only from state.showCustomerPicker.
            CustomPicker(
                this,
                viewModel
            )
        }
    }
}
@Composable
internal fun AccountList(
    state: AccountState,
    viewModel: AccountViewModel
) {
    LazyColumn {
        // Three cases: isListVisible true gives the list content only, with no debug row even on
        // staging; false with isStagingBuild true gives only the debug row; both false leaves the
        // column empty.
        if (state.isListVisible) {
            // The returned value is called with the LazyColumn's LazyListScope as its argument.
            AccountLazyColumnContent(state, viewModel)(this)
        }
        if (state.isStagingBuild && !state.isListVisible) {
            item {
                DebugSettings(Modifier, viewModel::onDebugSettingsClick)
            }
        }
    }
}
@Composable
internal fun CustomPicker(state: AccountState, viewModel: AccountViewModel) {
    // The arguments are positional, so their order must match CustomerPicker's parameter order.
    CustomerPicker(
        state.showCustomerPicker,
        viewModel::onCustomerPickerDismiss,
        viewModel::onConfirmCustomerSelection,
        null
    )
}

@Composable
internal fun DebugSettings(modifier: Modifier, onClick: () -> Unit) {
    // Modifier order matters: the background and click area are set before the padding, so both
    // span the full width and the padded space. There is no end padding.
    Text(
        modifier = modifier
            .background(color = MaterialTheme.dojoColors.neutralBackground)
            .fillMaxWidth(1f)
            .clickable { onClick() }
            .padding(
                start = 16.dp,
                top = 24.dp,
                bottom = 24.dp
            ),
        text = "Debug settings (staging build only)",
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.dojoColors.contentPrimary
    )
}

/**
 * Being an extension on LazyItemScope gives access to fillParentMaxWidth. Each row is a title at
 * least LANDSCAPE_MENU_ITEM_MIN_HEIGHT dp tall, followed by a divider inset 16dp.
 */
@Composable
private fun LazyItemScope.accountListItem(
    @StringRes textRes: Int,
    testTag: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillParentMaxWidth()
            .testTag(testTag)
    ) {
        StyledTitle(
            modifier = Modifier
                .defaultMinSize(minHeight = LANDSCAPE_MENU_ITEM_MIN_HEIGHT.dp),
            text = stringResource(textRes),
            onClick = onClick
        )
        PaddedDivider(startPadding = 16.dp)
    }
}

/**
 * A plain Int that becomes a dp size only where `.dp` is applied.
 */
private const val LANDSCAPE_MENU_ITEM_MIN_HEIGHT = 72

/** The account list under the name the scaffold's Java section lambda calls. */
@Composable
internal fun AccountSection(state: AccountState, viewModel: AccountViewModel) = AccountList(state, viewModel)
