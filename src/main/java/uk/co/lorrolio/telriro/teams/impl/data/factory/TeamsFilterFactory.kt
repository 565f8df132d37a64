/*
 * Builds the filter definitions for a teams screen: a location field, an invite-status field and a
 * role field. Location comes from a shared factory, while status and role are built here as fixed
 * multi-select option lists whose labels are read from Android string resources. The fields are
 * returned in a fixed order: location, status, role.
 */
package uk.co.lorrolio.telriro.teams.impl.data.factory

import android.content.res.Resources
import filter.config.FilterConfig
import filter.config.PropertiesOption
import filter.config.SimpleFilterConfig
import filter.config.SuspendAction
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/**
 * Implements SuspendAction to produce the filter list. Resources supplies the localized labels,
 * and locationFilterFieldFactory supplies the location field.
 */
internal class TeamsFilterFactory(
    private val resources: Resources,
    private val locationFilterFieldFactory: LocationFilterFieldFactory
) : SuspendAction<List<FilterConfig>> {

    /**
     * Labels are looked up on each call, so they follow the resource configuration in effect at
     * that moment.
     */
    override suspend fun createFilterFields(): List<FilterConfig> {
        // The string "location" is passed to the shared factory, which builds the location field.
        val locationField = locationFilterFieldFactory.createMultiSelectField("location")

        // Each option pairs a fixed uppercase id, such as "ACTIVE", with a localized name. The id
        // is the value the filter carries and the name is only what the user sees. MULTI allows
        // any of the five statuses to be selected together.
        val statusField = SimpleFilterConfig(
            filterId = "status",
            displayName = resources.getString(R.string.team_filter_status_field_name),
            choiceMode = ChoiceMode.MULTI,
            options = listOf(
                PropertiesOption(
                    id = "ACTIVE",
                    name = resources
                        .getString(R.string.global_team_member_invite_status_active)
                ),
                PropertiesOption(
                    id = "PENDING",
                    name = resources
                        .getString(R.string.global_team_member_invite_status_pending)
                ),
                PropertiesOption(
                    id = "REVOKED",
                    name = resources
                        .getString(R.string.global_team_member_invite_status_revoked)
                ),
                PropertiesOption(
                    id = "EXPIRED",
                    name = resources
                        .getString(R.string.global_team_member_invite_status_expired)
                ),

                PropertiesOption(
                    id = "REJECTED",
                    name = resources
                        .getString(R.string.global_team_member_invite_status_rejected)
                ),

                )
        )

        // Role ids are capitalized words such as "Owner", unlike the uppercase status ids, so
        // renaming either set changes the values this filter produces.
        val roleField = SimpleFilterConfig(
            filterId = "roles",
            displayName = resources.getString(R.string.team_filter_role_field_name),
            choiceMode = ChoiceMode.MULTI,
            options = listOf(
                PropertiesOption(
                    id = "Owner",
                    name = resources
                        .getString(R.string.global_role_owner)
                ),
                PropertiesOption(
                    id = "Admin",
                    name = resources
                        .getString(R.string.global_role_admin)
                ),
                PropertiesOption(
                    id = "Manager",
                    name = resources
                        .getString(R.string.global_role_manager)
                ),
                PropertiesOption(
                    id = "Staff",
                    name = resources
                        .getString(R.string.global_role_staff)
                ),
                PropertiesOption(
                    id = "Viewer",
                    name = resources
                        .getString(R.string.global_role_viewer)
                ),
                PropertiesOption(
                    id = "Developer",
                    name = resources
                        .getString(R.string.global_role_developer)
                )
            )
        )

        // listOfNotNull drops a null location field, which would leave only the status and role
        // fields in the list.
        return listOfNotNull(
            locationField,
            statusField,
            roleField
        )
    }

    companion object
}
