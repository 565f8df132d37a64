package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.event

/**
 * The payment result screen's navigation events under the name its observer imports. A typealias
 * gives no access to the nested objects: read them as app.navigation.PaymentResultNavigationEvent.X.
 */
typealias PaymentResultNavigationEvent = app.navigation.PaymentResultNavigationEvent
