package app.securityquestions

import uk.co.lorrolio.telriro.spending.impl.data.repository.securityquestions.SecurityQuestionsRepositoryImpl

// Every variant holds the repository the same way.
class SecurityQuestionsRepositoryHolder(
    val repository: SecurityQuestionsRepositoryImpl,
    variant: Int
)
