package app.graphql.adapter2

import X1.e_2
import X1.f_2
import androidx.camera.core.c_2
import app.ixtavel.TradingAddressText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

object TradingAddressAdapter2: Adapter<TradingAddressText> {
    val RESPONSE_NAMES = c_2.c("formattedAddress")
    /**
     * formattedAddress is optional. If the key is missing, the object is still built with a null
     * value, unlike the required fields in the other adapters.
     */
    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): TradingAddressText {
        var formattedAddress: String? = null

        while (true) {
            when (reader.d0(RESPONSE_NAMES)) {
                0 -> formattedAddress = d_2.i.fromJson(reader, customScalarAdapters)
                else -> {
                  break
                }
            }
        }

        return TradingAddressText(
            formattedAddress = formattedAddress
        )
    }

    override fun toJson(
        writer: f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: TradingAddressText
    ) {
        writer.n0("formattedAddress")
        // The null value is handed to the writer as well, so the formattedAddress key is always
        // written.
        d_2.i.toJson(writer, customScalarAdapters, value.formattedAddress)
    }
}
