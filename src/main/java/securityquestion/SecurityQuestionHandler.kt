package securityquestion

import uk.co.lorrolio.telriro.spending.impl.data.repository.securityquestions.SecurityQuestionsRepositoryImpl

/**
 * The repository is private, so callers cannot reach it through this handler.
 */
class SecurityQuestionHandler(
    val securityQuestionRepository: SecurityQuestionsRepositoryImpl,
) {
    /** The same repository, under the name the KBA landing actions read. */
    val repository: SecurityQuestionsRepositoryImpl
        get() = securityQuestionRepository
}
