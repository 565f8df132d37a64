package viewmodel

/**
 * What the transactions paging source remembers between pages: the id of the last transaction it
 * delivered and the date header it delivered last, so the next page neither repeats them.
 */
class ListState {
    var lastTransactionId: String = ""
    var lastDate: String = ""
}
