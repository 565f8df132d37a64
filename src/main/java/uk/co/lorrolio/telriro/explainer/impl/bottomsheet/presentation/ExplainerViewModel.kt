/*
 * Holds explainer visibility as a state flow. checkVisibility queries ExplainerInteractor on
 * Dispatchers.IO and publishes Yes or No. markAsShown persists the key and publishes No at once.
 */
package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.domain.ExplainerInteractor

internal class ExplainerViewModel(
        private val explainerInteractor: ExplainerInteractor,
        private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Starts as Unknown, so collectors can tell a pending check from a No result.
     */
    private val mutableVisibility = MutableStateFlow<BooleanSource?>(Unknown)
    val visibility = mutableVisibility.asStateFlow()

    fun checkVisibility(key: Persister.Key) {
        viewModelScope.launch(Dispatchers.IO) {
            val show = explainerInteractor.shouldShowExplainer(key)
            mutableVisibility.emit(if (show) Yes else No)
        }
    }

    fun markAsShown(key: Persister.Key) {
        // Writes under key.name, the entry shouldShowExplainer reads, so later checks for this key
        // return false.
        explainerInteractor.storage.value.preferences.edit {
            putBoolean(key.name, true)
        }
        // Publishing No directly hides the explainer without waiting for another check.
        mutableVisibility.value = No
    }
}
