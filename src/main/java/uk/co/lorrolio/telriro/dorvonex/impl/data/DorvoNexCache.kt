package uk.co.lorrolio.telriro.dorvonex.impl.data

import uk.co.lorrolio.telriro.data.repository.filter.LogoutClearFilter

/**
 * The app-wide filter state holder (binding 58, filterRepositoryProvider): its users read it as
 * the logout-cleared filter repository.
 */
typealias DorvoNexCache = LogoutClearFilter
