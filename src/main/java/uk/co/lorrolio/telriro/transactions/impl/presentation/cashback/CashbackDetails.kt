package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.R

/**
 * The total takings' breakdown: the total, then sales (with gratuity, less cashback), then refunds.
 * The view model is the fragment's (the composition's view model store); back leaves the screen.
 */
@Composable
internal fun CashbackDetails(modifier: Modifier) {
    DojoTheme {
        val viewModel: CashbackDetailsViewModel = viewModel()
        val state by viewModel.state.observeAsState(viewModel.currentState)
        val view = LocalView.current
        val onBack: () -> Unit = remember(view) { { view.findNavController().navigateUp() } }
        val shown = state ?: return@DojoTheme
        // The error is taken once, when this state is first drawn.
        val error = remember(shown) { shown.error?.getContentIfNotHandled() }
        x6_2.a(
            modifier = modifier,
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.transactions_overview_totals_total_takings_heading),
                navigationIcon = AppBarIcon(2131165400, false, onBack, "appbar_back_button", ""),
            ),
            isLoading = shown.isLoading,
            error = error,
            onBack = onBack,
        ) { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                items(3) { kind -> CashbackItemContent(shown, kind).invoke(this) }
            }
        }
    }
}
