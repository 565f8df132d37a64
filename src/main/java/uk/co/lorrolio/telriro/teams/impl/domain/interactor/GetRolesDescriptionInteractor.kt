/*
 * Builds the list of role descriptions a customer may see, pairing each role with text read from
 * the app resources. The public getters take the role either from a preselected value or from the
 * customers repository. They hand it to buildRoles, which assembles six entries and trims them by
 * comparing roles. invoke and the single-argument getter both call the two-argument getter with
 * includeAll left false, and invoke also wraps the outcome in a Kotlin Result.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.teams.entity.RolesDescriptionEntity
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

class GetRolesDescriptionInteractor(
    private val teamsRepo: TeamsRepoImpl,
    private val customersRepo: CustomersRepoImpl,
) {

    // Keeps only the roles ordered at or before the given role.
    private fun List<RolesDescriptionEntity>.filterByRole(role: CustomerRole): List<RolesDescriptionEntity> =
        filter { it.role <= role }

    /**
     * Starts from the six roles in the fixed order Owner, Admin, Manager, Staff, Viewer,
     * Developer, then trims them with filterByRole using CustomerRole's own comparison; kept
     * entries stay in that order.
     */
    private fun buildRoles(
        role: CustomerRole,
        includeAll: Boolean,
    ): List<RolesDescriptionEntity> {
        // All eleven strings are read from teamsRepo.resources on each call; nothing is cached
        // between calls.
        val roleOwnerDescription =
            teamsRepo.resources.getString(R.string.global_role_owner_description)
        val roleAdminDescription =
            teamsRepo.resources.getString(R.string.global_role_admin_description)
        val roleAdminLearnMoreDescription =
            teamsRepo.resources.getString(R.string.team_learn_more_role_admin_description)
        val roleManagerDescription =
            teamsRepo.resources.getString(R.string.global_role_manager_description)
        val roleManagerLearnMoreDescription =
            teamsRepo.resources.getString(R.string.team_learn_more_role_manager_description)
        val roleStaffDescription =
            teamsRepo.resources.getString(R.string.global_role_staff_description)
        val roleStaffLearnMoreDescription =
            teamsRepo.resources.getString(R.string.team_learn_more_role_staff_description)
        val roleViewerDescription =
            teamsRepo.resources.getString(R.string.global_role_viewer_description)
        val roleViewerLearnMoreDescription =
            teamsRepo.resources.getString(R.string.team_learn_more_role_viewer_description)
        val roleDeveloperDescription =
            teamsRepo.resources.getString(R.string.global_role_developer_description)
        val roleDeveloperLearnMoreDescription =
            teamsRepo.resources.getString(R.string.team_learn_more_role_developer_description)
        // Owner is the only entry built without learn-more text. It is a var because the checks
        // below may replace it with filtered copies.
        var roles = listOf(
            RolesDescriptionEntity(
                role = CustomerRole.Owner,
                description = roleOwnerDescription,
            ),
            RolesDescriptionEntity(
                role = CustomerRole.Admin,
                description = roleAdminDescription,
                learnMoreDescription = roleAdminLearnMoreDescription,
            ),
            RolesDescriptionEntity(
                role = CustomerRole.Manager,
                description = roleManagerDescription,
                learnMoreDescription = roleManagerLearnMoreDescription,
            ),
            RolesDescriptionEntity(
                role = CustomerRole.Staff,
                description = roleStaffDescription,
                learnMoreDescription = roleStaffLearnMoreDescription,
            ),
            RolesDescriptionEntity(
                role = CustomerRole.Viewer,
                description = roleViewerDescription,
                learnMoreDescription = roleViewerLearnMoreDescription,
            ),
            RolesDescriptionEntity(
                role = CustomerRole.Developer,
                description = roleDeveloperDescription,
                learnMoreDescription = roleDeveloperLearnMoreDescription,
            ),
        )
        // The Admin cut applies whenever includeAll is false, whatever the role, and a
        // role-specific cut below may then narrow the list further. For example, Owner with
        // includeAll true keeps all six entries, Owner with includeAll false keeps those at or
        // before Admin, and Manager with includeAll false keeps only entries passing both the
        // Admin and Manager cuts.
        if ((role == CustomerRole.Admin) || (!includeAll)) {
            roles = roles.filterByRole(CustomerRole.Admin)
        }
        // Each remaining check tests a different role, so at most one of them fires for a given
        // call.
        if (role == CustomerRole.Manager) {
            roles = roles.filterByRole(CustomerRole.Manager)
        }
        if (role == CustomerRole.Staff) {
            roles = roles.filterByRole(CustomerRole.Staff)
        }
        if (role == CustomerRole.Viewer) {
            roles = roles.filterByRole(CustomerRole.Viewer)
        }
        if (role == CustomerRole.Developer) {
            roles = roles.filterByRole(CustomerRole.Developer)
        }
        // A role that matches none of the checks, such as Owner, is trimmed only by the includeAll
        // cut.
        return roles
    }

    /**
     * When preselectedRole is given, the repository is not queried and the result is always a
     * success. Otherwise the role is read through customersRepo. includeAll defaults to false.
     */
    suspend fun getRolesDescription(
        includeAll: Boolean = false,
        preselectedRole: CustomerRole? = null,
    ) = if (preselectedRole != null) {
        SuccessResult(
            data = buildRoles(
                role = preselectedRole,
                includeAll = includeAll
            )
        )
    } else {
        // Any failure to read the role is returned with its flag set to true, carrying the
        // original error.
        when (val roleResult = customersRepo.getCustomerRole()) {
            is ErrorResult -> ErrorResult(
                error = roleResult.error,
                shouldLogError = true,
            )
            is SuccessResult -> SuccessResult(
                data = buildRoles(
                    role = roleResult.data,
                    includeAll = includeAll
                )
            )
        }
    }

    /**
     * The roles of the selected customer's role, in the form the learn-more screen folds: a success
     * holds the successful result, a failure its error.
     */
    suspend operator fun invoke(): Result<SuccessResult<List<RolesDescriptionEntity>>> =
        when (val result = getRolesDescription()) {
            is SuccessResult -> Result.success(result)
            is ErrorResult -> Result.failure(result.error)
        }

    /** The roles a customer of [customerRole] sees (every role of the selected customer when null). */
    suspend fun getRolesDescription(customerRole: CustomerRole?) = getRolesDescription(preselectedRole = customerRole)
}
