package mapper

/**
 * The billing repository's invoice mapper: the first commit's [app.device.FlagProvider], built over
 * the date parser, whose convertRecords maps the billing invoices query result to invoice entities.
 */
typealias InvoiceMapper = app.device.FlagProvider
