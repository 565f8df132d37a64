package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.card.activation.ActivationStatuses
import app.payment.model.BankAccountEntity
import spending.mapping.AccountMapper
import spending.mapping.CardStatusMapper
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi
import uk.co.lorrolio.telriro.spending.impl.data.network.response.SpendingStateResponse

/*
 * The names GetUserStateAction calls the API and the two profile mappers by.
 */

/** The user's profile (its cards, bank details and merchant account). */
internal suspend fun SpendingApi.getSpendingState(): SpendingStateResponse = getUserProfile()

/** The card activation state of [from]. */
internal fun CardStatusMapper.map(from: SpendingStateResponse): ActivationStatuses = toCardStatusState(from)

/** The bank details of [from]. */
internal fun AccountMapper.map(from: SpendingStateResponse): BankAccountEntity = toAccountDetails(from)
