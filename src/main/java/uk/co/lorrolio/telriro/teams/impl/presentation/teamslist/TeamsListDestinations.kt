package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import uk.co.lorrolio.telriro.R

/** The overview pages behind the team list: coming from one of them, the list opens empty. */
internal enum class NavgraphoverviewDestinations(val navId: Int) {
    ENCHANTED_STATUS(R.id.overview_enchanted_status),
    REPORTS(R.id.overview_reports),
    REFUND(R.id.navigation_refund),
}

/** The pages the team list opens: coming back from one of them, the list pops itself. */
internal enum class TeamsNavgraphForwardDestinations(val navId: Int) {
    SETTINGS(R.id.teamsEditRolesFragment),
    INVITE(R.id.teamsAddRoleFragment),
    LEARN_MORE(R.id.teamsLearnMoreFragment),
}
