/*
 * Checks that KbaQuestionViewModel clears its loading flag when fetching the security questions
 * fails. The backend is closed before the view model exists, so SecurityQuestionsRepositoryImpl's
 * request fails at the network. The test then waits until no coroutine is left running in the view
 * model's scope before it reads isLoading.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.securityquestions.SecurityQuestionsRepositoryHolder
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import kotlinx.coroutines.job
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import securityquestion.SecurityQuestionHandler
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.repository.securityquestions.SecurityQuestionsRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf

/** J111: a failed fetch of the security questions ends the loading, so the screen stops its spinner. */
@RunWith(RobolectricTestRunner::class)
class KbaQuestionViewModelTest {
    @Test
    fun failedFetchEndsLoading() {
        // Started only to supply a URL, and closed before any request is made.
        val backend = BackendStandIn.start(0, Store.seeded())
        val repository = SecurityQuestionsRepositoryImpl(spendingApiOf(backend.url() + "rest/"), b_2(), DispatcherProvider())
        // the backend is gone: the questions can't be fetched
        backend.close()
        val viewModel = KbaQuestionViewModel(SecurityQuestionHandler(repository), SecurityQuestionsRepositoryHolder(repository, 0), SavedStateHandle())

        viewModel.fetchAvailableQuestions()
        // The test waits for the scope's jobs to end, not for isLoading to turn false. A view
        // model that never clears the flag therefore fails on the assertion, instead of waiting
        // forever.
        awaitOnMain { Unit.takeIf { viewModel.viewModelScope.coroutineContext.job.children.none() } }
        assertFalse("still loading after the failed fetch", viewModel.state.value.isLoading)
    }
}
