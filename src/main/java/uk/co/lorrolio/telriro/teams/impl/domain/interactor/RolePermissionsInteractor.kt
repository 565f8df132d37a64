/*
 * Holds the role-permissions repository and the customers repository as public properties; it
 * declares no behaviour of its own.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.RolePermissionsRepoImpl

class RolePermissionsInteractor(
    val rolePermissionsRepo: RolePermissionsRepoImpl,
    val customersRepo: CustomersRepoImpl,
) {
}
