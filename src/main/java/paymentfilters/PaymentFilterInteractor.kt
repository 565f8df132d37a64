package paymentfilters

/**
 * The payments list's filter readers (variants 0, 2 and 1, as the payments repository's readers)
 * under the name the view-model switching provider builds them by (id 90).
 */
typealias PaymentFilterInteractor = filters.PaymentLinkFiltersHolder
