package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices

/** "Yes" on the table service step: the flow goes on to taking deposits. */
object TableServicesOpenTakeDeposits : TableServicesHolder()

/** "No" on the table service step: the venue is not eligible. */
object TableServicesOpenNotEligible : TableServicesHolder()

/** Back on the table service step. */
object TableServicesGoBack : TableServicesHolder()
