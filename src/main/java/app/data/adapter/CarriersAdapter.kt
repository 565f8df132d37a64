package app.data.adapter

import X1.e_2
import X1.f_2
import app.carriers.Carrier
import app.carriers.CarriersData
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

object CarriersAdapter : a {

      val RESPONSE_NAMES = androidx.camera.core.c_2.c("carriers")

      override fun a(reader: e_2, customScalarAdapters: o_2): Any {
          var carriers: List<Carrier>? = null

          // Only index 0 ("carriers") is read, and each element goes through CarrierAdapter.
          loop@ while (true) {
            when(reader.d0(RESPONSE_NAMES)) {
              0 -> carriers = d_2.a(d_2.c(CarrierAdapter, false)).c(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // A missing "carriers" field throws NullPointerException, but an empty list is accepted.
          return CarriersData(
            carriers = carriers!!
          )
      }

      override fun b(writer: f_2, customScalarAdapters: o_2, value: Any) {
        val carriersData = value as CarriersData

        writer.n0("carriers")
        d_2.a(d_2.c(CarrierAdapter, false)).e(writer, customScalarAdapters, carriersData.carriers)
      }
     }
