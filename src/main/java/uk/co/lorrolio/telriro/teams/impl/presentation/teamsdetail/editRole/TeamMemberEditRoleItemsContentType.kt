/*
 * Maps a list index to the content type of that role item.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import kotlin.jvm.internal.Lambda
import app.teams.entity.RolesDescriptionEntity

/**
 * The index must lie within items, or items[index] throws.
 */
class TeamMemberEditRoleItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<RolesDescriptionEntity>
) : Lambda<Any?>(1), Function1<Int, Any?> by { index: Int -> contentType(items[index]) }
