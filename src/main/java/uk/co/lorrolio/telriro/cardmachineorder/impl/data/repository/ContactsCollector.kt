package uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.google.android.gms.measurement.internal.z_2
import app.constants.ConstantsHolder as Result
import kotlinx.coroutines.flow.FlowCollector
import telriro.locations.ContactsQuery
import model.ContactEntity
import app.profile.model.ProfilePhoneEntity

/**
 * Turns each contacts response into a success result. A missing contacts list throws and is caught
 * by the flow built in ApolloRepoImpl.
 */
class ContactsCollector(
    private val upstream: FlowCollector<Result<List<ContactEntity>>>,
    private val service: ApolloRepoImpl
) : FlowCollector<ApolloResponse<ContactsQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<ContactsQuery.Data>) {
        val contacts = requireNotNull(value.data?.contacts)
        // Only the first phone number is kept. A null or empty phone list gives a null phone.
        val contactEntities = contacts.map {
            ContactEntity(
                id = it.contactId,
                firstName = it.firstName,
                lastName = it.lastName,
                emailAddress = it.emailAddress,
                phoneNumber = it.phoneNumbers?.map { it.phoneNumber }?.firstOrNull()?.let {
                    ProfilePhoneEntity(
                        internationalCallingCode = it.internationalCallingCode,
                        telephoneNumber = it.telephoneNumber
                    )
                },
                roleType = z_2.e(it.roleType)
            )
        }
        upstream.emit(Result.success(contactEntities))
    }
}
