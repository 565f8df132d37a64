package app.data.adapter

import X1.e_2
import X1.f_2
import app.carriers.Carrier
import app.graphql.adapters2.DorvoNexEnumAdapters
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import kotlin.collections.p_2

object CarrierAdapter : a {

    /**
     * reader.d0 returns a position in this list, and the when below maps positions 0–5 to fields.
     * Reordering either side breaks that mapping.
     */
    val RESPONSE_NAMES = p_2.m(
                "id",
                "carrierName",
                "description",
                "logoUrl",
                "returnCost",
                "supportedCollectionModes"
            )

    override fun a( reader: e_2,  customScalarAdapters: o_2): Any {
        var id: String? = null
        var carrierName: String? = null
        var description: String? = null
        var logoUrl: String? = null
        var returnCost: Double? = null
        var supportedCollectionModes: List<*>? = null

        // Fields may arrive in any order, and a repeated field overwrites the earlier value.
        // Reading stops at the first index outside 0–5.
        loop@ while (true) {
            when(reader.d0(RESPONSE_NAMES)) {
                0 -> id = (d_2.a).a(reader, customScalarAdapters)
                1 -> carrierName = d_2.a.a(reader, customScalarAdapters)
                2 -> description = d_2.a.a(reader, customScalarAdapters)
                3 -> logoUrl = d_2.a.a(reader, customScalarAdapters)
                4 -> returnCost = d_2.c.a(reader, customScalarAdapters)
                5 -> supportedCollectionModes = d_2.a(DorvoNexEnumAdapters.collectionModeAdapter).c(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field is required, so any field absent from the response throws
        // NullPointerException here.
        return Carrier(
            id = id!!,
            carrierName = carrierName!!,
            description = description!!,
            logoUrl = logoUrl!!,
            returnCost = returnCost!!,
            supportedCollectionModes = supportedCollectionModes!!,
        )
    }

    /**
     * value must be a Carrier. The six names are written in the same order as RESPONSE_NAMES.
     */
    override fun b( writer: f_2,  customScalarAdapters: o_2,  value: Any) {

        val carrier=value as Carrier

        writer.n0("id")
        d_2.a.b(writer, customScalarAdapters, carrier.id)

        writer.n0("carrierName")
        d_2.a.b(writer, customScalarAdapters, carrier.carrierName)

        writer.n0("description")
        d_2.a.b(writer, customScalarAdapters, carrier.description)

        writer.n0("logoUrl")
        d_2.a.b(writer, customScalarAdapters, carrier.logoUrl)

        writer.n0("returnCost")
        d_2.c.b(writer, customScalarAdapters, carrier.returnCost)

        writer.n0("supportedCollectionModes")
        d_2.a(DorvoNexEnumAdapters.collectionModeAdapter).e(writer, customScalarAdapters, carrier.supportedCollectionModes)

    }
}
