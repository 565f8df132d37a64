package uk.co.lorrolio.telriro.transactions.impl.data.repository

import app.constants.ErrorResult
import app.interop.CompatibilityAdapter
import app.payment.RefundRequestEntity
import app.payment.ReverseRequestEntity
import app.payment.TransactionDateGroupEntity
import app.payment.TransactionPagedSearchInputEntity
import app.payment.TransactionSearchInputEntity
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.lorrolio.telriro.domain.entity.transactions.TransactionStatusEntity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity.ApprovedEntity

/**
 * J30 and J31: today's transactions of the business are listed by day, and a search finds one by its order number; J32: a status
 * filter keeps the transactions of that status; J30, J32: this year's transactions come page by page, each page older than the last.
 * J41 and J42: a refund, remote or face to face, is approved up to what is left of the sale and refused beyond it, and a
 * sale is reversed once; the status filter then lists the sale as reversed and the refunds as refunded.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val repository = TransactionsRepoImpl(
        PreAuthRepoImpl(apolloClient, PaymentStatusMapper()), apolloClient, CompatibilityAdapter(5), PaymentStatusMapper()
    )

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    private suspend fun today(searchQuery: String?, statuses: List<TransactionStatusEntity> = emptyList()) = repository.getTransactionsSearchResult(
        TransactionPagedSearchInputEntity(
            TransactionSearchInputEntity(
                "cust-1", emptyList(), "Today", null, "00:00", emptyList(), ArrayList(), emptyList(), "AllDay", null, "23:59",
                statuses, false, searchQuery
            ),
            null, null, 50
        )
    ).getOrNull()!!.transactionDateGroups.map { it as TransactionDateGroupEntity }

    @Test
    fun todaysTransactionsAreListedAndSearched() = runBlocking {
        val groups = today(null)
        assertEquals(1, groups.size)
        assertTrue(groups.single().transactions.any { it.transactionId == "tx-0001" })
        val declined = today(null, listOf(TransactionStatusEntity.DECLINED)).flatMap { it.transactions }
        assertEquals(listOf("tx-0002", "tx-0069"), declined.map { it.transactionId }.sorted())
        assertEquals(listOf("tx-0001"), today("ORD-00001").flatMap { group -> group.transactions.map { it.transactionId } })
    }

    @Test
    fun thisYearsTransactionsPageBackInTime() = runBlocking {
        suspend fun page(cursor: String?) = repository.getTransactionsSearchResult(
            TransactionPagedSearchInputEntity(
                TransactionSearchInputEntity(
                    "cust-1", emptyList(), "thisyear", null, "00:00", emptyList(), ArrayList(), emptyList(), "BankingWindow", null, "00:00",
                    emptyList(), true, ""
                ),
                cursor, null, 50
            )
        ).getOrNull()!!
        val first = page(null)
        val second = page(first.cursors.nextCursor!!)
        fun ids(result: app.payment.TransactionsSearchResultEntity) = result.transactionDateGroups.flatMap { (it as TransactionDateGroupEntity).transactions }
        assertEquals(50, ids(first).size)
        assertTrue(ids(first).map { it.transactionId }.intersect(ids(second).map { it.transactionId }.toSet()).isEmpty())
        assertTrue(!ids(first).last().transactionDateTime.isBefore(ids(second).first().transactionDateTime))
    }

    @Test
    fun refundsStopAtTheSaleAndASaleIsReversedOnce() = runBlocking {
        suspend fun listed(status: TransactionStatusEntity) = today(null, listOf(status)).flatMap { group -> group.transactions.map { it.transactionId } }
        val refunded = listed(TransactionStatusEntity.REFUNDED)
        fun refund(amount: Int) = RefundRequestEntity("tx-0001", "loc-1", amount, "Returned", "", false)
        assertEquals(ApprovedEntity, repository.sendRemoteRefundRequest(refund(200)).getOrNull())
        assertTrue(repository.sendRemoteRefundRequest(refund(300)) is ErrorResult)
        fun faceToFace(amount: Int) = RefundRequestEntity("tx-0001", "loc-1", amount, "Returned", "", true)
        assertEquals(ApprovedEntity, repository.sendFaceToFaceRefundRequest(faceToFace(220)).getOrNull())
        assertTrue(repository.sendFaceToFaceRefundRequest(faceToFace(1)) is ErrorResult)

        assertEquals(ApprovedEntity, repository.sendReverseRequest(ReverseRequestEntity("tx-0001", "loc-1")).getOrNull())
        assertTrue(repository.sendReverseRequest(ReverseRequestEntity("tx-0001", "loc-1")) is ErrorResult)
        // The status filter lists the reversed sale under Reversed (no longer under Sale) and the two refunds under Refunded.
        assertEquals(listOf("tx-0001"), listed(TransactionStatusEntity.REVERSED))
        assertTrue(listed(TransactionStatusEntity.SALE).toString(), "tx-0001" !in listed(TransactionStatusEntity.SALE))
        assertEquals(refunded.size + 2, listed(TransactionStatusEntity.REFUNDED).size)
    }
}
