package app.data.adapter

import X1.e_2
import X1.f_2
import app.carriers.DropOffPoint
import app.carriers.DropOffPointsData
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

object DropOffPointsAdapter : a {

      val RESPONSE_NAMES = androidx.camera.core.c_2.c("dropOffPoints")

      override fun a(reader: e_2, customScalarAdapters: o_2): Any {
          var dropOffPoints: List<DropOffPoint>? = null

          loop@ while (true) {
            when(reader.d0(RESPONSE_NAMES)) {
             // Elements are decoded by AddressNameAdapter, which builds each DropOffPoint. The
             // write side in b uses the same adapter so output reads back the same way.
             0 -> dropOffPoints = d_2.a(d_2.c(AddressNameAdapter, false)).c(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // A missing "dropOffPoints" field throws NullPointerException, but an empty list is
          // accepted.
          return DropOffPointsData(
            dropOffPoints = dropOffPoints!!
          )
      }

      override fun b(writer: f_2, customScalarAdapters: o_2, value: Any) {
        val dropOffPointsData = value as DropOffPointsData

        writer.n0("dropOffPoints")
        d_2.a(d_2.c(AddressNameAdapter, false)).e(writer, customScalarAdapters, dropOffPointsData.dropOffPoints)
      }
   }
