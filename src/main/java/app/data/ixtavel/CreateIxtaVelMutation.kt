/*
 * Defines a GraphQL mutation for Apollo that sends five variables and reads back a result that is
 * one of two outcomes. The constructor arguments become the variables. serializeVariables writes
 * each one under the name the document declares, document() supplies the query text from the
 * companion object, and adapter() turns the response into CreateIxtaVelData, whose CreateIxtaVel
 * carries __typename plus a nullable branch for each inline fragment. equals, hashCode and
 * toString all work over the same five constructor values.
 */
package app.data.ixtavel

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.dispatch2.CommonUtils
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.OrderedDorvoNex
import com.apollographql.apollo3.api.json.JsonWriter
import app.terminal.order.CreateIxtaVelDataAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.OrderReason

class CreateIxtaVelMutation(
    locationId: String,
    deliveryAddressId: String,
    deliveryContactId: String,
    orderReason: OrderReason,
    dorvoNexProducts: ArrayList<*>
) : Mutation<CreateIxtaVelData> {
    val locationId: String
    val deliveryAddressId: String
    val deliveryContactId: String
    val orderReason: OrderReason
    /**
     * Held as ArrayList<*> but written as a list of OrderedDorvoNex; the cast in
     * serializeVariables is unchecked, so an element of another type only fails once the variables
     * are written.
     */
    val dorvoNexProducts: ArrayList<*>
    init {
        this.locationId = locationId
        this.deliveryAddressId = deliveryAddressId
        this.deliveryContactId = deliveryContactId
        this.orderReason = orderReason
        this.dorvoNexProducts = dorvoNexProducts
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateIxtaVelMutation) {
            return false
        }
        if (locationId != other.locationId) {
            return false
        }
        if (deliveryAddressId != other.deliveryAddressId) {
            return false
        }
        if (deliveryContactId != other.deliveryContactId) {
            return false
        }
        if (orderReason != other.orderReason) {
            return false
        }
        // ArrayList equality compares element by element in order, so the same products listed in
        // a different order make two mutations unequal.
        return dorvoNexProducts == other.dorvoNexProducts
    }

    override fun hashCode(): Int {
        // Every field compared in equals feeds this hash; the products list contributes its own
        // hashCode, which also depends on element order.
        return dorvoNexProducts.hashCode() + (orderReason.hashCode() + androidx.compose.animation.c_2.h(deliveryContactId, androidx.compose.animation.c_2.h(deliveryAddressId, locationId.hashCode() * 31, 31), 31)) * 31
    }

    override fun toString(): String {
        return CommonUtils.appendListAndString(")", StringBuilder("CreateIxtaVelMutation(locationId=").append(this.locationId).append(", deliveryAddressId=").append(this.deliveryAddressId).append(", deliveryContactId=").append(this.deliveryContactId).append(", orderReason=").append(this.orderReason).append(", dorvoNexProducts="), this.dorvoNexProducts)
    }

    // Operation name
    override fun name(): String {
        return "createIxtaVel"
    }

    // Operation id
    override fun id(): String {
        // A constant: nothing here derives it from document(), so editing the document text leaves
        // this value unchanged.
        return "5279fe2d836714796b03f436b9dc16532a7d1afed3c4612cc1bbcbc8b87e123b"
    }

    // Operation document
    override fun document(): String {
        return Companion.document()
    }

    // Response adapter
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<CreateIxtaVelData> {
        return CreateIxtaVelDataAdapter.obj(false)
    }

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The names written here must match the dollar variables declared in document(). All five
        // are non-null there, so each one is always written.
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, this.locationId)
        writer.name("deliveryAddressId")
        StringAdapter.toJson(writer, customScalarAdapters, this.deliveryAddressId)
        writer.name("deliveryContactId")
        StringAdapter.toJson(writer, customScalarAdapters, this.deliveryContactId)
        writer.name("orderReason")
        val value = this.orderReason
        // The enum's rawValue string is written directly rather than through an adapter, so the
        // server receives exactly that string.
        writer.value(value.rawValue)
        writer.name("dorvoNexProducts")
        // Every list element goes through DorvoNexEnumAdapters.orderedDorvoNex, matching the
        // [OrderedDorvoNex!]! variable type.
        DorvoNexEnumAdapters.orderedDorvoNex.obj(false).list().toJson(writer, customScalarAdapters, this.dorvoNexProducts as List<OrderedDorvoNex>)
    }

    companion object {
        fun document(): String {
            // Selecting __typename alongside the two fragments is what lets CreateIxtaVel
            // tell success from failure. Keep variable names in step with the writes in a().
            return "mutation createIxtaVel(\$locationId: ID!, \$deliveryAddressId: ID!, \$deliveryContactId: ID!, \$orderReason: OrderReason!, \$dorvoNexProducts: [OrderedDorvoNex!]!) { createIxtaVel(locationId: \$locationId, deliveryAddressId: \$deliveryAddressId, deliveryContactId: \$deliveryContactId, orderReason: \$orderReason, dorvoNexProducts: \$dorvoNexProducts) { __typename ... on IxtaVelCreated { orderId } ... on FailedCreateIxtaVel { message } } }"
        }
    }
}
