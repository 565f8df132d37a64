package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.remotepayment.RemotePaymentViewModel

/** Merged app composables; role d is the remote payment screen. */
object V6 {

    /**
     * The remote payment screen: [title] (the remote's name) in the top bar with a back button
     * ([onBack]), the rows of [viewModel]'s items (web address, remote id, then the settings), a
     * "learn more" row ([onLearnMore]) and a bottom button that logs in via the web ([onWebLogin]).
     * The loading scrim shows while the view model loads.
     */
    @Composable
    @JvmStatic
    fun d(
        title: String,
        viewModel: RemotePaymentViewModel,
        onBack: () -> Unit,
        onWebLogin: () -> Unit,
        onLearnMore: () -> Unit,
    ) {
        val items by viewModel.items.observeAsState(emptyList())
        val loading by viewModel.loading.observeAsState(false)
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = title,
                navigationIcon = AppBarIcon(R.drawable.ic_back, false, onBack, "appbar_back_button", ""),
            ),
            isLoading = loading,
            bottomButton = BottomButton(
                text = stringResource(R.string.remote_payment_login_via_web),
                onClick = onWebLogin,
                testTag = "remote_payment_login_button",
            ),
            onBack = onBack,
            uiContract = viewModel,
        ) { padding ->
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                LazyColumn(modifier = Modifier.weight(1f)) {
                    items(items.size) { index ->
                        val item = items[index]
                        DojoComponents.ListItem(text = item.name, subtitle = item.value)
                    }
                    item {
                        DojoComponents.ListItem(
                            modifier = Modifier.padding(vertical = 8.dp),
                            text = stringResource(R.string.remote_payment_learn_more),
                            onClick = onLearnMore,
                        )
                    }
                }
            }
        }
    }
}
