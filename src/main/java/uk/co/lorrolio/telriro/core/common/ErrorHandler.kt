package uk.co.lorrolio.telriro.core.common

/** The network state a screen scaffold reads for its offline banner, under the name some screens pass it by. */
typealias ErrorHandler = CommonBase
