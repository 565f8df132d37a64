package maintenancestate

/**
 * What the maintenance check found: still checking, the app is available, the app is in
 * maintenance (kill switch), or an update is required first.
 */
sealed class State

object CheckingState : State()

object AppAvailableState : State()

object MaintenanceModeState : State()

object UpdateRequiredState : State()
