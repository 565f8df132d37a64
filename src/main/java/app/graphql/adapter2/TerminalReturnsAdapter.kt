package app.graphql.adapter2

import X1.e_2
import X1.f_2
import androidx.camera.core.c_2
import app.ixtavel.SolviTia
import app.ixtavel.TerminalReturnsResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

object TerminalReturnsAdapter: Adapter<TerminalReturnsResponse> {
    /**
     * There is only one name, so index 0 is the sole field branch and any other result ends the
     * read loop.
     */
    val RESPONSE_NAMES = c_2.c("terminalReturns")
    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): TerminalReturnsResponse {
        var terminalReturns: List<SolviTia>? = null

        loop@ while (true) {
          when (reader.d0(RESPONSE_NAMES)) {
            0 -> terminalReturns = d_2.a(d_2.c(ReturnAdapter,
                                                     false))
                                                .c(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // A response without terminalReturns throws NullPointerException here. An empty list is
        // accepted.
        return TerminalReturnsResponse(
            terminalReturns = terminalReturns!!
        )
    }

    override fun toJson(
        writer: f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: TerminalReturnsResponse
    ) {
        writer.n0("terminalReturns")
        d_2.a(d_2.c(ReturnAdapter,
                                               false))
                              .e(writer,customScalarAdapters, value.terminalReturns)
    }
}
