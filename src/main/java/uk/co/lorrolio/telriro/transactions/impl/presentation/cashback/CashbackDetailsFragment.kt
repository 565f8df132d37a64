/*
 * Shows the cashback details screen in a Compose view and fills its view model with takings
 * totals. onCreate sets the loading flag, then either hands totals from the fragment arguments
 * straight to onSuccess, or loads a filter, runs a transaction search and maps the result into
 * totals inside the view model's scope.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.coreentity.extensions.fold
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

@AndroidEntryPoint
class CashbackDetailsFragment : Hilt_CashbackDetailsFragment() {
    @get:JvmName("getViewModel")
    internal val viewModel: CashbackDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives null here, and that null is what switches onCreate over to
        // fetching the totals.
        val totals = arguments?.let { bundle ->
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed getSerializable overload, while older releases
                // use the untyped call and cast the result.
                bundle.getSerializable("TOTAL_TAKINGS_KEY", UiTotalTakingsEntity::class.java)
            } else {
                bundle.getSerializable("TOTAL_TAKINGS_KEY") as UiTotalTakingsEntity?
            }
        }

        // Loading is set before either branch runs, and copying the current state means only
        // isLoading changes.
        viewModel.uiState.value = viewModel.currentState().copy(isLoading = true)

        if (totals != null) {
            viewModel.onSuccess(totals)
        } else {
            // Because the coroutine runs in viewModelScope, the fetch is bound to the view model's
            // lifetime rather than the fragment's.
            viewModel.viewModelScope.launch {
                val filterStore = viewModel.filterStore
                // A saved filter is used when present, otherwise a default one is built
                val filter = filterStore.filterValuesRepository.getFilterValues("TransactionsFilter")
                    .map { filterStore.toTransactionsFilter(it) }
                    .first()
                    ?: TransactionsFilter.buildTransactionsFilter(viewModel.dateProvider)
                // The mapper turns the search result into totals, and fold then sends a success
                // value to onSuccess and a failure to onError.
                viewModel.transactionsInteractor.getTransactionSearchResult(null, null, filter, null, 1)
                    .map { searchResult -> viewModel.totalTakingsMapper.toUiTotalTakings(searchResult) }
                    .fold(viewModel::onSuccess, viewModel::onError)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            CashbackDetails(modifier = Modifier.fillMaxSize())
        }
    }
}
