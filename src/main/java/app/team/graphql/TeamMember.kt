/*
 * One team member: a non-null Contact, an optional RoleData and an optional list of location ids.
 */
package app.team.graphql

data class TeamMember(
    val contact: Contact,
    val role: RoleData?,
    val locationIds: List<String>?
) {
    override fun toString() = "TeamMember(contact=" + contact + ", role=" + role + ", locationIds=" + locationIds + ")"
}
