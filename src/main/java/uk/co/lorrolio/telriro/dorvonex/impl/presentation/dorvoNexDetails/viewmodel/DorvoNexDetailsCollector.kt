/*
 * Turns each result of the card machine details flow into a DorvoNexDetailsState and hands it to
 * the downstream collector. In the view model, that collector writes into the screen's LiveData.
 * On success it reads the mapper, resources and config through the view model and builds rows in a
 * fixed order: header, supervisor code, activation code, serial number, terminal id, make and
 * model, location, address, status. It then tracks a details event with the header title and
 * derives the return banner and return-or-replace flag from the collection status. On error it
 * reads the view model's current state, so it depends on that state already holding a value.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel

import app.analytics.events.DorvoNexDetailsEvent
import app.presets.OnceValue
import app.dorvonex.model.ReturnStatusBannerItemEntity
import app.dorvonex.model.UiActivationCodeEntity
import app.dorvonex.model.UiLocationAddressEntity
import app.dorvonex.model.UiLocationNicknameEntity
import app.dorvonex.model.UiMachineMakeModelEntity
import app.dorvonex.model.UiSerialNumberEntity
import app.dorvonex.model.UiStatusEntity
import app.dorvonex.model.UiSupervisorCodeEntity
import app.dorvonex.model.UiTerminalIdEntity
import kotlinx.coroutines.flow.FlowCollector
import machine.CardMachineDto
import machine.Device
import app.dorvonex.data.EmailLogin
import org.joda.time.format.DateTimeFormat
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexDetailsState
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeConfig
import uk.co.lorrolio.telriro.domain.entity.selectaccount.ActivationCodeStateEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CollectionStatus
import uk.co.lorrolio.telriro.featureflags.AppConfig
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/**
 * Turns each repository result into a DorvoNexDetailsState and passes it to downstream. A
 * success rebuilds the rows from the fields present. An error keeps the previous rows and only
 * swaps in the error.
 */
