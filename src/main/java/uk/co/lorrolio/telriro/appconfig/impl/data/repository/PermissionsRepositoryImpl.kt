/*
 * Loads a customer's permission flags in two remote steps. First the customer's role comes from
 * CustomerRoleGatewayImpl and is passed through z_2.f. Then that role and the customer id feed a
 * CustomerPermissionsQuery, executed with Apollo through safeExecute. The returned list of named
 * permissions is flattened into a name-to-enabled map and read key by key into a Permissions
 * value. The remote permission names and the Permissions fields are linked only through the string
 * keys in this file.
 */
package uk.co.lorrolio.telriro.appconfig.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.z_2
import app.graphql.CustomerPermissionsQuery
import app.graphql.CustomerRolePermission
import permissions.Permissions
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl
import app.constants.ConstantsHolder as ComponentViewState

/**
 * Holds no state beyond its injected collaborators, so each getPermissions call repeats both the
 * role lookup and the query.
 */
class PermissionsRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val permissionsMapper: E_2,
    private val roleMapper: z_2,
    private val customerRoleGateway: CustomerRoleGatewayImpl,
) {
    /**
     * The result uses the chain's wrapper type, ComponentViewState, with Permissions as the
     * success value. The role lookup must finish before the query is built, because the query
     * takes the role as an argument.
     */
    suspend fun getPermissions(
        customerId: String
    ): ComponentViewState<Permissions> {
        // The role is looked up per customer and converted with z_2.f before use. The permissions
        // request is issued only from inside mapSuccessResult, whose lambda receives the converted
        // role.
        return customerRoleGateway.getCustomerRole(customerId)
            .map { z_2.f(it) }
            .onError { }
            .mapSuccessResult { role ->
                apolloClient
                    .query(CustomerPermissionsQuery(customerId, role))
                    .safeExecute()
            }
            .map { data ->
                (data.customerRolePermissions as List<CustomerRolePermission>).associate {
                    // associate keeps the last pair for a repeated name, so a list holding
                    // team.members.view as true and then false yields false. A name the server
                    // omits is null in the map, and the elvis fallbacks below turn it into false,
                    // so a missing permission is denied.
                    it.name to it.enabled
                }.let { customerRolePermissionsMap ->
                    Permissions(
                        transactionsAllView = customerRolePermissionsMap["transactions.all.view"] ?: false,
                        transfersAllView = customerRolePermissionsMap["transfers.all.view"] ?: false,
                        transactionsAllRefund = customerRolePermissionsMap["transactions.all.refund"] ?: false,
                        transactionsFace2faceRefund = customerRolePermissionsMap["transactions.face2face.refund"] ?: false,
                        transactionsAllReverse = customerRolePermissionsMap["transactions.all.reverse"] ?: false,
                        transactionsAllDownload = customerRolePermissionsMap["transactions.all.download"] ?: false,
                        accountPciComplianceView = customerRolePermissionsMap["account.pci-compliance.view"] ?: false,
                        accountBusinessFundingView = customerRolePermissionsMap["account.business-funding.view"] ?: false,
                        teamMembersView = customerRolePermissionsMap["team.members.view"] ?: false,
                        paymentLinksAllView = customerRolePermissionsMap["payment-links.all.view"] ?: false,
                        priveDexDetailsView = customerRolePermissionsMap["card-machines.details.view"] ?: false,
                        tapDevicesDetailsView = customerRolePermissionsMap["tap-devices.details.view"] ?: false,
                        priveDexOrderCreate = customerRolePermissionsMap["card-machines.order.create"] ?: false,
                        billingInvoicesView = customerRolePermissionsMap["billing.invoices.view"] ?: false,
                        priveDexNicknameEdit = customerRolePermissionsMap["card-machines.nickname.edit"] ?: false,
                        priveDexAdminCodesView = customerRolePermissionsMap["card-machines.admincodes.view"] ?: false,
                        priveDexAdminCodesEdit = customerRolePermissionsMap["card-machines.admincodes.edit"] ?: false,
                        lanbeNiaCodeView = customerRolePermissionsMap["card-machines.activationcode.view"] ?: false,
                        transfers2referencesEdit = customerRolePermissionsMap["transfers.reference.edit"] ?: false,
                        billingInvoicesDownload = customerRolePermissionsMap["billing.invoices.download"] ?: false,
                        locationsNicknameEdit = customerRolePermissionsMap["locations.nickname.edit"] ?: false,
                        paymentLinksAllCreate = customerRolePermissionsMap["payment-links.all.create"] ?: false,
                        teamMembersManage = customerRolePermissionsMap["team.members.manage"] ?: false,
                        teamPermissionsEdit = customerRolePermissionsMap["team.permissions.edit"] ?: false,
                        referralsAllView = customerRolePermissionsMap["referrals.all.view"] ?: false,
                        virtualTerminalPaymentsAllCreate = customerRolePermissionsMap["virtual-terminal-payments.all.create"] ?: false,
                        insightsAllView = customerRolePermissionsMap["insights.all.view"] ?: false,
                        productAllOnboard = customerRolePermissionsMap["product.all.onboard"] ?: false,
                    )
                }
            }
            .onError { }
    }

}
