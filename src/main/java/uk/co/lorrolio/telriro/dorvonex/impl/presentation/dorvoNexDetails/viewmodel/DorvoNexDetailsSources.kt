package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.dorvonex.model.UiMachineNameEntity
import app.dorvonex.ui.DorvoNexDetailsMapper
import app.featureflags.FeatureFlags
import config.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import machine.CardMachineDto
import machine.toCardMachineDto
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl

/*
 * What the card machine details collector reads: the account permissions under the names of the
 * rows they switch on, the remote string flags, the machine's header row, and the machine itself.
 */

/** The machine's name row (the header) may be edited. */
internal fun AppConfig.isDetailsHeaderEnabled(): Boolean = canEditDorvoNexName()

/** The supervisor code row is shown. */
internal fun AppConfig.isSupervisorCodeEnabled(): Boolean = canViewDorvoNexSupervisorCode()

/** The supervisor code may be updated (the remote switch is checked besides). */
internal fun AppConfig.isSupervisorCodeUpdateEnabled(): Boolean = canEditDorvoNexSupervisorCode()

/** The activation code row is shown. */
internal fun AppConfig.isActivationCodeEnabled(): Boolean = canViewLanbeNiaCode()

/** A remote string flag's value. */
internal fun FeatureFlags.getString(config: uk.co.lorrolio.telriro.featureflags.AppConfig): String = getStringFlag(config)

/** The account permissions the mapper reads. */
internal val DorvoNexDetailsMapper.appConfigManager: AppConfig
    get() = appConfig

/** The remote flags the mapper reads. */
internal val DorvoNexDetailsMapper.remoteConfig: FeatureFlags
    get() = featureFlagManager

/** The header row: the machine's name, editable where [canEdit]. */
internal fun DorvoNexDetailsMapper.createHeaderItem(data: CardMachineDto, canEdit: Boolean): UiMachineNameEntity =
    UiMachineNameEntity(
        resources.getString(R.string.card_machines_card_machine_details_machine_name_label),
        data.name,
        null,
        data.locationId,
        data.terminalId,
        canEdit
    )

/** One card machine of a location, watched over the network, as the details screen reads it. */
internal fun DorvoNexGatewayImpl.getDorvoNex(locationId: String, terminalId: String): Flow<ConstantsHolder<CardMachineDto>> =
    getDorvoNexEntity(locationId, terminalId).map { result ->
        when (result) {
            is SuccessResult -> SuccessResult(result.data.toCardMachineDto())
            is ErrorResult -> result
        }
    }
