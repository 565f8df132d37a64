/*
 * Parses the GraphQL invite fields from a JSON object into an OnInvite, which InviteWrapperAdapter
 * uses after it has read __typename and rewound the reader. Role and status strings are matched
 * against enum raw values, createdAt goes through the registered DateTime scalar adapter, and
 * createdBy is the only field allowed to be missing or null.
 */
package app.graphql.adapter5

import app.graphql.adapter5.ContactAdapter as CreatedByAdapter
import app.graphql.input.DateTimeAdapters
import app.invite.CreatedBy2
import app.invite.OnInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

public abstract class InviteAdapter2 : Adapter<OnInvite> {
  public companion object {
    /**
     * Position in this list is the index selectName returns, so the order must match the when
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "inviteId",
      "role",
      "email",
      "customerId",
      "status",
      "createdAt",
      "createdBy",
    )

    /**
     * Reads names until selectName yields an index outside 0–6, then builds the result; any
     * required field never seen makes its !! throw.
     */
    public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): OnInvite {
      var _inviteId: String? = null
      var _role: Role? = null
      var _email: String? = null
      var _customerId: String? = null
      var _status: InviteStatus? = null
      var _createdAt: DateTime? = null
      var _createdBy: CreatedBy2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inviteId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            // The !! throws if the role value is JSON null rather than a string.
            val rawRole = reader.nextString()!!
            // Unrecognised raw values map to UNKNOWN__
            _role = Role.values().firstOrNull { it.rawValue == rawRole } ?: Role.UNKNOWN__
          }
          2 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _customerId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> {
            val rawStatus = reader.nextString()!!
            // A status such as "FOO" with no matching rawValue becomes UNKNOWN__ instead of
            // failing.
            _status = InviteStatus.values().firstOrNull { it.rawValue == rawStatus }
                ?: InviteStatus.UNKNOWN__
          }
          // Uses whatever DateTime adapter the caller registered under DateTimeAdapters.type.
          5 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.type)
              .fromJson(reader, customScalarAdapters)
          // obj().nullable() lets a JSON null or a missing key leave createdBy as null.
          6 -> _createdBy = CreatedByAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnInvite(
        inviteId = _inviteId!!,
        role = _role!!,
        email = _email!!,
        customerId = _customerId!!,
        status = _status!!,
        createdAt = _createdAt!!,
        createdBy = _createdBy,
      )
    }
  }
}
