/*
 * Checks StatementRepositoryImpl's download against a seeded backend. The file name must start
 * with the two dates, spaces turned into hyphens and the dates joined by a hyphen, and the content
 * must begin with the PDF header. A reversed range must give an ErrorResult. The repository gets
 * its own empty SpendingRepositoryState through SpendingRepositoryHolder, and the download
 * succeeds with no profile read before it.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.constants.ErrorResult
import app.statement.StatementDocumentFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.mapping.DateFormatter
import spending.wiring.SpendingRepositoryHolder
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/** J115: a card statement downloads as a PDF named after its dates; a range that ends before it starts is refused. */
@RunWith(RobolectricTestRunner::class)
class StatementRepositoryImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val api = spendingApiOf(backend.url() + "rest/")
    private val repository = StatementRepositoryImpl(
        api, SpendingRepositoryHolder(SpendingRepositoryState()), DateFormatter(), Unit, Unit, StatementDocumentFactory()
    )

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun statementIsNamedAfterItsDates() = runBlocking {
        val statement = repository.downloadStatement("01 Nov 2026", "30 Nov 2026").getOrNull()!!
        // Passing fileName as the message prints the actual name when the check fails. More text
        // follows the prefix, so only the start of the name is fixed.
        assertTrue(statement.fileName, statement.fileName.startsWith("01-Nov-2026-30-Nov-2026-"))
        // The first four bytes, decoded with the platform's default charset, must read %PDF.
        assertEquals("%PDF", String(statement.content, 0, 4))
        // A range whose end date comes before its start date is refused with an ErrorResult.
        assertTrue(repository.downloadStatement("30 Nov 2026", "01 Nov 2026") is ErrorResult)
    }
}
