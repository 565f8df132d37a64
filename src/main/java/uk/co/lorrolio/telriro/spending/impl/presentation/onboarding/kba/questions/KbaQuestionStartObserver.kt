package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Loads the available questions each time the screen reaches ON_START.
class KbaQuestionStartObserver(private val viewModel: KbaQuestionViewModel) :
    (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Other events are ignored. A screen that stops and starts again sets isLoading and
        // fetches again.
        if (event == Lifecycle.Event.ON_START) {
            viewModel.fetchAvailableQuestions()
        }
    }
}
