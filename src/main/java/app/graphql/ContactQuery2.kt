/*
 * Defines the Contact query, which takes no variables, for the Apollo client. The id, name and
 * document identify the operation, serializeVariables writes nothing, and adapter turns the
 * response into ContactQuery.
 */
package app.graphql

import app.graphql.adapter4.ContactQueryAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

/**
 * Fetches the contact.
 */
class ContactQuery2 : Query<ContactQuery> {
  /** Operation id. */
  override fun id(): String = "7c60d224a7fe821c4b121bf0688b0b043fc2b33b54751bb54362bcee41bc5cf3"

  /** Operation name. */
  override fun name(): String = "Contact"

  /** Operation document. */
  override fun document(): String =
      "query Contact { contact { __typename ... on Contact { contactId firstName lastName emailAddress phoneNumbers { __typename ... on PhoneNumber { internationalCallingCode telephoneNumber } } } } }"

  /** Adapter for the response data. */
  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<ContactQuery> {
    // obj() wraps the adapter so that it reads and writes the response as a JSON object.
    return ContactQueryAdapter.obj()
  }

  /** Writes the operation variables; this query has none. */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * All instances are equal, since the query carries no variables to tell them apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == ContactQuery2::class.java

  /**
   * The hash depends only on the class, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = ContactQuery2::class.hashCode()

  companion object
}
