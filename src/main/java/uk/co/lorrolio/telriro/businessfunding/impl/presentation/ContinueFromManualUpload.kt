package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Continue from the manual bank statement upload, once the statements are uploaded.
 */
object ContinueFromManualUpload : FundingRoute()
