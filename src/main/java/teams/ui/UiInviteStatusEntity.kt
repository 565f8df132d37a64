/*
 * Detail row with a name, a value and an icon resource id. The overridden hashCode combines the
 * same three fields that the generated equals compares, so the two stay consistent.
 */
package teams.ui

data class UiInviteStatusEntity(override val name: String, val iconRes: Int, override val value: String) : UiTeamMemberDetailsItemEntity() {
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + iconRes.hashCode()
        return result
    }

    override fun toString(): String = "UiInviteStatusEntity(name=$name, value=$value, iconRes=$iconRes)"
}
