package app.data.adapter

import X1.e_2
import X1.f_2
import app.carriers.Holiday
import app.carriers.HolidaysData
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

object HolidaysAdapter : a {

  val RESPONSE_NAMES = androidx.camera.core.c_2.c("holidays")

  override fun a( reader: e_2,  customScalarAdapters: o_2): Any {
    var holidays: List<Holiday>? = null

    loop@ while (true) {
      when(reader.d0(RESPONSE_NAMES)) {
        // Each element is a Holiday built by DateAdapter from an object holding "date".
        0 -> holidays = d_2.a(d_2.c(DateAdapter, false)).c(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing "holidays" field throws NullPointerException, but an empty list is accepted.
    return  HolidaysData(
      holidays = holidays!!
    )
  }

  override fun b( writer: f_2,  customScalarAdapters: o_2,  value: Any) {
    val holidaysData = value as HolidaysData

    writer.n0("holidays")
    d_2.a(d_2.c(DateAdapter, false)).e(writer, customScalarAdapters, holidaysData.holidays)
  }
}
