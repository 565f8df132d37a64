/*
 * Holds reusable Apollo adapters of two kinds. EnumAdapter instances map each GraphQL enum to and
 * from its raw string, and InputAdapter instances write an input object's fields as name and value
 * pairs. Required fields are written unconditionally, and optional ones go through writeIfPresent
 * or an explicit Present check, so Absent fields are omitted and Present(null) becomes a JSON
 * null. Values of no fixed type fall to writeValue, which unwraps Optionals, recurses through
 * lists and hands DataPoint and ProductOrderLocation to their object adapters.
 */
package app.graphql.adapters2

import app.graphql.input.AcceptOfferRequest
import app.graphql.input.BankAccountValidationInput
import app.graphql.input.CalculateFlexOffersRequest
import app.graphql.input.CollectPaymentLinkInput
import app.graphql.input.ContactPreferenceInput
import app.graphql.input.CreateInviteInput
import app.graphql.input.CreatePaymentLinkConfigInput
import app.graphql.input.CustomerDataInput
import app.graphql.input.CustomerLocationsQueryOptions
import app.graphql.input.CyteVioIntakeForm
import app.graphql.input.DataPoint
import app.graphql.input.DorvoNexSearchInput
import app.graphql.input.EditContactRoleLocationsInput
import app.graphql.input.EditCustomerPermissionsInput
import app.graphql.input.HasBusinessFundingStateChangedRequest
import app.graphql.input.OrderedDorvoNex
import app.graphql.input.PaymentsSearchInput
import app.graphql.input.ProductOrderInput
import app.graphql.input.ProductOrderLocation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import input.CreatePaymentInput
import input.CreatePaymentLinkInput
import uk.co.lorrolio.telriro.data.type.ActivationCodeState
import uk.co.lorrolio.telriro.data.type.CollectionMode
import uk.co.lorrolio.telriro.data.type.DorvoNexCollectionStatus
import uk.co.lorrolio.telriro.data.type.DorvoNexProductPaymentOptions
import uk.co.lorrolio.telriro.data.type.DorvoNexStatus
import uk.co.lorrolio.telriro.data.type.InEligibilityReason

/**
 * The adapters of the GraphQL enums and input objects that the operations and models share.
 * Enum adapters read and write the rawValue; a value that matches no rawValue reads as UNKNOWN__.
 * Input adapters write only the fields, never beginObject or endObject, so they are used through
 * obj(); reading an input type throws, as in ApolloAdapters.
 */
object DorvoNexEnumAdapters {

    /**
     * Reading looks up the raw string among values(), and an unmatched string yields UNKNOWN__
     * instead of failing, so a status the app does not know still parses.
     */
    val collectionStatusAdapter: Adapter<DorvoNexCollectionStatus> =
        EnumAdapter(DorvoNexCollectionStatus.values(), DorvoNexCollectionStatus.UNKNOWN__) { it.rawValue }

    /**
     * This is the same adapter instance under a second name, so both names refer to one object.
     */
    val collectionStatus: Adapter<DorvoNexCollectionStatus> = collectionStatusAdapter

    val statusAdapter: Adapter<DorvoNexStatus> =
        EnumAdapter(DorvoNexStatus.values(), DorvoNexStatus.UNKNOWN__) { it.rawValue }

    val status: Adapter<DorvoNexStatus> = statusAdapter

    val activationCodeStateAdapter: Adapter<ActivationCodeState> =
        EnumAdapter(ActivationCodeState.values(), ActivationCodeState.UNKNOWN__) { it.rawValue }

    val activationCodeState: Adapter<ActivationCodeState> = activationCodeStateAdapter

    val inEligibilityReasonAdapter: Adapter<InEligibilityReason> =
        EnumAdapter(InEligibilityReason.values(), InEligibilityReason.UNKNOWN__) { it.rawValue }

    val collectionModeAdapter: Adapter<CollectionMode> =
        EnumAdapter(CollectionMode.values(), CollectionMode.UNKNOWN__) { it.rawValue }

