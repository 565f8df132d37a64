package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import di.ModuleHolder
import uk.co.lorrolio.telriro.ApplicationComponent
import uk.co.lorrolio.telriro.SwitchingProvider
import uk.co.lorrolio.telriro.TelriroComponentImpl

/*
 * The components under the names the receipt QR code factory reads them by: the injected
 * holder's switching provider belongs to the fragment component (its module) and builds from the
 * application component.
 */

/** The application component the provider builds from. */
internal val SwitchingProvider.singletonComponent: ApplicationComponent
    get() = component

/** The fragment component the provider belongs to. */
internal val SwitchingProvider.parentComponent: ModuleHolder
    get() = module

/** The fragment component's application component. */
internal val TelriroComponentImpl.singletonComponent: ApplicationComponent
    get() = component
