/*
 * Holds one DorvoNex device's details. The id, name, terminal id, manufacturer and model
 * descriptions, and __typename are required. The serial number, model id, both statuses and
 * location may be null.
 */
package app.account

import uk.co.lorrolio.telriro.data.type.DorvoNexCollectionStatus
import uk.co.lorrolio.telriro.data.type.DorvoNexStatus

data class DorvoNexDetails(val id: String,
                              val name: String,
                              val serialNumber: String?,
                              val terminalId: String,
                              val manufacturerDescription: String,
                              val collectionStatus: DorvoNexCollectionStatus?,
                              val modelDescription: String,
                              val location: Location?,
                              val modelId: String?,
                              val status: DorvoNexStatus?,
                              val __typename: String) : com.apollographql.apollo3.api.Fragment.Data
