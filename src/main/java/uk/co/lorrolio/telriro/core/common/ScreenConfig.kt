package uk.co.lorrolio.telriro.core.common

/** The network state a screen is drawn over, under the name the card settings screen takes it by. */
typealias ScreenConfig = CommonBase
