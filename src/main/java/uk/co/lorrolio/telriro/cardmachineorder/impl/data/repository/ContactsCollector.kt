/*
 * Converts each contacts query response into ContactEntity values and emits them downstream as one
 * success result.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.google.android.gms.measurement.internal.z_2
import app.constants.ConstantsHolder as Result
import kotlinx.coroutines.flow.FlowCollector
import telriro.locations.ContactList
import model.ContactEntity
import app.profile.model.ProfilePhoneEntity

class ContactsCollector(
    private val upstream: FlowCollector<Result<List<ContactEntity>>>,
    private val service: ApolloRepoImpl
) : FlowCollector<ApolloResponse<ContactList>> {
    override suspend fun emit(value: ApolloResponse<ContactList>) {
        // Throws when the response has no data or no contacts list; the catch in ApolloRepoImpl
        // turns that into an error result.
        val contacts = requireNotNull(value.data?.contacts)
        val contactEntities = contacts.map {
            ContactEntity(
                contactId = it.contactId,
                firstName = it.firstName,
                lastName = it.lastName,
                emailAddress = it.emailAddress,
                phoneNumber = it.phoneNumbers?.map { it.phoneNumber }?.firstOrNull()?.let {
                    ProfilePhoneEntity(
                        code = it.internationalCallingCode,
                        number = it.telephoneNumber
                    )
                },
                role = z_2.e(it.roleType)
            )
        }
        // Emits exactly one success for each incoming response.
        upstream.emit(Result.success(contactEntities))
    }
}
