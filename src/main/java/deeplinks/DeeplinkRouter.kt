package deeplinks

import com.google.common.collect.ImmutableSet
import uk.co.lorrolio.telriro.coredeeplink.impl.DeepLinkHelper

/** The deep link handlers the app routes links through (the DI root's binding 57: one DeepLinkHelper). */
class DeeplinkRouter(val handlers: ImmutableSet<DeepLinkHelper>)
