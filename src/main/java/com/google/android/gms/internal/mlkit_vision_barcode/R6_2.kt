package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.presets.value
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.AccountDetailsViewModel

/**
 * R8-merged app composables. Only the roles whose callers are built are written here; the owners
 * of the other roles add theirs.
 */
object R6_2 {

    /**
     * The Account details screen: a top bar with a back action over the business's registered
     * name (labelled with its legal type), registered address and customer reference, each row
     * only when known; loading, the error once and the connection banner come from the state.
     */
    @JvmStatic
    @Composable
    fun k(viewModel: AccountDetailsViewModel, networkState: NetworkStateLiveData, onBack: () -> Unit) {
        val state = viewModel.stateFlow.observeAsState(viewModel.stateFlow.value).value ?: return
        val networkStatus = networkState.observeAsState().value
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = g5_2.h(R.string.account_details_overview_page_title),
                navigationIcon = AppBarIcon(2131165400, false, onBack, "account_details_back_button", ""),
            ),
            isLoading = state.isLoading,
            commonBase = networkStatus,
            // The error is handed out only once; it is cleared as soon as it is read
            error = state.error?.let { once -> once.value.also { once.value = null } },
            content = { paddings ->
                Column(modifier = Modifier.padding(paddings)) {
                    state.registeredName?.let { ListItem(text = it, label = state.businessType) }
                    state.address?.let {
                        ListItem(text = it, label = stringResource(R.string.account_details_overview_address_label))
                    }
                    state.referenceNumber?.let {
                        ListItem(text = it, label = stringResource(R.string.account_details_overview_customer_reference_label))
                    }
                }
            },
        )
    }
}
