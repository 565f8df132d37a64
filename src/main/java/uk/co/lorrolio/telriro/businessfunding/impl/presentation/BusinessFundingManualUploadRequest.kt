package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * The user chose to upload bank statements by hand: the activity opens the manual upload screen.
 */
object BusinessFundingManualUploadRequest : FundingRoute()
