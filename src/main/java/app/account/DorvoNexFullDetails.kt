package app.account

import com.apollographql.apollo3.api.Fragment
import uk.co.lorrolio.telriro.data.type.ActivationCodeState
import uk.co.lorrolio.telriro.data.type.DorvoNexCollectionStatus
import uk.co.lorrolio.telriro.data.type.DorvoNexStatus

/**
 * Card machine details
 *
 * @param id card machine number/identifier
 * @param name card machine name
 * @param serialNumber card machine serial number
 * @param terminalId card machine terminal identifier
 * @param manufacturerDescription card machine manufacturer description
 * @param collectionStatus card machine collection status
 * @param modelDescription card machine model description
 * @param location card machine location reference
 * @param modelId card machine model identifier
 * @param status card machine status
 * @param activationCode card machine activation code
 * @param activationCodeState card machine activation code state
 * @param supervisorCode card machine supervisor code
 * @param supervisorCodeIsDefault flag showing whether the card
 *                                machine supervisor code state is default or not
 * @param supervisorCodeAuditTrail card machine supervisor code audit trail details
 * @param __typename GraphQL type name
 */
data class DorvoNexFullDetails(
    val id: String,

    val name: String,

    val serialNumber: String?,

    val terminalId: String,

    val manufacturerDescription: String,

    val collectionStatus: DorvoNexCollectionStatus?,

    val modelDescription: String,

    val location: Location2?,

    val modelId: String?,

    val status: DorvoNexStatus?,

    val activationCode: String?,

    val activationCodeState: ActivationCodeState?,

    val supervisorCode: String?,

    val supervisorCodeIsDefault: Boolean?,

    val supervisorCodeAuditTrail: List<SupervisorCodeAuditTrail?>?,

    val __typename: String,
) : Fragment.Data
