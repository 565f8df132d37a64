package uk.co.lorrolio.telriro.transactions.impl.domain.interactor

import config.AppConfig

/**
 * Whether refunds of remote payments and tap-to-pay ("Apple" terminal) payments may be offered:
 * the plain refund permission.
 */
internal fun AppConfig.includeAppleCharges(): Boolean = canRefundTransactions()

/** Whether refunds of payments taken on a card machine may be offered: the face-to-face permission. */
internal fun AppConfig.includeNonAppleCharges(): Boolean = canRefundFaceToFaceTransactions()
