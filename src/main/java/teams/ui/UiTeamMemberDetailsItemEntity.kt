package teams.ui

/**
 * One labelled row of a team member's details: name is the label, value the text shown.
 */
sealed class UiTeamMemberDetailsItemEntity {
    abstract val name: String
    abstract val value: String
}
