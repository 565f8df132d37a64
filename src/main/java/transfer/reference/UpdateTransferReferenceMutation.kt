package transfer.reference

import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import transfer.TransferReferenceUpdateAdapter

public data class UpdateTransferReferenceMutation(
    val customerId: String,
    val locationId: String,
    val reference: String,
) : F_2 {
    public companion object {
        /**
         * All three variables are declared non-null, and a() writes them under these same names.
         */
        internal val OPERATION_DOCUMENT: String =
            "mutation UpdateTransferReference(${'$'}customerId: ID!, ${'$'}locationId: ID!, ${'$'}reference: String!) { transferReferenceUpdate(customerId: ${'$'}customerId, locationId: ${'$'}locationId, reference: ${'$'}reference) { locationId transferReference } }"
    }

    /**
     * The names written here must match the variable names in OPERATION_DOCUMENT. Otherwise the
     * server sees unbound variables.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("customerId")
        d_2.a.b(writer, customScalarAdapters, customerId)
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
        writer.name("reference")
        d_2.a.b(writer, customScalarAdapters, reference)
    }

    override fun b(): H_2 =
            d_2.c(TransferReferenceUpdateAdapter, false)

    override fun c(): String = "790543355cbcc2635cc2a2c7530a51cc3a0a141a1e608921030694e55c9840da"

    override fun d(): String = Companion.OPERATION_DOCUMENT

    override fun e(): String = "UpdateTransferReference"
}
