package payment

import app.payment.TransactionsFilterFactory
import app.presets.DateRangeCollaborator
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

/** The default transactions filter (today, all locations and card machines). */
fun TransactionsFilter.Companion.buildTransactionsFilter(collaborator: DateRangeCollaborator): TransactionsFilter =
    TransactionsFilterFactory.buildTransactionsFilter(collaborator)
