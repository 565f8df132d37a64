/*
 * Converts the fields that a PciSignedUrl object carries, __typename and signedUrl, between JSON
 * and OnPciSignedUrl. It does this through functions on the companion of an abstract adapter
 * class. PciSignedUrlAdapter calls read after rewinding, so read sees the whole object from its
 * start, and calls write inside an object it has already begun.
 */
package app.graphql.customer

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import customer.OnPciSignedUrl

abstract class SignedUrlAdapter : Adapter<OnPciSignedUrl> {
    companion object {
        /**
         * Position 0 is __typename and position 1 is signedUrl, matching the indices that
         * selectName returns.
         */
        val responseNames = listOf("__typename", "signedUrl")

        /**
         * Stops at the first field not in responseNames.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPciSignedUrl {
            var __typename: String? = null
            var signedUrl: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> signedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so if either is missing, its !! throws a
            // NullPointerException.
            return OnPciSignedUrl(
                __typename = __typename!!,
                signedUrl = signedUrl!!,
            )
        }

        /**
         * Writes only name and value pairs, so the caller must have begun the enclosing object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPciSignedUrl) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("signedUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.signedUrl)
        }
    }
}
