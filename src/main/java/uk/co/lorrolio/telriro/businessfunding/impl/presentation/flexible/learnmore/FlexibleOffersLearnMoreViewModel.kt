/*
 * Builds the chart state once, at construction, from a fixed list of amounts. Each amount becomes
 * a bar whose top shows 10% of it, whose bottom shows the amount itself, and whose height is
 * relative to the largest amount. Creating the view model also sends an EducationEvent to the
 * tracker.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

import androidx.lifecycle.SavedStateHandle

import com.altalix.analytics.AnalyticsTracker
import com.google.mlkit.common.sdkinternal.b_2

import dagger.hilt.android.lifecycle.HiltViewModel

import download.DelegatingWrapper
import app.analytics.events.EducationEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

import java.text.DecimalFormat

@HiltViewModel
internal class FlexibleOffersLearnMoreViewModel @Inject constructor(
    private val currencyFormatter: b_2,
    tracker: AnalyticsTracker,
    wrapped: DelegatingWrapper,
    handle: SavedStateHandle
) : FundingViewModel(
    wrapped
) {
    private val _uiState = MutableStateFlow(
        FlexibleOffersLearnMoreState(
            repaymentPercentage = "",
            chartData = emptyList()
        )
    )
    val uiState = _uiState.asStateFlow()
    /**
     * The value is read from the saved state key "currencyType" and falls back to GBP when it is
     * absent.
     */
    private val currencyType: CurrencyType =
        handle.get<CurrencyType>("currencyType") ?: CurrencyType.GBP

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * _uiState and currencyType, which setUiState reads.
     */
    init {
        tracker.track(EducationEvent(trackingCategory))
        setUiState(uiState.value)
    }

    /**
     * copy replaces both state fields, so the incoming state adds nothing to the result.
     */
    private fun setUiState(state: FlexibleOffersLearnMoreState) {
        val decimalFormat = DecimalFormat().apply { minimumFractionDigits = 0 }
        val repaymentPercentage = decimalFormat.format(10f)
        // With the amounts 800, 400, 600, 800 and 600, the repayments are 80, 40, 60, 80 and 60,
        // and the proportions are 1, 0.5, 0.75, 1 and 0.75. toInt truncates, so an amount of 805
        // would give 80.
        val formattedData = chartAmounts.map { amount ->
            val monthlyRepayment = (amount.toFloat() * 10f / 100).toInt()
            FlexibleOffersLearnMoreChartData(
                topAmount = currencyFormatter.d(currencyType, monthlyRepayment),
                bottomAmount = currencyFormatter.d(currencyType, amount),
                // Bar heights are relative to the largest amount
                heightProportion = amount.toFloat() / chartAmounts.maxOf { it }
            )
        }
        _uiState.value = state.copy(
            repaymentPercentage = repaymentPercentage,
            chartData = formattedData
        )
    }

    companion object {
        /**
         * List order sets bar order and day numbering. The list must stay non-empty, because maxOf
         * throws on an empty list.
         */
        private val chartAmounts = listOf(800, 400, 600, 800, 600)
    }
}
