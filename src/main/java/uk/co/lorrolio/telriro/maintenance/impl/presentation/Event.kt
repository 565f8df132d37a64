package uk.co.lorrolio.telriro.maintenance.impl.presentation

/**
 * A one-off event of the maintenance screen: leave it, update now, or open the web page.
 */
abstract class Event
