package mapping

/**
 * The spending profile to card status mapper, under the name the DI root builds it by
 * (TokenMapper(), imported there as SpendingCardStatusMapper).
 */
typealias TokenMapper = spending.mapping.CardStatusMapper
