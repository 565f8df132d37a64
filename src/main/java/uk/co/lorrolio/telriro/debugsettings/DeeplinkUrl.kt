package uk.co.lorrolio.telriro.debugsettings

/**
 * One deep link of the debug screen's list, as the whole url text.
 */
typealias DeeplinkUrl = String
