package completeviewmodel

import androidx.lifecycle.ViewModel
import completemodel.CompleteComplianceUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the PCI compliance-complete screen's state; CompleteComplianceEventHandler writes its title
 * and body.
 */
class CompleteComplianceViewModel : ViewModel() {
    val mutableState = MutableStateFlow(CompleteComplianceUiState())
    val state = mutableState.asStateFlow()
}
