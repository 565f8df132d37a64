package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

/** The input screen reads the view model's state under these names. */
internal typealias UpdateSupervisorCodeInputUiState = UpdateSupervisorCodeInputState

/** The header title: the card machine's name. */
internal val UpdateSupervisorCodeInputState.title: String get() = dorvoNexName

/** The header subtitle: the card machine's serial number, if known. */
internal val UpdateSupervisorCodeInputState.subtitle: String? get() = serialNumber

/** The header icon: the card machine model's drawable. */
internal val UpdateSupervisorCodeInputState.icon: Int get() = dorvoNexIcon

/** Set by the keyboard's Next action on the first field until the confirm field loses focus. */
internal val UpdateSupervisorCodeInputState.focusConfirmInput: Boolean get() = shouldConfirmInputHaveFocus

internal val UpdateSupervisorCodeInputState.isInputValueError: Boolean get() = showInputError

internal val UpdateSupervisorCodeInputState.isConfirmInputValueError: Boolean get() = showConfirmInputError