    /**
     * Both fields are written every time, in the order the lambda writes them.
     */
    val acceptOfferRequestTypeAdapter: Adapter<AcceptOfferRequest> = InputAdapter { writer, csa, value ->
        writer.name("offerId")
        StringAdapter.toJson(writer, csa, value.offerId)
        writer.name("leadId")
        StringAdapter.toJson(writer, csa, value.leadId)
    }

    val CalculateFlexOffersRequestAdapter: Adapter<CalculateFlexOffersRequest> = InputAdapter { writer, csa, value ->
        writer.name("leadId")
        StringAdapter.toJson(writer, csa, value.leadId)
        writer.name("amount")
        DoubleAdapter.toJson(writer, csa, value.amount)
    }

    val CollectPaymentLinkInputAdapter: Adapter<CollectPaymentLinkInput> = InputAdapter { writer, csa, value ->
        writer.name("amount")
        // Here amount is written as an integer, unlike the Double amount of
        // CalculateFlexOffersRequest.
        IntAdapter.toJson(writer, csa, value.amount)
        writer.name("paymentIntentId")
        StringAdapter.toJson(writer, csa, value.paymentIntentId)
    }

    val bankAccountInputAdapter: Adapter<BankAccountValidationInput> = InputAdapter { writer, csa, value ->
        writer.name("sortCode")
        StringAdapter.toJson(writer, csa, value.sortCode)
        writer.name("accountNumber")
        StringAdapter.toJson(writer, csa, value.accountNumber)
        writer.name("accountName")
        StringAdapter.toJson(writer, csa, value.accountName)
        writer.name("countryIsoAlpha2")
        StringAdapter.toJson(writer, csa, value.countryIsoAlpha2)
    }

    val contactPreferenceInputAdapter: Adapter<ContactPreferenceInput> = InputAdapter { writer, csa, value ->
        writer.name("channel")
        // Enum fields are written directly as their rawValue string rather than through an enum
        // adapter.
        writer.value(value.channel.rawValue)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("value")
        BooleanAdapter.toJson(writer, csa, value.value)
        writer.name("enabledLocationIds")
        // The wrapped value is always written under this key with no presence check, so a null
        // becomes a JSON null.
        writeValue(writer, csa, value.enabledLocationIds.value)
    }

    val createInviteInputAdapter: Adapter<CreateInviteInput> = InputAdapter { writer, csa, value ->
        writer.name("role")
        writer.value(value.role.rawValue)
        writer.name("email")
        StringAdapter.toJson(writer, csa, value.email)
        val locationIds = value.locationIds
        if (locationIds is Optional.Present) {
            writer.name("locationIds")
            // present() unwraps the Present, and the list adapter writes each id into a string
            // array.
            StringAdapter.list().present().toJson(writer, csa, locationIds)
        }
    }

    val cyteVioIntakeFormAdapter: Adapter<CyteVioIntakeForm> = InputAdapter { writer, csa, value ->
        writer.name("ContactEmail")
        StringAdapter.toJson(writer, csa, value.ContactEmail)
        writer.name("EposProvider")
        StringAdapter.toJson(writer, csa, value.EposProvider)
        writer.name("Features")
        // Features goes through writeValue, so whatever list or scalar it holds is written
        // according to its runtime type.
        writeValue(writer, csa, value.Features)
        writer.name("PatEnabled")
        StringAdapter.toJson(writer, csa, value.PatEnabled)
        writer.name("CustomerId")
        StringAdapter.toJson(writer, csa, value.CustomerId)
        writer.name("LeadSource")
        StringAdapter.toJson(writer, csa, value.LeadSource)
    }

    val dorvoNexSearchInputAdapter: Adapter<DorvoNexSearchInput> = InputAdapter { writer, csa, value ->
        writer.name("locationIds")
        // locationIds is written unconditionally, and the three filters after it are written only
        // when Present.
        writeValue(writer, csa, value.locationIds)
        writeIfPresent(writer, csa, "statuses", value.statuses)
        writeIfPresent(writer, csa, "modelDescriptions", value.modelDescriptions)
        writeIfPresent(writer, csa, "collectionStatuses", value.collectionStatuses)
    }

