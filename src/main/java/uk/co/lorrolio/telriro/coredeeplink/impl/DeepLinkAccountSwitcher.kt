package uk.co.lorrolio.telriro.coredeeplink.impl

/**
 * The deep-link account switcher the DI root builds (customer loader, customers repository,
 * dispatchers) and hands to DeeplinkNavigator: the deep-link validator, which tells whether a
 * link's customer (its mid) asks for an account switch.
 */
typealias DeepLinkAccountSwitcher = DeeplinkValidatorImpl
