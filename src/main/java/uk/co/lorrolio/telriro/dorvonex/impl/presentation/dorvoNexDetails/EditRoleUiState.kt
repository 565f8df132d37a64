package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

/**
 * The return-or-replace button's one-shot event: the details screen opens the return-or-replace
 * reasons for its own card machine.
 */
internal data object EditRoleUiState : DorvoNexDetailsBase()
