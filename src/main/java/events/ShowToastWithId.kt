package events

/**
 * A failed statement download, as the statements' view model reports it: the spending screens open the statements'
 * error page (its try again and back) for it.
 */
typealias ShowToastWithId = spendingnav.ShowStatementError
