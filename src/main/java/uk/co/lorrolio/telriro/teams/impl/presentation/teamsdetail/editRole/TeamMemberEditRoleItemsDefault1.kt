package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import kotlin.jvm.internal.Lambda

// Default content type of the role items: always null.
object TeamMemberEditRoleItemsDefault1 : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every role item shares one null content type.
     */
    override fun invoke(it: Any?): Nothing? = null
}
