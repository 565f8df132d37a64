package app.graphql.adapter5

import app.account.PhoneNumberAdapter
import app.invite.PhoneNumber2 as LocationsWrapper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

public object LocationsWrapperAdapter : Adapter<LocationsWrapper> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocationsWrapper {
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

    // Rewinds so the phone-number reader starts from the beginning of the same object.
    reader.rewind()
    // The shared PhoneNumberAdapter reads the remaining fields from this object.
    val phoneNumber = PhoneNumberAdapter.readPhoneNumber(reader, customScalarAdapters)
    // __typename_ must have been read in the first pass, or the !! throws.
    return LocationsWrapper(__typename = __typename_!!, phoneNumber = phoneNumber)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationsWrapper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The phone-number fields are written next to __typename in the same object.
    PhoneNumberAdapter.writePhoneNumber(writer, customScalarAdapters, value.phoneNumber)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
