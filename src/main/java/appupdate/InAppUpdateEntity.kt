/*
 * Says whether an app update is required and how to install it.
 */
package appupdate

import uk.co.lorrolio.telriro.maintenance.impl.domain.entity.AppUpdateType

data class InAppUpdateEntity(
    val isUpdateRequired: Boolean,
    val installType: AppUpdateType
)
