package app.data.adapter

import X1.e_2
import X1.f_2
import app.carriers.Holiday
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

object DateAdapter : a {

  val RESPONSE_NAMES = androidx.camera.core.c_2.c("date")

  override fun a(reader: e_2, customScalarAdapters: o_2): Any {
    var date: String? = null

    loop@ while (true) {
      when (reader.d0(RESPONSE_NAMES)) {
        0 -> date = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // date is kept as the raw string with no parsing here. A missing "date" field throws
    // NullPointerException.
    return Holiday(
      date = date!!
    )
  }

  override fun b(writer: f_2, customScalarAdapters: o_2, value: Any) {
    val holiday = value as Holiday

    writer.n0("date")
    d_2.a.b(writer, customScalarAdapters, holiday.date)
  }
}
