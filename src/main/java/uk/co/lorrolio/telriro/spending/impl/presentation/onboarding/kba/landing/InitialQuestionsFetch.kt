package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class InitialQuestionsFetch(
    private val viewModel: KbaLandingViewModel,
) {
    /**
     * Loads questions through navigator.repository; nothing is read or returned here.
     */
    suspend operator fun invoke() {
        viewModel.navigator.repository.preloadKbaQuestions()
    }

    /** Runs the fetch in the view model's scope (the view model's init block starts it). */
    fun start() {
        viewModel.viewModelScope.launch { invoke() }
    }
}
