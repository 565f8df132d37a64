package otp

import app.spending.holders.RepositoryHolder
import app.spending.holders.RepositoryWrapper

/** Asks for a one-time passcode (variant 0: sends the code, 1: the cached card user for the masked number). */
typealias OtpRequestInteractor = RepositoryHolder

/** Checks a one-time passcode (variant 0: the one-time token, 1: the card details' access token). */
typealias OtpValidationInteractor = RepositoryWrapper
