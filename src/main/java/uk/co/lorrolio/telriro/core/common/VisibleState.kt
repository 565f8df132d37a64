package uk.co.lorrolio.telriro.core.common

/** The network state in which the scaffold shows its offline banner: [NetworkDisconnected]. */
typealias VisibleState = NetworkDisconnected
