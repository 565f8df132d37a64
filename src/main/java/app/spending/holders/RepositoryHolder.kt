package app.spending.holders

import uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepositoryImpl

/**
 * Holds an [OtpRepositoryImpl]. [variant] selects one of two kinds sharing this class;
 * every kind stores the repository the same way.
 */
class RepositoryHolder(val repository: OtpRepositoryImpl, @Suppress("UNUSED_PARAMETER") variant: Int)
