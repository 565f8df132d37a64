/*
 * Converts an invite wrapper between JSON and its model in two passes. fromJson first picks out
 * __typename, then rewinds and hands the same object to InviteAdapter2 for the invite fields.
 * toJson writes __typename and the invite fields into one flat set of names.
 */
package app.graphql.adapter5

import app.invite.RenewInvite as InviteWrapper
import app.graphql.adapter5.ContactAdapter as CreatedByAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.input.DateTimeAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

public object InviteWrapperAdapter : Adapter<InviteWrapper> {
  /**
   * The first loop only looks for __typename and stops at the first selectName result other than
   * 0.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InviteWrapper {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    val __typename_ = __typename

    // The first pass has consumed part of the object, so the reader must go back to its start for
    // InviteAdapter2 to see every field.
    reader.rewind()
    val onInvite = InviteAdapter2.fromJson(reader, customScalarAdapters)
    // Throws if __typename was not found in the first pass.
    return InviteWrapper(__typename = __typename_!!, onInvite = onInvite)
  }

  /**
   * Mirrors fromJson by writing the invite fields beside __typename, not inside a nested object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteWrapper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val onInvite = value.onInvite
    writer.name("inviteId")
    StringAdapter.toJson(writer, customScalarAdapters, onInvite.inviteId)
    writer.name("role")
    // Enums are written by rawValue, the same string fromJson matches on.
    writer.value(onInvite.role.rawValue)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, onInvite.email)
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, onInvite.customerId)
    writer.name("status")
    writer.value(onInvite.status.rawValue)
    writer.name("createdAt")
    customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.type)
        .toJson(writer, customScalarAdapters, onInvite.createdAt)
    writer.name("createdBy")
    CreatedByAdapter.obj().nullable().toJson(writer, customScalarAdapters, onInvite.createdBy)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
