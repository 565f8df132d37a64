package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import uk.co.lorrolio.telriro.SessionHolder
import uk.co.lorrolio.telriro.SwitchingProvider

/**
 * The provider the fragment's injected holder keeps (the fragment component's first switching
 * provider), under the name the email receipt factory reads its component and module by.
 */
internal val SessionHolder.sessionComponent: SwitchingProvider
    get() = target
