package usecase

import app.spending.holders.RepositoryHolder
import app.spending.holders.RepositoryWrapper

/** Requests a one-time passcode (variant 0: the code to send, 1: the cached card user for its number). */
typealias ResendOtpUseCase = RepositoryHolder

/** Checks a one-time passcode (variant 0: the one-time token, 1: the card details' access token). */
typealias ValidateOtpUseCase = RepositoryWrapper
