package uk.co.lorrolio.telriro.profile.impl.data

import app.constants.Results
import app.dorvonex.data.AddressEntity
import app.dorvonex.data.LegalInformation
import app.profile.ProfileData
import app.profile.ProfileInformationQuery
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import profile.ProfileInformationEntity
import profile.ProfilePhoneEntity
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.profile.api.domain.BusinessLegalType

/**
 * The signed-in user's profile for the selected customer: one profile query per collection, read
 * as ProfileInformationCollector reads it (missing names and email become "", only the first phone
 * number is kept, the legal information is null without a merchant account, the legal type matches
 * the backend's exact names). A failure is emitted as an error result, never thrown.
 */
class ProfileSource(
    private val apolloClient: ApolloClient,
    private val customersRepository: CustomersRepoImpl,
) {
    fun observeProfile(): Flow<Results<ProfileInformationEntity>> = flow<Results<ProfileInformationEntity>> {
        val customerId = customersRepository.getSelectedCustomerId()
        val response = apolloClient.query(ProfileInformationQuery(customerId)).execute()
        emit(Results.success(requireNotNull(response.data).toProfileInformation()))
    }.catch { error -> emitErrorResult(error) }
}

private fun ProfileData.toProfileInformation(): ProfileInformationEntity {
    val registered = customer?.registeredInformation
    val address = registered?.registeredAddress?.registeredAddressDetails
    return ProfileInformationEntity(
        firstName = contact?.firstName ?: "",
        surname = contact?.lastName ?: "",
        email = contact?.emailAddress ?: "",
        phoneNumber = contact?.phoneNumbers?.map { it?.phoneNumber }?.firstOrNull()?.let { phone ->
            ProfilePhoneEntity(code = phone.internationalCallingCode, number = phone.telephoneNumber)
        },
        role = z_2.e(customerRole),
        legalInformation = customer?.let {
            LegalInformation(
                registeredName = registered?.registeredName,
                registeredAddress = address?.let { AddressEntity(id = it.addressId, address = it.formattedAddress) },
                postCode = address?.postcode,
            )
        },
        businessLegalType = when (customer?.businessLegalType) {
            "LimitedCompany" -> BusinessLegalType.LIMITEDCOMPANY
            "Partnership" -> BusinessLegalType.PARTENRSHIP
            "SoleTrader" -> BusinessLegalType.SOLETRADER
            "ClubOrSociety" -> BusinessLegalType.CLUBORSOCIETY
            else -> null
        },
    )
}

/**
 * The profile helper the account details and my details view models take (the DI root builds it
 * as h(ProfileSource(apollo, customers), 0, null)): its first object is the profile source.
 */
fun h.observeProfile(): Flow<Results<ProfileInformationEntity>> = (b as ProfileSource).observeProfile()

/** The same profile flow, under the name the my details screen collects it by. */
fun h.observeProfileInformation(): Flow<Results<ProfileInformationEntity>> = observeProfile()
