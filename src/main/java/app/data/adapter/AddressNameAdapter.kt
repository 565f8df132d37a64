package app.data.adapter

import X1.e_2
import X1.f_2
import app.carriers.DropOffPoint
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import kotlin.collections.p_2

object AddressNameAdapter : a {

      /**
       * Index 0 is address and 1 is name. The when below depends on this order.
       */
      val RESPONSE_NAMES = p_2.m("address",  "name")

      override fun a(reader: e_2, customScalarAdapters: o_2): Any {
        var address: String? = null
       var name: String? = null

        loop@ while (true) {
         when(reader.d0(
           RESPONSE_NAMES)) {
           0 -> address = d_2.a.a(reader, customScalarAdapters)
           1 -> name = d_2.a.a(reader, customScalarAdapters)

           else -> break@loop
         }
        }

        // Both fields are required, and either one missing throws NullPointerException. If a field
        // repeats, its last value is kept.
        return  DropOffPoint(
         address = address!!,
         name = name!!,
        )
      }

      override fun b(writer: f_2, customScalarAdapters: o_2, value: Any) {
        val dropOffPoint = value as DropOffPoint

        writer.n0("address")
        d_2.a.b(writer, customScalarAdapters, dropOffPoint.address)

        writer.n0("name")
        d_2.a.b(writer, customScalarAdapters, dropOffPoint.name)

      }
     }
