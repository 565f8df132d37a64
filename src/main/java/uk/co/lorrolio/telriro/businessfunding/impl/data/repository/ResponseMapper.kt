/*
 * Converts GraphQL response data for the owning repository, with the branch picked by an integer
 * fixed at construction. Id 0 returns the authorisation URL from an account verification start.
 * Any other id maps institutions to bank entities, using the owner's session store context to size
 * each logo.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import android.app.Application
import android.net.Uri
import android.util.TypedValue
import app.funding.InitiateAccountVerificationData
import app.graphql.InstitutionsData
import kotlin.Function1 as OneArgAction
import openbanking.entity.BankEntity

/**
 * The response is cast without a check, so passing the wrong data type for the id throws
 * ClassCastException.
 */
class ResponseMapper(private val owner: OpenBankingRepositoryImpl, private val lambdaId: Int) :
    OneArgAction<Any?, Any?> {
    // 0 extracts the authorisation URL, anything else maps institutions to bank entities
    override fun invoke(response: Any?): Any {
        when (lambdaId) {
            0 -> {
                // A null verification and a null URL both throw, so callers never receive null.
                return (response as InitiateAccountVerificationData).initiateAccountVerification?.authorisationUrl
                    ?: throw IllegalArgumentException("Authorisation URL not found")
            }
            else -> {
                val institutions = (response as InstitutionsData).institutions
                val sessionStore = owner.sessionStore
                // At display density 2.0, 48dp becomes 96 pixels, so size=96 is appended to each
                // logo URL.
                return institutions.map { institution ->
                    BankEntity(
                        id = institution.id,
                        iconUrl = Uri.parse(institution.logoUrl)
                            .buildUpon()
                            .appendQueryParameter(
                                "size",
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    48f,
                                    (sessionStore.context as Application).resources.displayMetrics
                                )
                                    .toInt()
                                    .toString()
                            )
                            .build()
                            .toString(),
                        title = institution.name,
                        relatedBanks = if (institution.institutions.size > 1) institution.institutions.mapNotNull { related ->
                            related?.let {
                                // Related banks keep the raw logo URL and use fullName. Null
                                // entries are dropped, and a single nested institution gives an
                                // empty list.
                                BankEntity(
                                    id = it.id,
                                    iconUrl = it.logoUrl,
                                    title = it.fullName,
                                    relatedBanks = emptyList()
                                )
                            }
                        } else emptyList()
                    )
                }
            }
        }
    }
}
