package app.spending.holders

import uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepositoryImpl

/**
 * Wraps an [OtpRepositoryImpl]. [variant] selects one of two kinds sharing this class;
 * every kind stores the repository the same way.
 */
class RepositoryWrapper(val repository: OtpRepositoryImpl, val variant: Int)
