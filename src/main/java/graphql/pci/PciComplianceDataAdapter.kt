/*
 * Decodes the polymorphic confirmPciCompliance result into ConfirmPciComplianceResult, routed by
 * its __typename. fromJson first scans for __typename. Then, for each fragment that the typename
 * matches, it rewinds the reader and lets that fragment's adapter read the same object again. One
 * object can therefore fill more than one field: a FailedPCIUpdate fills both onError and
 * onErrorType. Rewinding relies on the buffered reader that ConfirmPciComplianceAdapter supplies
 * through obj(true). toJson writes __typename followed by whichever fragments are non-null.
 */
package graphql.pci

import app.data.pcicompliance.ConfirmPciComplianceResult
import app.data.pcicompliance.ErrorType
import app.data.pcicompliance.OnError
import app.data.pcicompliance.OnPciCompliance
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PciComplianceDataAdapter : Adapter<ConfirmPciComplianceResult> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConfirmPciComplianceResult {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break@loop
            }
        }
        // A response without __typename cannot be routed to any fragment, so this throws
        // IllegalStateException.
        check(typename != null) { "__typename was not found" }
        val adapterContext = customScalarAdapters.adapterContext
        var pciCompliance: OnPciCompliance? = null
        // evaluate checks whether typename is among the listed types; only PCICompliance gets the
        // success fragment.
        if (possibleTypes("PCICompliance").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
            // Rewinding returns to the start of the object, because the typename scan has already
            // moved past its fields.
            reader.rewind()
            pciCompliance = TypenameResultAdapter.fromJson(reader, customScalarAdapters)
        }
        var error: OnError? = null
        // Each failure type listed here carries a message, so every one of them decodes onError.
        if (possibleTypes("FailedUpdate", "FailedCreateIxtaVel", "TimeoutUpdate", "RemoveContactFailed", "FailedPCIUpdate", "TimeoutPCIUpdate", "FailedGetPciSignedUrl", "FailedLocationNicknameUpdate", "TimeoutLocationNicknameUpdate", "FailedCloseJalsaRen", "FailedCreateJalsaRenOrder", "EmailTapTransactionError", "FailedCreateSolviTia", "FailedCancelSolviTia", "FailedCancelGroupSolviTia", "FailedLocationSearch").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
            reader.rewind()
            error = ErrorMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        var failedPciUpdate: ErrorType? = null
        if (possibleTypes("FailedPCIUpdate").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
            reader.rewind()
            failedPciUpdate = ErrorTypeAdapter.fromJson(reader, customScalarAdapters)
        }
        return ConfirmPciComplianceResult(
            typename = typename,
            onPciCompliance = pciCompliance,
            onError = error,
            onErrorType =  failedPciUpdate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfirmPciComplianceResult
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragments are written into the same object as __typename, mirroring how fromJson read
        // them.
        if ((value.onPciCompliance != null)) {
            TypenameResultAdapter.toJson(writer, customScalarAdapters, value.onPciCompliance)
        }
        if ((value.onError != null)) {
            ErrorMessageAdapter.toJson(writer, customScalarAdapters, value.onError)
        }
        if ((value.onErrorType != null)) {
            ErrorTypeAdapter.toJson(writer, customScalarAdapters, value.onErrorType)
        }
    }
}
