/*
 * Wraps a single UiMachineNameEntity in an immutable value class with generated equality.
 */
package dorvonex

import app.dorvonex.model.UiMachineNameEntity

data class DisplayDorvoNexEditEvent(
    val machineNameEntity: UiMachineNameEntity
)