    val paymentsSearchInputAdapter: Adapter<PaymentsSearchInput> = InputAdapter { writer, csa, value ->
        writeIfPresent(writer, csa, "statuses", value.statuses)
        writeIfPresent(writer, csa, "paymentSources", value.paymentSources)
        writeIfPresent(writer, csa, "dateRange", value.dateRange)
        writeIfPresent(writer, csa, "fromDate", value.fromDate)
        writeIfPresent(writer, csa, "toDate", value.toDate)
    }

    val productOrderInputAdapter: Adapter<ProductOrderInput> = InputAdapter { writer, csa, value ->
        writer.name("customerId")
        StringAdapter.toJson(writer, csa, value.customerId)
        // customerId is required. The three lists are written only when Present, element by
        // element, with locations and data points as nested objects.
        writeIfPresent(writer, csa, "productIds", value.productIds)
        writeIfPresent(writer, csa, "locations", value.locations)
        writeIfPresent(writer, csa, "dataPoints", value.dataPoints)
    }

    val dataPointInputAdapter: Adapter<DataPoint> = InputAdapter { writer, csa, value ->
        writer.name("name")
        StringAdapter.toJson(writer, csa, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, csa, value.value)
    }

    val hasBusinessFundingStateChangedRequestAdapter: Adapter<HasBusinessFundingStateChangedRequest> = InputAdapter { writer, csa, value ->
        val leadId = value.leadId
        if (leadId is Optional.Present) {
            writer.name("leadId")
            // Present(null) writes an explicit null, while Absent writes nothing and leaves an
            // empty input object.
            NullableStringAdapter.present().toJson(writer, csa, leadId)
        }
    }

    /**
     * Writes the field only when the value is Present; an Absent field is left out of the input.
     */
    val customerDataInputAdapter: Adapter<CustomerDataInput> = InputAdapter { writer, csa, value ->
        writer.name("customerId")
        StringAdapter.toJson(writer, csa, value.customerId)
        writeIfPresent(writer, csa, "locationId", value.locationId)
    }

    val CustomerLocationsQueryOptions_InputAdapter: Adapter<CustomerLocationsQueryOptions> = InputAdapter { writer, csa, value ->
        writeIfPresent(writer, csa, "includeLocationAddress", value.includeLocationAddress)
    }

    /**
     * This uses the same raw-value lookup as the other enum adapters, with UNKNOWN__ as the
     * fallback.
     */
    val PaymentOption: Adapter<DorvoNexProductPaymentOptions> =
        EnumAdapter(DorvoNexProductPaymentOptions.values(), DorvoNexProductPaymentOptions.UNKNOWN__) { it.rawValue }

    val editCustomerPermissionsInputAdapter: Adapter<EditCustomerPermissionsInput> = InputAdapter { writer, csa, value ->
        writer.name("roles")
        // The roles list is required, and each role is written as a nested object in a JSON array
        // through ApolloAdapters' rolePermissions adapter.
        ApolloAdapters.rolePermissionsAdapter.obj(false).list().toJson(writer, csa, value.roles)
    }

    val editContactRoleLocationsInputAdapter: Adapter<EditContactRoleLocationsInput> = InputAdapter { writer, csa, value ->
        writer.name("customerId")
        StringAdapter.toJson(writer, csa, value.customerId)
        writer.name("role")
        writer.value(value.role.rawValue)
        writeIfPresent(writer, csa, "locationIds", value.locationIds)
    }

    val orderedDorvoNex: Adapter<OrderedDorvoNex> = InputAdapter { writer, csa, value ->
        writer.name("modelId")
        StringAdapter.toJson(writer, csa, value.modelId)
        writer.name("quantity")
        // quantity is written as a JSON string, not a number.
        StringAdapter.toJson(writer, csa, value.quantity)
    }

    val createPaymentLinkConfigInputAdapter: Adapter<CreatePaymentLinkConfigInput> = InputAdapter { writer, csa, value ->
        writeIfPresent(writer, csa, "showShippingAddress", value.showShippingAddress)
        writeIfPresent(writer, csa, "isPreAuthorisation", value.isPreAuthorisation)
        writeIfPresent(writer, csa, "disablePayByBank", value.disablePayByBank)
    }

