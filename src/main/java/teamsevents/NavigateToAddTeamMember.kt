package teamsevents

/** The team members list asks to open the add-member flow (its role pick comes first). */
data object NavigateToAddTeamMember
