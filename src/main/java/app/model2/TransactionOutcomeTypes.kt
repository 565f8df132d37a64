package app.model2

/**
 * The outcome labels of a transaction row, one per outcome of payment.util.toOutcome (schema order:
 * Declined, Reversed, Authorised, UnderReview, Held, unknown).
 */
data object DeclinedType : TransactionType2()

data object ReversedType : TransactionType2()

data object AuthorisedType : TransactionType2()

data object InReviewType : TransactionType2()

data object HeldType : TransactionType2()

data object UnknownType : TransactionType2()

/** The names OutcomeMapper gives the labels, in its order. */
typealias ReturnDetailViewModel = ReversedType

typealias CreatePaymentLinkUiState = AuthorisedType

typealias CollectionDateItem = InReviewType

typealias ColorToken = HeldType

typealias OtpSentState = UnknownType
