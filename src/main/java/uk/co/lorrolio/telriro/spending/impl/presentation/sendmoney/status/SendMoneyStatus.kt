package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status

/**
 * Picks the result section and its action button on the status screen.
 */
enum class SendMoneyStatus {

    // Send money success
    Success,

    // Send money failure
    Failure,

    // Send money failure - Already ongoing transaction
    AnotherTransaction
}
