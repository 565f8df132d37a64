package uk.co.lorrolio.telriro.spending.impl.data.repository.securityquestions

import com.google.mlkit.common.sdkinternal.b_2
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import securityquestion.SelectedSecurityQuestionEntity as SelectedSecurityQuestion
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi

/**
 * This repository fetches the KBA questions from the server and keeps them.
 * It offers the questions not yet chosen in any of the three categories and
 * submits the chosen ones.
 */
class SecurityQuestionsRepositoryImpl(
    private val kbaService: SpendingApi,
    private val requestBuilder: b_2,
    private val dispatchedProvider: DispatcherProvider
) {

    private var questions: List<String> = mutableListOf()

    val categories =
        hashMapOf<Int, SelectedSecurityQuestion>(
            1 to SelectedSecurityQuestion(),
            2 to SelectedSecurityQuestion(),
            3 to SelectedSecurityQuestion()
        )

    private suspend fun fetchKbaQuestions(): ConstantsHolder<List<String>> {
        return try {
            val response = kbaService.getKbaQuestion()
            // The full list is cached before filtering, so later calls filter it locally without a
            // network request.
            questions = response.questions.filterNotNull()
            val remaining = getRemainingQuestions()
            ConstantsHolder.success(remaining)
        } catch (e: Exception) {
            ConstantsHolder.error(e)
        }
    }

    private fun getRemainingQuestions(): List<String> {
        val answered = categories.values.map { it.question }
        // Drops every question already picked in any of the three categories, so a question can't
        // be offered twice across categories.
        return questions.filterNot { answered.contains(it) }
    }

    suspend fun getAvailableQuestions(): ConstantsHolder<List<String>> =
        withContext(dispatchedProvider.io) {
            // An empty list counts as not yet fetched, so a server returning no questions is
            // fetched again on every call.
            if (questions.isNotEmpty()) {
                ConstantsHolder.success(getRemainingQuestions())
            } else {
                fetchKbaQuestions()
            }
        }

    suspend fun preloadKbaQuestions(): ConstantsHolder<Unit> {
        // Only success or failure is reported; the remaining questions are discarded here, though
        // the cache is still filled.
        return when (val result = fetchKbaQuestions()) {
            is SuccessResult -> ConstantsHolder.success(Unit)
            is ErrorResult -> ConstantsHolder.error(Exception("Failed to preload KBA questions - ${result.error}"))
        }
    }

    suspend fun submitQuestions(): ConstantsHolder<Unit> = withContext(dispatchedProvider.io) {
        try {
            val requestBody = b_2.h(categories)
            kbaService.submitKba(requestBody)
            ConstantsHolder.success(Unit)
        } catch (e: Exception) {
            ConstantsHolder.error(e)
        }
    }

    /** The chosen question and answer of each category (keys 1 to 3), as the KBA screens edit them. */
    val selectedQuestions: HashMap<Int, SelectedSecurityQuestion>
        get() = categories

    /** Sends the chosen answers: the KBA landing's name for [submitQuestions]. */
    suspend fun submitAnswers(): ConstantsHolder<Unit> = submitQuestions()
}
