/*
 * Drives SpendingRepositoryImpl over HTTP against a BackendStandIn built on Store.seeded(), then
 * checks the repository's results and what the backend's store or the shared
 * SpendingRepositoryState hold afterwards. JUnit 4 makes a new instance for each test, so every
 * test gets a fresh store, backend, state and repository, and stop closes the backend after it.
 * Each test submits the security questions through the raw api before reading the user state. The
 * tests that act on the card, a freeze or a passcode, read the user state before they do.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.card.activation.ActivationStatuses.ActivationInProgress
import app.constants.ErrorResult
import app.card.activation.ActivationStatuses.RegistrationIncomplete
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import spending.wiring.SpendingRepositoryBinder
import spending.wiring.SpendingRepositoryHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus
import uk.co.lorrolio.telriro.spending.impl.data.network.request.KbaRequest

/**
 * J111 then J118: once the security questions are answered the card is in use; freezing the spending card reaches the card service,
 * and the card reads as frozen afterwards (a failed profile read forgets the bank details and the stored card), while a freeze the service refuses is reported and changes nothing; J112: the texted passcode unlocks the card details once.
 */
@RunWith(RobolectricTestRunner::class)
class SpendingRepositoryImplTest {
    /**
     * Kept as a field so tests can change the backend's data directly, as the refused-freeze test
     * does, and read back the passcode the backend sent.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The path rest/ ends in a slash, which Retrofit requires of a base URL, and the API's
     * relative paths resolve under it.
     */
    private val api = spendingApiOf(backend.url() + "rest/")
    /**
     * The repository gets this same state object and the assertions read it directly, so tests can
     * see what the repository cached.
     */
    private val state = SpendingRepositoryState()
    private val repository = spendingRepositoryOf(api, context, state)

    @After
    fun stop() {
        // In failedProfileReadForgetsTheCachedBankDetailsAndCard this is a second close, after the
        // one inside the test.
        backend.close()
    }

    /**
     * Posts three pairs, each an answer followed by its question, straight through the api and not
     * through the repository. The user only moves past RegistrationIncomplete once the backend has
     * taken these answers.
     */
    private suspend fun answerSecurityQuestions() =
        api.submitKba(KbaRequest("Rex", "What was the name of your first pet?", "Bristol", "In which town were you born?", "Mini", "What was your first car?"))

    @Test
    fun frozenCardStaysFrozen() = runBlocking {
        // Before the questions are answered, the seeded user reads as RegistrationIncomplete.
        assertEquals(RegistrationIncomplete, repository.getUserState().getOrNull())
        answerSecurityQuestions()

        // The cast throws, and so fails the test, if the state isn't ActivationInProgress. first()
        // throws if the seeded user has no card.
        val card = (repository.getUserState().getOrNull() as ActivationInProgress).cards.first()
        assertEquals(CardStatus.Active, card.cardStatus)

        // The !! fails the test if getOrNull yields null, so a freeze that comes back with no
        // value counts as a failure.
        repository.toggleCardFreeze(true).getOrNull()!!
        assertEquals(CardStatus.Suspended, (repository.getUserState().getOrNull() as ActivationInProgress).cards.first().cardStatus)
    }

    @Test
    fun failedProfileReadForgetsTheCachedBankDetailsAndCard() = runBlocking {
        answerSecurityQuestions()
        val card = (repository.getUserState().getOrNull() as ActivationInProgress).cards.first()
        // Before the failure, the profile read has cached the account number in state and stored
        // the card's id as the current card token.
        assertEquals("12345678", state.getAccountInformation().value.accountNumber)
        assertEquals(card.cardId, repository.getCurrentCardTokenFromPrefs())

        // With the backend closed, the next profile read fails at the network, which is the
        // failure this test needs.
        backend.close()
        assertTrue(repository.getUserState() is ErrorResult)
        // After the failure both caches must be cleared. The account information goes to null, and
        // the stored token becomes an empty string, not null.
        assertEquals(null, state.getAccountInformation().value)
        assertEquals("", repository.getCurrentCardTokenFromPrefs())
    }

    @Test
    fun refusedFreezeIsReportedAndTheCardStaysAsItWas() = runBlocking {
        answerSecurityQuestions()
        // The user state is read while the card is still active. Only after that is the stored
        // card switched to TERMINATED, so the repository's view and the backend's disagree.
        repository.getUserState()
        // The card service refuses any move of a terminated card.
        (store.`object`("spending")["cards"] as List<MutableMap<String, Any>>).first()["card_state"] = "TERMINATED"

        // The refused freeze must come back as an ErrorResult, not as an exception.
        assertTrue(repository.toggleCardFreeze(true) is ErrorResult)
        // errorState keeps the card's status from before the attempt, Active. It shows neither the
        // Suspended that was asked for nor the backend's TERMINATED.
        assertEquals(CardStatus.Active, state.errorState.value.cardStatus)
    }

    @Test
    fun textedPasscodeUnlocksCardDetailsOnce() = runBlocking {
        answerSecurityQuestions()
        repository.getUserState()
        // The host and the binder both wrap the repository that read the user state above, and the
        // state object is shared with it.
        val otp = OtpRepositoryImpl(api, state, Unit, SpendingRepositoryHost(repository), SpendingRepositoryBinder(repository))
        otp.requestOtp().getOrThrow()
        // The backend records the last passcode it sent under lastOtp in its store, so the test
        // can read the code a user would get by text.
        val texted = store.`object`("spending")["lastOtp"] as String

        assertTrue(otp.verifyViewDetailsOtp(texted).isSuccess)
        // Verifying the same code a second time must fail, because a passcode unlocks the details
        // only once.
        assertTrue(otp.verifyViewDetailsOtp(texted).isFailure)
    }
}
