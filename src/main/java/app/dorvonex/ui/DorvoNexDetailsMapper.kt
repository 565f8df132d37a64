/*
 * Maps a stored card-machine entity to its details UI model, pairing a localized name label with
 * the entity's name, location and terminal ids.
 */
package app.dorvonex.ui

import android.content.res.Resources
import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.model.UiMachineNameEntity
import config.AppConfig
import app.featureflags.FeatureFlags as FeatureFlagsDelegate
import com.google.android.gms.measurement.internal.A_2
import uk.co.lorrolio.telriro.R

class DorvoNexDetailsMapper(
    @JvmField val resources: Resources,
    @JvmField val appConfig: AppConfig,
    @JvmField val featureFlagManager: FeatureFlagsDelegate,
    measurement: A_2
) {

    companion object

    /**
     * The third field is always null, and canEdit is passed through unchanged, so the caller
     * decides whether the details are editable.
     */
    fun toDetailsItem(dorvoNexEntity: DorvoNexEntity, canEdit: Boolean): UiMachineNameEntity =
        UiMachineNameEntity(
            resources.getString(R.string.card_machines_card_machine_details_machine_name_label),
            dorvoNexEntity.dorvoNexName,
            null,
            dorvoNexEntity.locationId,
            dorvoNexEntity.terminalId,
            canEdit
        )
}
