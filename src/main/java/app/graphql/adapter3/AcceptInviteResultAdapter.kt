/*
 * Decodes a polymorphic acceptInvite result in two passes. The first pass scans the object for
 * __typename. The reader is then rewound, and one fragment adapter reads the same object again:
 * InviteIdAdapter for Invite, AcceptInviteErrorAdapter for AcceptInviteError. The fragment that
 * does not match stays null. Rewinding works only because AcceptInviteAdapter hands over a
 * buffered reader through obj(true).
 */
package app.graphql.adapter3

import app.funding.AcceptInvite
import app.funding.OnAcceptInviteError
import app.funding.OnInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object AcceptInviteResultAdapter : Adapter<AcceptInvite> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptInvite {
        var typename: String? = null

        var onInvite: OnInvite? = null

        var onAcceptInviteError: OnAcceptInviteError? = null

        // Only __typename is read here; the loop stops once selectName returns anything other than
        // 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without a typename neither fragment can be chosen, so decoding fails with an
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // A possibleTypes check with one name holds only when typename equals that name. For
        // __typename "Invite", condInvite is true and condError below is false, so only onInvite
        // is filled.
        val condInvite = possibleTypes("Invite").evaluate(
            customScalarAdapters.adapterContext.variables(),
            typename,
            customScalarAdapters.adapterContext,
            null,
        )
        if (condInvite) {
            // The loop above has already consumed the object, so the reader goes back to its start
            // before the fragment adapter scans it.
            reader.rewind()
            onInvite = InviteIdAdapter.read(reader, customScalarAdapters)
        }

        val condError = possibleTypes("AcceptInviteError").evaluate(
            customScalarAdapters.adapterContext.variables(),
            typename,
            customScalarAdapters.adapterContext,
            null,
        )
        if (condError) {
            // Rewinding again keeps each fragment read independent of where any earlier read
            // stopped.
            reader.rewind()
            onAcceptInviteError = AcceptInviteErrorAdapter.read(reader, customScalarAdapters)
        }

        return AcceptInvite(
            __typename = typename,
            onInvite = onInvite,
            onAcceptInviteError = onAcceptInviteError,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptInvite) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields go into the same JSON object as __typename, matching how fromJson reads
        // them back after rewinding.
        value.onInvite?.let { InviteIdAdapter.write(writer, customScalarAdapters, it) }
        value.onAcceptInviteError?.let { AcceptInviteErrorAdapter.write(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
}
