/*
 * Turns each profile query response into one success Results for a downstream collector. emit
 * reads the response data and takes names and email from the contact details, with the role passed
 * through z_2.e. It builds legal information from the merchant account and takes the first phone
 * entry. It maps the legal type text to BusinessLegalType, then emits the assembled
 * ProfileInformationEntity. No state is kept between responses.
 */
package uk.co.lorrolio.telriro.profile.impl.data

import com.apollographql.apollo3.api.ApolloResponse
import com.google.android.gms.measurement.internal.z_2
import kotlinx.coroutines.flow.FlowCollector
import app.dorvonex.data.AddressEntity
import app.dorvonex.data.LegalInformation
import profile.ProfileInformationEntity
import profile.ProfilePhoneEntity
import query.ProfileQueryData
import app.constants.Results
import uk.co.lorrolio.telriro.profile.api.domain.BusinessLegalType

class ProfileInformationCollector(
    @JvmField val downstream: FlowCollector<Results<ProfileInformationEntity>>,
    source: ProfileInformationRepository
) : FlowCollector<ApolloResponse<ProfileQueryData>> {

    override suspend fun emit(value: ApolloResponse<ProfileQueryData>) {

        // A response without data throws IllegalArgumentException here, so nothing reaches
        // downstream for it.
        val data = requireNotNull(value.data)
        val contactInformation = data.contactDetails
        // Missing contact details or missing names become empty strings rather than null.
        val userFirstName = contactInformation?.firstName ?: ""
        val userLastName = contactInformation?.lastName ?: ""
        val userEmailAddress = contactInformation?.emailAddress ?: ""
        val userRole = z_2.e(data.customerRole)

        // Legal information is null when there is no merchant account. Registered name, address
        // and postcode are each null on their own when their part of the response is absent.
        val legalInformation = data.merchantAccount?.let { customer ->

            LegalInformation(
                registeredName = customer.registeredInformation?.registeredName,
                registeredAddress = customer.registeredInformation
                    ?.registeredAddress?.registeredAddressDetails?.let { address ->
                        AddressEntity(
                            id = address.addressId,
                            address = address.formattedAddress,
                        )
                    },
                postCode = customer.registeredInformation
                    ?.registeredAddress?.registeredAddressDetails?.postcode,
            )
        }

        // Only the first phone entry is considered. No contact details, no list or an empty list
        // all give a null phone.
        val telephoneNumbers = contactInformation
                ?.phoneNumbers?.map { it.phoneNumber }?.firstOrNull()?.let { phoneNumber ->
            ProfilePhoneEntity(
                countryDialingCode = phoneNumber.internationalCallingCode,
                telephoneNumber = phoneNumber.telephoneNumber,
            )
        }

        // Matching is exact and case-sensitive: "Partnership" maps to PARTENRSHIP, while
        // "partnership" or a missing value gives null.
        val businessLegalType = when (data.merchantAccount?.businessLegalType) {
            "LimitedCompany" -> BusinessLegalType.LIMITEDCOMPANY
            "Partnership" -> BusinessLegalType.PARTENRSHIP
            "SoleTrader" -> BusinessLegalType.SOLETRADER
            "ClubOrSociety" -> BusinessLegalType.CLUBORSOCIETY
            else -> null
        }

        // Exactly one success result is emitted for each response that has data.
        downstream.emit(
            Results.success(
                ProfileInformationEntity(
                    firstName = userFirstName,
                    lastName = userLastName,
                    emailAddress = userEmailAddress,
                    phone = telephoneNumbers,
                    role = userRole,
                    legalInformation = legalInformation,
                    businessLegalType = businessLegalType,
                )
            )
        )
    }
}
