package uk.co.lorrolio.telriro.core.common

/** The network state when a validated internet connection is up. */
object NetworkConnected : CommonBase()
