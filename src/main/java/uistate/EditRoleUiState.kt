package uistate

import app.presets.OnceValue

/** A screen state's error, shown once: EditRoleUiState(error). */
typealias EditRoleUiState<T> = OnceValue<T>
