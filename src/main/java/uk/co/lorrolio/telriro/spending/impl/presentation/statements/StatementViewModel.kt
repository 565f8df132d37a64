/*
 * Keeps the statement screen's state in a LiveData of StatementsState, which starts empty and not
 * loading, and fills the period options from the date range use case once the view model is
 * created. Downloads run in viewModelScope and raise isLoading around StatementDownloadRunner. On
 * failure, the download is logged and a toast event is posted on errorEvent for the screen to
 * forward.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.android.gms.measurement.internal.A_2
import com.launchdarkly.sdk.android.F_2

import app.navigation4.NavigationEvent
import events.ShowToastWithId
import logging.Logger
import settings.SettingsStore
import usecase.StatementUseCase

import kotlinx.coroutines.launch

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

class StatementViewModel(
    private val statementSource: StatementUseCase,
    internal val dateRangeProvider: StatementUseCase,
    internal val settingsStore: SettingsStore,
    internal val featureFlags: F_2,
    private val analytics: A_2,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    internal val errorEvent = SingleUpdateLiveData<NavigationEvent>()
    /**
     * The initial value is non-null, so the ?.copy updates below take effect. If the value ever
     * became null, each of those updates would leave it null.
     */
    internal val uiState: MutableLiveData<StatementsState?> =
        MutableLiveData<StatementsState?>(
            StatementsState(
                isLoading = false,
                statementOptions = emptyList(),
                selectedYear = "",
                selectedYearMonthList = emptyList(),
                datePickerConfig = null,
                isCustomerDateDownloadButtonEnabled = false,
                customFromDate = "",
                customToDate = "",
                downloadFromDateReference = "",
                downloadToDateReference = "",
            )
        )

    /** The screens' analytics, as their effects and the download track through it. */
    internal val eventTracker get() = tracker

    init {
        // The custom dates' picker runs from the account's start to today.
        StatementViewModelInitializer(this).run()
        // Until this call returns, statementOptions stays empty and the screen lists nothing. The
        // copy replaces only that field.
        viewModelScope.launch {
            val statementOptions = dateRangeProvider.getStatementPeriods()
            uiState.value = uiState.value?.copy(statementOptions = statementOptions)
        }
    }

    fun downloadStatement(fromDate: String, toDate: String) {
        viewModelScope.launch {
            try {
                uiState.value = uiState.value?.copy(isLoading = true)
                // An exception from the runner skips the next line, so in that case
                // onDownloadError is what clears isLoading.
                StatementDownloadRunner(this@StatementViewModel, fromDate, toDate).run()
                uiState.value = uiState.value?.copy(isLoading = false)
            } catch (e: Exception) {
                onDownloadError(e)
            }
        }
    }

    fun onDownloadError(e: Throwable) {
        uiState.value = uiState.value?.copy(
            isLoading = false
        )
        Logger.e("Error download statement - ${e.localizedMessage}")
        errorEvent.setValue(ShowToastWithId)
    }

    /** A failed download or a failed write of the downloaded file: handled as onDownloadError. */
    fun onStatementDownloadError(e: Throwable) = onDownloadError(e)

    fun validateForm() {
        // The button is enabled only when both custom dates pass p0_2.c. A null state passes null
        // for each date, and the result is written back with all other fields kept.
        val isEnabled =
            p0_2.c(uiState.value?.customFromDate) && p0_2.c(uiState.value?.customToDate)
        uiState.value = uiState.value?.copy(
            isCustomerDateDownloadButtonEnabled = isEnabled
        )
    }
}