internal class DorvoNexDetailsCollector(
    private val downstream: FlowCollector<DorvoNexDetailsState>,
    private val viewModel: DorvoNexDetailsViewModel
) : FlowCollector<ConstantsHolder<CardMachineDto>> {
    /**
     * The when is the function's expression body, so it must be exhaustive: it compiles only
     * because SuccessResult and ErrorResult cover every ConstantsHolder. Both branches end in
     * downstream.emit, so emit suspends until the new state has been handed on.
     */
    override suspend fun emit(value: ConstantsHolder<CardMachineDto>) =
        when (value) {
            is SuccessResult -> {
                val data = value.data
                val mapper = viewModel.dorvoNexSource
                // A null address becomes an empty string, so the address row further down is left
                // out both for a null address and for an empty one.
                val address = data.address.orEmpty()
                val appConfigManager = mapper.appConfigManager
                val resources = mapper.resources
                // The header item is always added first. Every other row is added only when its
                // field has a value, so the list order is the order rows appear on screen.
                val dorvoNexEntityList = buildList {
                    add(mapper.createHeaderItem(data, appConfigManager.isDetailsHeaderEnabled()))
                    val supervisorCode = data.supervisorCode
                    if (supervisorCode != null) {
                        val label = resources.getString(R.string.card_machines_card_machine_details_supervisor_code_label)
                        // The audit entry picked here supplies the updated-by line. When the
                        // result is null, the supervisor code row gets null as that text.
                        val auditLogEntry = kotlin.collections.u_2.K(data.auditLogs)
                        val updatedByText = if (auditLogEntry != null) {
                            // The pattern gives a two-digit day, a short month name, a four-digit
                            // year and a 24-hour time. Joda takes the month name from the default
                            // locale.
                            val date = DateTimeFormat.forPattern("dd MMM yyyy, HH:mm").print(auditLogEntry.updatedAt)
                            // An email login puts the user's address into the text after the date.
                            // A device author gets the date only.
                            when (val author = auditLogEntry.updatedBy) {
                                is EmailLogin -> resources.getString(
                                    R.string.card_machines_device_audit_log_updated_by_user_label,
                                    date,
                                    author.email
                                )
                                Device -> resources.getString(
                                    R.string.card_machines_device_audit_log_updated_by_device_label,
                                    date
                                )
                                // The compiler doesn't see the terminal through its alias Device: it is the only other source.
                                else -> resources.getString(
                                    R.string.card_machines_device_audit_log_updated_by_device_label,
                                    date
                                )
                            }
                        } else {
                            null
                        }
                        // This flag goes into the row unchanged. It is separate from
                        // canUpdateSupervisorCode, which decides whether updating is offered at
                        // all.
                        val isSupervisorCodeEnabled = appConfigManager.isSupervisorCodeEnabled()
                        // Updating is switched on remotely and never offered for the bluetooth model
                        val canUpdateSupervisorCode = if (appConfigManager.isSupervisorCodeUpdateEnabled()) {
                            // Both the local flag and the remote value are needed. With
                            // isSupervisorCodeUpdateEnabled false, the remote string is never read
                            // and the result is false.
                            UpdateSupervisorCodeConfig.fromString(
                                mapper.remoteConfig.getString(AppConfig.UPDATE_SUPERVISOR_CODE)
                            ) == UpdateSupervisorCodeConfig.ENABLED &&
                                data.model != "locations.priveDex.model:ingenico-iwl252-bluetooth"
                        } else {
                            false
                        }
                        // The arguments are positional, so their order must match
                        // UiSupervisorCodeEntity's constructor. data.isSupervisorCodeEditable is
                        // passed separately from the computed canUpdateSupervisorCode.
                        add(
                            UiSupervisorCodeEntity(
                                label,
                                supervisorCode,
                                updatedByText,
                                data.locationId,
                                data.terminalId,
                                data.model,
                                data.serialNumber,
                                data.reference,
                                isSupervisorCodeEnabled,
                                canUpdateSupervisorCode,
                                data.isSupervisorCodeEditable
                            )
                        )
                    }
                    val activationCode = data.activationCode
                    // The row is added whenever a code exists, even when its state keeps the code
                    // itself from being shown.
                    if (activationCode != null) {
                        val label = resources.getString(R.string.card_machines_card_machine_details_activation_code_label)
                        val activationCodeState = data.activationCodeState
                        // Successful shows the real code, and NotAvailable shows an explanatory
                        // string in its place. Any other state, including NotDispatched, leaves
                        // the shown value null.
                        val shownCode = when (activationCodeState) {
                            ActivationCodeStateEntity.Successful -> activationCode
                            ActivationCodeStateEntity.NotAvailable -> resources.getString(
                                R.string.card_machines_card_machine_details_activation_code_not_available_body
                            )
                            else -> null
                        }
                        // The last flag is true only for NotDispatched. For that state the row
                        // carries a null value together with a true flag.
                        add(
                            UiActivationCodeEntity(
                                label,
                                shownCode,
                                appConfigManager.isActivationCodeEnabled(),
                                activationCodeState == ActivationCodeStateEntity.NotDispatched
                            )
                        )
                    }
                    // These three rows only need a non-null value. An empty serial number,
                    // terminal id or make and model still gets a row, unlike the nickname and
                    // address below.
                    val serialNumber = data.serialNumber
                    if (serialNumber != null) {
                        val label = resources.getString(R.string.card_machines_card_machine_details_serial_number_label)
                        val body = resources.getString(R.string.card_machines_card_machine_details_serial_number_body)
                        add(UiSerialNumberEntity(label, serialNumber, body))
                    }
                    val terminalId = data.terminalId
                    if (terminalId != null) {
                        val label = resources.getString(R.string.card_machines_card_machine_details_identification_label)
                        add(UiTerminalIdEntity(label, terminalId))
                    }
                    val makeAndModel = data.makeAndModel
                    if (makeAndModel != null) {
                        val label = resources.getString(R.string.card_machines_card_machine_details_make_and_model_label)
                        add(UiMachineMakeModelEntity(label, makeAndModel))
                    }
                    val locationNickname = data.locationNickname
                    // isNullOrEmpty also drops an empty nickname, which a plain null check would
                    // keep.
                    if (!locationNickname.isNullOrEmpty()) {
                        val label = resources.getString(R.string.card_machines_card_machine_details_location_label)
                        add(UiLocationNicknameEntity(label, locationNickname))
                    }
                    if (address.isNotEmpty()) {
                        val label = resources.getString(R.string.card_machines_card_machine_details_address_label)
                        add(UiLocationAddressEntity(label, address))
                    }
                    val status = data.status
                    if (status != null) {
                        // This when is used as a value, so every DorvoNexStatus needs a string
                        // here. A new status fails to compile until it is mapped.
                        val statusText = when (status) {
                            DorvoNexStatus.PENDINGACTIVATION -> R.string.global_card_machine_status_pending_activation
                            DorvoNexStatus.ACTIVE -> R.string.global_card_machine_status_active
                            DorvoNexStatus.BLOCKREQUESTED -> R.string.global_card_machine_status_block_requested
                            DorvoNexStatus.BLOCKED -> R.string.global_card_machine_status_blocked
                            DorvoNexStatus.UNBLOCKREQUESTED -> R.string.global_card_machine_status_unblock_requested
                            DorvoNexStatus.CLOSED -> R.string.global_card_machine_status_closed
                        }
                        val label = resources.getString(R.string.card_machines_card_machine_details_status_label)
                        // The row keeps the raw status next to its localized text.
                        add(UiStatusEntity(label, resources.getString(statusText), status))
                    }
                }
                // The title comes from a second header item, built with the view model's
                // appConfigManager. A null value becomes an empty string. The same title is
                // tracked and used as the toolbar title.
                val title = mapper
                    .createHeaderItem(data, viewModel.appConfigManager.isDetailsHeaderEnabled())
                    .value.orEmpty()
                // A details event is tracked for every successful result, so each emission of the
                // source flow is counted separately.
                viewModel.tracker.track(DorvoNexDetailsEvent(title))
                val newState = if (dorvoNexEntityList.isNotEmpty()) {
                    val collectionStatus = data.collectionStatus
                    // Return or replace is offered only when the feature flag is on and the
                    // collection status is NONE. For example, COLLECTIONREQUESTED with the flag on
                    // gives false, plus the return-requested banner.
                    val isReturnOrReplaceEnabled = viewModel.featureFlagManager
                        .isEnabled(FeatureFlag.SINGLE_CARD_MACHINE_RETURN_OR_REPLACE)
                        && (collectionStatus == CollectionStatus.NONE)
                    // Each collection stage maps to a title, subtitle and icon. NONE and any other
                    // status give no banner.
                    val returnStatusBannerItemEntity = when (collectionStatus) {
                        CollectionStatus.COLLECTIONREQUESTED -> ReturnStatusBannerItemEntity(
                            StringResource(R.string.card_machines_card_machine_details_return_requested_banner_title),
                            StringResource(R.string.card_machines_card_machine_details_return_requested_banner_subtitle),
                            R.drawable.ic_access_time_40px
                        )
                        CollectionStatus.COLLECTIONSTARTED -> ReturnStatusBannerItemEntity(
                            StringResource(R.string.card_machines_card_machine_details_return_in_progress_banner_title),
                            StringResource(R.string.card_machines_card_machine_details_return_in_progress_banner_subtitle),
                            R.drawable.ic_dispatched
                        )
                        CollectionStatus.COLLECTED -> ReturnStatusBannerItemEntity(
                            StringResource(R.string.card_machines_card_machine_details_return_complete_banner_title),
                            StringResource(R.string.card_machines_card_machine_details_return_complete_banner_subtitle),
                            R.drawable.ic_check_circle_40px
                        )
                        else -> null
                    }
                    DorvoNexDetailsState(
                        isLoading = false,
                        dorvoNexEntityList = dorvoNexEntityList,
                        toolbarTitle = title,
                        isReturnOrReplaceEnabled = isReturnOrReplaceEnabled,
                        returnStatusBannerItemEntity = returnStatusBannerItemEntity
                    )
                } else {
                    // An empty row list produces no title or banner; the state carries
                    // EmptyDorvoNexDetailsException as its error.
                    DorvoNexDetailsState(
                        isLoading = false,
                        dorvoNexEntityList = dorvoNexEntityList,
                        error = OnceValue(DorvoNexDetailsViewModel.EmptyDorvoNexDetailsException())
                    )
                }
                // In the view model, downstream is mutableUiState's setValue, so this replaces the
                // whole screen state at once.
                downstream.emit(newState)

            }

            is ErrorResult -> with(requireNotNull(viewModel.mutableUiState.value)) {
                // isLoading is forced to false and the error gets a fresh OnceValue. The rows,
                // title, banner and return-or-replace flag are copied from the previous state;
                // fields not named here take their defaults.
                downstream.emit(
                    DorvoNexDetailsState(
                        isLoading = false,
                        returnStatusBannerItemEntity = returnStatusBannerItemEntity,
                        dorvoNexEntityList = dorvoNexEntityList,
                        toolbarTitle = toolbarTitle,
                        isReturnOrReplaceEnabled = isReturnOrReplaceEnabled,
                        error = OnceValue(value.error)
                    )
                )
            }
        }
}
