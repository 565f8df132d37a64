package app.graphql.adapter2

import X1.e_2
import X1.f_2
import app.ixtavel.Address
import app.ixtavel.Carrier
import app.ixtavel.Contact
import app.ixtavel.SolviTia
import app.ixtavel.TradingAddressText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import model.Model
import uk.co.lorrolio.telriro.data.type.CollectionMode
import uk.co.lorrolio.telriro.data.type.ReturnStatus

object ReturnAdapter: Adapter<SolviTia> {
    /**
     * The branch numbers in fromJson are positions in this list (0 = id, 14 = groupCorrelationId),
     * so keep both in step when adding or moving a name.
     */
    val RESPONSE_NAMES = listOf(
            "id",
            "tradingAddress",
            "tradingName",
            "tradingNickname",
            "requestCreatedAt",
            "returnDate",
            "priveDex",
            "carrier",
            "returnStatus",
            "returnMode",
            "address",
            "contact",
            "returnReason",
            "locationId",
            "groupCorrelationId")
    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): SolviTia {
        var id: String? = null
        var tradingAddress: TradingAddressText? = null
        var tradingName: String? = null
        var tradingNickname: String? = null
        var requestCreatedAt: String? = null
        var returnDate: String? = null
        var priveDex: List<Model>? = null
        var carrier: Carrier? = null
        var returnStatus: ReturnStatus? = null
        var returnMode: CollectionMode? = null
        var address: Address? = null
        var contact: Contact? = null
        var returnReason: String? = null
        var locationId: String? = null
        var groupCorrelationId: String? = null

        // Fields may arrive in any order. The loop ends on the first index with no branch, and a
        // repeated key overwrites the earlier value.
        while (true) {
          when (reader.d0(RESPONSE_NAMES)) {
            0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
            1 -> tradingAddress = d_2.b(d_2.c(TradingAddressAdapter2,
                                                      false))
                                          .fromJson(reader, customScalarAdapters)
            2 -> tradingName = d_2.a.fromJson(reader, customScalarAdapters)
            3 -> tradingNickname = d_2.i.fromJson(reader, customScalarAdapters)
            4 -> requestCreatedAt = d_2.a.fromJson(reader, customScalarAdapters)
            5 -> returnDate = d_2.a.fromJson(reader, customScalarAdapters)
            6 -> priveDex = d_2.a(d_2.c(ModelAdapter,
                                                     false))
                                                     .c(reader, customScalarAdapters)
            7 -> carrier = d_2.c(CarrierAdapter,
                                                false)
                                          .fromJson(reader, customScalarAdapters)
            8 -> {
              // The !! makes a null returnStatus in the input throw before the lookup. Only a
              // non-null, unrecognised string reaches the fallback.
              val rawValue = reader.n()!!
              // Unrecognised raw values fall back to UNKNOWN__
              returnStatus = ReturnStatus.values().firstOrNull { it.rawValue == rawValue }
                  ?: ReturnStatus.UNKNOWN__
            }
            9 -> {
              // Same rule as returnStatus: a null returnMode throws here rather than becoming
              // UNKNOWN__.
              val rawValue = reader.n()!!
              // Unrecognised raw values fall back to UNKNOWN__
              returnMode = CollectionMode.values().firstOrNull { it.rawValue == rawValue }
                  ?: CollectionMode.UNKNOWN__
            }
            10 -> address = d_2.c(FormattedAddressAdapter,
                                                 false)
                                           .fromJson(reader, customScalarAdapters)
            11 -> contact = d_2.c(ContactAdapter2,
                                             false)
                                         .fromJson(reader, customScalarAdapters)
            12 -> returnReason = d_2.a.fromJson(reader, customScalarAdapters)
            13 -> locationId = d_2.a.fromJson(reader, customScalarAdapters)
            14 -> groupCorrelationId = d_2.a.fromJson(reader, customScalarAdapters)
            else -> {
              break
            }
          }
        }
        // Only tradingAddress and tradingNickname may be absent and stay null. Any other missing
        // field throws NullPointerException at its !!, so the whole return fails to parse.
        return SolviTia(
            id = id!!,
            tradingAddress = tradingAddress,
            tradingName = tradingName!!,
            tradingNickname = tradingNickname,
            requestCreatedAt = requestCreatedAt!!,
            returnDate = returnDate!!,
            priveDex = priveDex!!,
            carrier = carrier!!,
            returnStatus = returnStatus!!,
            returnMode = returnMode!!,
            address = address!!,
            contact = contact!!,
            returnReason = returnReason!!,
            locationId = locationId!!,
            groupCorrelationId = groupCorrelationId!!
        )
    }

  /**
   * Writes the keys in the same order as RESPONSE_NAMES. Only tradingAddress and tradingNickname
   * go through the wrappers that carry their nullable values.
   */
  override fun toJson(writer: f_2, customScalarAdapters: CustomScalarAdapters, value: SolviTia) {
    writer.n0("id")
    d_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.n0("tradingAddress")
    d_2.b(d_2.c(TradingAddressAdapter2, false))
                          .toJson(writer, customScalarAdapters, value.tradingAddress)
    writer.n0("tradingName")
    d_2.a.toJson(writer, customScalarAdapters, value.tradingName)
    writer.n0("tradingNickname")
    d_2.i.toJson(writer, customScalarAdapters, value.tradingNickname)
    writer.n0("requestCreatedAt")
    d_2.a.toJson(writer, customScalarAdapters, value.requestCreatedAt)
    writer.n0("returnDate")
    d_2.a.toJson(writer, customScalarAdapters, value.returnDate)
    writer.n0("priveDex")
    d_2.a(d_2.c(ModelAdapter, false))
                             .e(writer, customScalarAdapters, value.priveDex)
    writer.n0("carrier")
    d_2.c(CarrierAdapter, false)
                          .toJson(writer, customScalarAdapters, value.carrier)
    writer.n0("returnStatus")
    // The enum keeps no copy of an unrecognised input string, so a value read as UNKNOWN__ is
    // written back as UNKNOWN__'s rawValue, not as the string that was received.
    writer.w(value.returnStatus.rawValue)
    writer.n0("returnMode")
    writer.w(value.returnMode.rawValue)
    writer.n0("address")
    d_2.c(FormattedAddressAdapter, false)
                           .toJson(writer, customScalarAdapters, value.address)
    writer.n0("contact")
    d_2.c(ContactAdapter2, false)
                         .toJson(writer, customScalarAdapters, value.contact)
    writer.n0("returnReason")
    d_2.a.toJson(writer, customScalarAdapters, value.returnReason)
    writer.n0("locationId")
    d_2.a.toJson(writer, customScalarAdapters, value.locationId)
    writer.n0("groupCorrelationId")
    d_2.a.toJson(writer, customScalarAdapters, value.groupCorrelationId)
  }
}
