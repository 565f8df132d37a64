/*
 * Passes the customer, institute and possibly-null profile straight to initiateAccountMutation and
 * returns its result unchanged.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.constants.ConstantsHolder
import app.profile.model.ProfileEntity

private suspend fun OpenBankingRepositoryImpl.initiateAccountVerificationResult(
    customerMid: String,
    instituteId: String,
    profile: ProfileEntity?
): ConstantsHolder<*> = initiateAccountMutation(customerMid, instituteId, profile)
