package uk.co.lorrolio.telriro.core.common

/** The network state when there is no validated internet connection. */
object NetworkDisconnected : CommonBase()
