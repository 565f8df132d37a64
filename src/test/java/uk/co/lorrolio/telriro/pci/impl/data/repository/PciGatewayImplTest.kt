package uk.co.lorrolio.telriro.pci.impl.data.repository

import app.constants.ErrorResult
import app.datetime.DateTimeAdapter
import app.graphql.input.DateTimeAdapters
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pcidomain.CompliantStatus
import pcidomain.PciComplianceMapper
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.pci.impl.domain.StatusAlreadyCompliantException

/**
 * J133: a business that isn't compliant confirms PCI compliance once, and is compliant with its data security policy;
 * confirmed again, the backend's "already compliant" comes back as such.
 */
@RunWith(RobolectricTestRunner::class)
class PciGatewayImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()
    private val gateway = PciGatewayImpl(apolloClient, PciComplianceMapper)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun complianceIsConfirmedOnce() = runBlocking {
        val status = gateway.setPciStatus("cust-2").getOrNull() as CompliantStatus
        assertEquals("3.2", status.policies!!.url)
        val again = gateway.setPciStatus("cust-2")
        // The backend answers the second confirmation "already compliant", which the agreement screen reads by its type.
        assertTrue(again.toString(), (again as ErrorResult).error is StatusAlreadyCompliantException)
    }
}
