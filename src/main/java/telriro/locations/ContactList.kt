package telriro.locations

import com.apollographql.apollo3.api.Query

/**
 * The Contacts response: the contacts of one location.
 */
data class ContactList(
    val contacts: List<Contact>,
) : Query.Data {
    override fun toString(): String = "Data(contacts=$contacts)"
}
