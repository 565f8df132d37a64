package uk.co.lorrolio.telriro.transactions.impl.domain.entity

/** A transaction's cardholder record, as the details repository loads it. */
typealias CardholderDetailsEntity = app.payment.CardholderDetailsEntity
