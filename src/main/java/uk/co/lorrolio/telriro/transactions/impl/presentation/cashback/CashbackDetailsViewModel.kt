package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.lifecycle.MutableLiveData
import cashback.BreakdownItem
import cashback.Summary
import cashback.UiCashbackState
import cashback.forms.BreakdownItem
import cashback.forms.Summary
import cashback.forms.UiCashbackState
import com.google.android.gms.internal.mlkit_vision_barcode.a5_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import app.ui.labels.LabelMapper
import app.presets.DateRangeCollaborator
import app.presets.OnceValue
import app.transactions.TotalTakingsMapper
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionsInteractor
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

internal class CashbackDetailsViewModel internal constructor(
  private val repository: TotalTakingsMapper,
  private val totalsInteractor: GetTransactionsInteractor,
  private val dispatcher: h,
  private val resourceProvider: LabelMapper,
  private val dateRangeCollaborator: DateRangeCollaborator
) : BaseViewModel() {

  /**
   * Starts non-null so currentState can be read before the first updateTotals without throwing.
   */
  private val mutableState: MutableLiveData<UiCashbackState?> = MutableLiveData(
    UiCashbackState()
  )
  @JvmField
  internal val state: MutableLiveData<UiCashbackState?> = mutableState

  /**
   * Throws whenever something sets state to null.
   */
  internal val currentState: UiCashbackState
    get() = state.value ?: throw
        IllegalArgumentException("Required value was null.")

  /** The state under the name the fragment sets it by. */
  internal val uiState: MutableLiveData<UiCashbackState?>
    get() = state

  /** The current state, as the fragment reads it. */
  internal fun currentState(): UiCashbackState = currentState

  /** The filter store the fragment reads the saved transactions filter from (b = mapper, c = saved values). */
  internal val filterStore: h
    get() = dispatcher

  /** The date ranges a default filter is built over. */
  internal val dateProvider: DateRangeCollaborator
    get() = dateRangeCollaborator

  /** The transactions search the fragment runs when no totals are handed in. */
  internal val transactionsInteractor: GetTransactionsInteractor
    get() = totalsInteractor

  /** The mapper of a search result to its total takings. */
  internal val totalTakingsMapper: TotalTakingsMapper
    get() = repository

  /** Totals arrived (handed in, or from the search): shown. */
  internal fun onSuccess(totals: UiTotalTakingsEntity) = updateTotals(totals)

  /** The search failed: loading ends and the error shows once. */
  internal fun onError(error: Throwable) {
    mutableState.value = currentState.copy(isLoading = false, error = OnceValue(error))
  }

  /**
   * Only sales get a breakdown: gratuity is added and cashback is marked as a deduction. Refunds
   * always have an empty breakdown.
   */
  internal fun updateTotals(totals: UiTotalTakingsEntity) {
    val resources = resourceProvider.resources
    // The built state is published first, then republished with isLoading false, so observers of
    // state can receive two values per update.
    UiCashbackState(
      numberTransactions = totals.numberOfTransactions,
      value = a5_2.a(totals.netSalesWithCurrency, totals.currencyType).i(),
      sales = Summary(
        label = resources.getString(R.string.transactions_totals_sales_heading),
        numberTransactions = totals.salesCount,
        value = totals.totalSales,
        breakdownItem = listOf(
          BreakdownItem(
            label = resources.getString(R.string.transactions_totals_gratuity_heading),
            numberTransactions = totals.gratuityCount,
            value = totals.totalGratuity,
            isDeduction = false
          ),
          BreakdownItem(
            label = resources.getString(R.string.transactions_totals_cashback_heading),
            numberTransactions = totals.cashBackCount,
            value = totals.totalCashback,
            isDeduction = true
          )
        )
      ),
      refunds = Summary(
        label = resources.getString(R.string.transactions_totals_refunds_heading),
        numberTransactions = totals.refundCount,
        value = totals.totalRefund,
        breakdownItem = emptyList()
      )
    ).apply(mutableState::setValue)
    // Reads back the value set just above, so the copy keeps the new totals.
    currentState.copy(isLoading = false).apply(mutableState::setValue)
  }
}
