/*
 * Maps a list index to the key of that role item.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import kotlin.jvm.internal.Lambda
import app.teams.entity.RolesDescriptionEntity

/**
 * Each call looks the item up by index, and an out-of-range index throws.
 */
class TeamMemberEditRoleItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<RolesDescriptionEntity>
) : Lambda<Any?>(1), Function1<Int, Any?> by { index: Int -> key(items[index]) }
