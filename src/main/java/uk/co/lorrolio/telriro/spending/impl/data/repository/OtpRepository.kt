package uk.co.lorrolio.telriro.spending.impl.data.repository

/** The spending card's passcode calls, under the name the DI root reads them by. */
typealias OtpRepository = OtpRepositoryImpl
