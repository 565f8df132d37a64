package app.account

/**
 * The JSON keys match the property names. Nothing is required, so an empty object gives an
 * instance with all ten fields null.
 */
object BillingLocationInvoiceDetailAdapter : com.apollographql.apollo3.api.Adapter<BillingLocationInvoiceDetail> {
    override fun fromJson(reader: X1.e_2,
                          customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) : BillingLocationInvoiceDetail {
        var invoiceId: String? = null
        var locationId: String? = null
        var due: Double? = null
        var totalVat: Double? = null
        var currency: String? = null
        var invoicePeriodStartDate: String? = null
        var invoicePeriodEndDate: String? = null
        var issueDate: String? = null
        var chargeDate: String? = null
        var fileName: String? = null
        // Branch numbers 0 to 9 follow the order of RESPONSE_NAMES, and the two must change
        // together. Swapping "due" and "totalVat" in the list alone would swap those two values.
        loop@  while (true) {
            when (reader.d0(RESPONSE_NAMES)) {
                0 -> invoiceId = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                1 -> locationId = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                // due and totalVat are the only numeric fields. They use a different adapter from
                // the string fields around them.
                2 -> due = com.apollographql.apollo3.api.d_2.j.fromJson(reader, customScalarAdapters)
                3 -> totalVat = com.apollographql.apollo3.api.d_2.j.fromJson(reader, customScalarAdapters)
                4 -> currency = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                5 -> invoicePeriodStartDate = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                6 -> invoicePeriodEndDate = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                7 -> issueDate = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                8 -> chargeDate = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                9 -> fileName = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // These arguments are positional and must match the constructor order. Most neighbours are
        // String?, so a swapped pair such as issueDate and chargeDate would still compile.
        return BillingLocationInvoiceDetail(
                invoiceId,
                locationId,
                due,
                totalVat,
                currency,
                invoicePeriodStartDate,
                invoicePeriodEndDate,
                issueDate,
                chargeDate,
                fileName
        )
    }

    override fun toJson(writer: X1.f_2,
                        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                        value: BillingLocationInvoiceDetail) {
        writer.n0("invoiceId")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.invoiceId)
        writer.n0("locationId")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.locationId)
        writer.n0("due")
        com.apollographql.apollo3.api.d_2.j.toJson(writer, customScalarAdapters, value.due)
        writer.n0("totalVat")
        com.apollographql.apollo3.api.d_2.j.toJson(writer, customScalarAdapters, value.totalVat)
        writer.n0("currency")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.currency)
        writer.n0("invoicePeriodStartDate")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.invoicePeriodStartDate)
        writer.n0("invoicePeriodEndDate")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.invoicePeriodEndDate)
        writer.n0("issueDate")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.issueDate)
        writer.n0("chargeDate")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.chargeDate)
        writer.n0("fileName")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.fileName)
    }

    /**
     * An entry's index here is its branch number in fromJson.
     */
    val RESPONSE_NAMES = listOf(
            "invoiceId",
            "locationId",
            "due",
            "totalVat",
            "currency",
            "invoicePeriodStartDate",
            "invoicePeriodEndDate",
            "issueDate",
            "chargeDate",
            "fileName"
    )
}
