package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource

import androidx.lifecycle.viewModelScope
import app.cache.LeadSourceEntity
import app.constants.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The view model's start job: it offers the lead source options. */
internal class LeadSourceStartJob(
    private val viewModel: CyteVioLeadSourceViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLeadSourceOptions()
}

/** The screen's callbacks: each runs its step in the view model's scope. */
internal fun CyteVioLeadSourceViewModel.onPrivacyPolicyClick() {
    viewModelScope.launch { onPrivacyPolicyClickLink() }
}

internal fun CyteVioLeadSourceViewModel.onTermsAndConditionClick() {
    viewModelScope.launch { onTermsAndConditionClickLink() }
}

internal fun CyteVioLeadSourceViewModel.selectLeadSource(leadSource: LeadSourceEntity) {
    viewModelScope.launch { selectLeadSourceJob(option = leadSource) }
}

/** The jobs read the screen state through the view model's read-only flow. */
internal val <T> StateFlow<T>.uiState: StateFlow<T> get() = this

/** An option names its label by string resource. */
internal fun LeadSourceEntity(id: String, nameRes: Int) = LeadSourceEntity(id = id, name = nameRes)

internal fun ErrorResult(throwable: Throwable, isCancellation: Boolean) =
    ErrorResult(error = throwable, shouldLogError = isCancellation)
