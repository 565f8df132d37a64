/*
 * Turns each GraphQL response for a single card machine into one successful OperationResult
 * carrying a DorvoNexEntity, and passes it to the wrapped collector.
 * DorvoNexGatewayImpl.getDorvoNexEntity creates one of these for each collection, so the upstream
 * it forwards to is the caller's own collector. Missing optional fields get defaults here: an
 * absent location gives an empty locationId, an absent default flag gives false, and an absent
 * audit trail gives an empty list.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data

import com.apollographql.apollo3.api.ApolloResponse
import app.dorvonex.data.AuditSource
import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.EmailLogin
import app.dorvonex.data.SupervisorCodeAuditTrailEntity
import app.account.DorvoNexFullDetails
import privedex.DorvoNexData
import kotlinx.coroutines.flow.FlowCollector
import app.card2.DorvoNexMapper
import operation.OperationResult
import org.joda.time.format.DateTimeFormat
import uk.co.lorrolio.telriro.data.type.ActivationCodeState
import uk.co.lorrolio.telriro.domain.entity.selectaccount.ActivationCodeStateEntity

internal class DorvoNexEntityCollector(
    private val upstream: FlowCollector<OperationResult<DorvoNexEntity>>
) : FlowCollector<ApolloResponse<DorvoNexData>> {

    override suspend fun emit(value: ApolloResponse<DorvoNexData>) {
        // A response without data or without dorvoNex does not become a failed result. The
        // exception is thrown out of emit and ends the collection for whoever collects the flow.
        val dorvoNex = value.data?.dorvoNex ?: throw IllegalStateException("DorvoNexFullDetails is null")
        val dorvoNexFullDetails: DorvoNexFullDetails = dorvoNex.dorvoNexFullDetails
        val result: OperationResult<DorvoNexEntity> = OperationResult.success(
            DorvoNexEntity(
                terminalId = dorvoNexFullDetails.terminalId,
                serialNumber = dorvoNexFullDetails.serialNumber,
                locationId = dorvoNexFullDetails.location?.locationId.orEmpty(),
                locationTradingAddress = dorvoNexFullDetails.location?.tradingAddress?.contactAddressFullDetails?.fullAddress,
                locationNickname = dorvoNexFullDetails.location?.nickname,
                modelDescription = dorvoNexFullDetails.modelDescription,
                dorvoNexName = dorvoNexFullDetails.name,
                status = DorvoNexMapper.toDorvoNexStatus(dorvoNexFullDetails.status),
                modelId = dorvoNexFullDetails.modelId,
                collectionStatus = DorvoNexMapper.toCollectionStatus(dorvoNexFullDetails.collectionStatus),
                activationCode = dorvoNexFullDetails.activationCode,
                activationCodeStatus = when (dorvoNexFullDetails.activationCodeState) {
                    null -> null
                    ActivationCodeState.NotAvailable -> ActivationCodeStateEntity.NotAvailable
                    ActivationCodeState.NotDispatched -> ActivationCodeStateEntity.NotDispatched
                    ActivationCodeState.Successful -> ActivationCodeStateEntity.Successful
                    // UNKNOWN__ is Apollo's generated case for enum values the client schema does
                    // not know, and it is shown the same as NotAvailable. A null state stays null.
                    ActivationCodeState.UNKNOWN__ -> ActivationCodeStateEntity.NotAvailable
                },
                supervisorCode = dorvoNexFullDetails.supervisorCode,
                isDefaultSupervisorCodeUsed = dorvoNexFullDetails.supervisorCodeIsDefault ?: false,
                supervisorCodeAuditTrail = dorvoNexFullDetails.supervisorCodeAuditTrail
                    ?.filterNotNull()
                    ?.mapNotNull {
                        // An audit entry is dropped when updatedBy is null, or when updatedAt is
                        // null or empty. Only the exact string "terminal" maps to
                        // AuditSource.Terminal, and any other updatedBy text is kept as an
                        // EmailLogin. A non-empty updatedAt that does not match the pattern makes
                        // Joda throw from parseDateTime, which fails the whole emit.
                        SupervisorCodeAuditTrailEntity(
                            source = when (val launchedBy = it.updatedBy ?: return@mapNotNull null) {
                                "terminal" -> AuditSource.Terminal
                                else -> EmailLogin(launchedBy)
                            },
                            updatedAt = it.updatedAt
                                ?.let { updatedAt ->
                                    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                                    // An empty timestamp is treated as missing
                                    updatedAt.takeIf { text -> text.isNotEmpty() }
                                        ?.let { text -> formatter.parseDateTime(text) }
                                }
                                ?: return@mapNotNull null
                        )
                    }
                    ?: emptyList()
            )
        )

        upstream.emit(result)
    }
}