    val createPaymentLinkInputAdapter: Adapter<CreatePaymentLinkInput> = InputAdapter { writer, csa, value ->
        writePaymentParams(writer, csa, value.amount, value.description, value.reference, value.config)
    }

    val createPaymentInputAdapter: Adapter<CreatePaymentInput> = InputAdapter { writer, csa, value ->
        writePaymentParams(writer, csa, value.amount, value.description, value.reference, value.config)
    }

    /** The fields that payment-link and virtual-terminal params share; Absent ones are left out. */
    private fun writePaymentParams(
        writer: JsonWriter,
        csa: CustomScalarAdapters,
        amount: Int,
        description: Optional<String?>,
        reference: Optional<String?>,
        config: Optional<CreatePaymentLinkConfigInput?>,
    ) {
        writer.name("amount")
        IntAdapter.toJson(writer, csa, amount)
        writeIfPresent(writer, csa, "description", description)
        writeIfPresent(writer, csa, "reference", reference)
        if (config is Optional.Present) {
            writer.name("config")
            // nullable() lets a Present(null) config be written as a JSON null. Otherwise
            // obj(false) wraps the config fields in braces, because the config adapter writes none
            // of its own.
            createPaymentLinkConfigInputAdapter.obj(false).nullable().toJson(writer, csa, config.value)
        }
    }

    /**
     * The key is written only together with its value, and for Present(null) writeValue emits a
     * JSON null.
     */
    private fun writeIfPresent(writer: JsonWriter, csa: CustomScalarAdapters, name: String, value: Optional<*>) {
        if (value is Optional.Present) {
            writer.name(name)
            writeValue(writer, csa, value.value)
        }
    }

    /**
     * Writes an untyped input value: scalars as they are, enums by their rawValue (their name for the
     * generated enums), lists element by element and nested input objects through their adapters.
     */
    private fun writeValue(writer: JsonWriter, csa: CustomScalarAdapters, value: Any?) {
        when (value) {
            // Branch order matters here. Optional.Present is unwrapped before the Enum and
            // Iterable checks, and the two object inputs are matched before Iterable. Anything
            // left unmatched is written as its toString().
            null -> writer.nullValue()
            is String -> writer.value(value)
            is Boolean -> writer.value(value)
            is Int -> writer.value(value)
            is Long -> writer.value(value)
            is Double -> writer.value(value)
            is Optional.Present<*> -> writeValue(writer, csa, value.value)
            is Enum<*> -> writer.value(value.name)
            is ProductOrderLocation -> ApolloAdapters.reportQueryAdapter.obj(false).toJson(writer, csa, value)
            is DataPoint -> dataPointInputAdapter.obj(false).toJson(writer, csa, value)
            is Iterable<*> -> {
                writer.beginArray()
                // Each element is written recursively, so nested lists and Optionals inside lists
                // are handled as well.
                value.forEach { writeValue(writer, csa, it) }
                writer.endArray()
            }
            else -> writer.value(value.toString())
        }
    }

    private class EnumAdapter<T : Any>(
        private val values: Array<T>,
        private val unknown: T,
        private val rawValue: (T) -> String,
    ) : Adapter<T> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
            // The !! turns a JSON null into a NullPointerException, and values is searched
            // linearly on every read.
            val raw = reader.nextString()!!
            return values.firstOrNull { rawValue(it) == raw } ?: unknown
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            // Writes the value's raw string, and UNKNOWN__ is written with whatever rawValue it
            // carries.
            writer.value(rawValue(value))
        }
    }

    private class InputAdapter<T : Any>(
        private val write: (JsonWriter, CustomScalarAdapters, T) -> Unit,
    ) : Adapter<T> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
            // Input objects are only ever sent, never parsed, so any attempt to read one fails
            // here.
            throw IllegalStateException("Input type used in output position")
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            write(writer, customScalarAdapters, value)
        }
    }
}
