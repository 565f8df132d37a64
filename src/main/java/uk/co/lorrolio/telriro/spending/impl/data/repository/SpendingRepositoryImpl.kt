package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.card.activation.ActivationStatuses.ActivationError
import app.card.activation.ActivationStatuses.RegistrationIncomplete as ActivationInProgress
import app.card.activation.ActivationStatuses.IncompleteStatuses as ActivationNone
import app.card.activation.ActivationStatuses as ActivationStatus
import app.card.activation.ActivationStatuses.ActivationInProgress as ActivationSuccess
import android.content.res.Resources
import androidx.datastore.preferences.core.stringPreferencesKey
import app.card.CardEntity
import app.payment.model.UserTokenEntity
import kotlinx.coroutines.flow.first
import logging2.Logger2
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.spending.impl.data.network.request.GetClientAccessTokenRequest
import app.payment.model.BankAccountEntity
import kotlinx.coroutines.flow.Flow
import app.device.FlagProvider
import dispatchers.DispatcherProvider
import app.featureflags.FeatureFlags
import kotlinx.coroutines.withContext
import spending.mapping.AccountMapper
import spending.mapping.CardStatusMapper
import spending.mapping.PaymentRequestFactory
import spending.mapping.TransactionMapper
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.spending.entity.SpendingTransactionResult
import uk.co.lorrolio.telriro.data.common.datastore.DataStoreProviderImpl
import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus
import uk.co.lorrolio.telriro.spending.api.entity.ActivationCompleteStatus
import uk.co.lorrolio.telriro.spending.api.entity.ActivationFailedStatus
import uk.co.lorrolio.telriro.spending.api.entity.ExitNavigationStatus
import uk.co.lorrolio.telriro.spending.api.entity.SpendingStateEntity
import uk.co.lorrolio.telriro.spending.api.entity.ActivationError as SpendingActivationError
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi
import uk.co.lorrolio.telriro.spending.impl.data.network.request.TransitionRequest

class SpendingRepositoryImpl(
    private val apiService: SpendingApi,
    internal val cardInteractor: PaymentRequestFactory,
    internal val toggleInteractor: AccountMapper,
    internal val fetchInteractor: TransactionMapper,
    private val preferencesStore: FlagProvider,
    internal val statementInteractor: CardStatusMapper,
    private val dataStoreProvider: DataStoreProviderImpl,
    private val dispatcherProvider: DispatcherProvider,
    internal val cacheRepository: SpendingRepositoryState,
    internal val featureFlagManager: FeatureFlags,
    private val resources: Resources
) {

    companion object {
        private val CARD_TOKEN_KEY = stringPreferencesKey("cardToken")

        /** How many transactions one getTransactions call asks for. */
        private const val TRANSACTIONS_PAGE_SIZE = 50
    }

    /** The cache of the tokens the OTP checks hand out (one-time and access tokens). */
    val tokenCache get() = cacheRepository

    /** The settings list the settings screen shows, from the selected card. */
    val dataStore = SpendingSettingsDataStore(this)

    /** The account's bank details, as getUserState caches them; null until then. */
    @Suppress("UNCHECKED_CAST")
    val accountFlow: Flow<BankAccountEntity?>
        get() = cacheRepository.accountState as Flow<BankAccountEntity?>

    /**
     * Exchanges the one-time passcode for a client access token (the card details), with the
     * card holder's names from the cached bank details; a failure is logged and returned.
     */
    suspend fun getAccessToken(oneTimeCode: String): ConstantsHolder<UserTokenEntity> =
        GetAccessTokenAction(this, oneTimeCode)()

    /**
     * Exchanges the one-time passcode for a one-time token (the card activation widget), whose
     * callback URL tells the widget's success page.
     */
    suspend fun getOneTimeToken(oneTimeCode: String): ConstantsHolder<UserTokenEntity> =
        GetOneTimeTokenAction(this, oneTimeCode)()

    /** The app's resources, under the name the one-time token action reads them by. */
    internal val context get() = resources

    /**
     * Reads the latest transactions page for its balance, which is published to the cache; empty
     * cursors mean the newest page.
     */
    suspend fun fetchBalance(before: String, after: String): ConstantsHolder<SpendingTransactionResult> =
        getTransactions(before.ifEmpty { null }, after.ifEmpty { null })

    /** The spending API, as the repository's actions call it. */
    internal val spendingApi get() = apiService

    /**
     * One page of card transactions before or after a cursor (either may be null), mapped; the
     * balance it carries is published to the cache.
     */
    @JvmName("getTransactionPage")
    suspend fun getTransactions(before: String?, after: String?): ConstantsHolder<SpendingTransactionResult> =
        GetTransactionsAction(this, before, after)()

    suspend fun getTransactions(from: String, to: String) = withContext(dispatcherProvider.io) {
        val cardToken = getCurrentCardTokenFromPrefs()
        apiService.getTransactions(TRANSACTIONS_PAGE_SIZE, from, to)
    }

    /**
     * Reads the user's profile and caches its account, card and bank details; a failed call gives
     * an ErrorResult instead of throwing.
     */
    suspend fun getUserState(): ConstantsHolder<ActivationStatus> = withContext(dispatcherProvider.io) {
        GetUserStateAction(this@SpendingRepositoryImpl)()
    }

    /** The state getUserState reads and caches; its failure is thrown. */
    private suspend fun fetchUserState(): ActivationStatus {
        val state = when (val result = getUserState()) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        // ActivationNone drops the stored token, because that state stores no new card.
        if (state is ActivationNone) {
            removeCurrentCardTokenPref()
        }
        return state
    }

    /**
     * The user's card activation state, as getUserState reads and caches it; a failed call gives
     * an ErrorResult instead of throwing.
     */
    suspend fun getActivationStatus(): ConstantsHolder<ActivationStatus> = getUserState()

    /**
     * The activation state as the spending area's entry reads it: not eligible exits, an active
     * card opens the area, an unrecoverable activation error or unanswered security questions fail (the
     * questions open), anything else still needs activating.
     */
    suspend fun getSpendingState(): ConstantsHolder<SpendingStateEntity> = try {
        ConstantsHolder.success(
            when (val status = fetchUserState()) {
                is ActivationNone -> ExitNavigationStatus
                is ActivationSuccess -> ActivationCompleteStatus
                is ActivationError -> if (status.isRecoverable) SpendingActivationError else ActivationFailedStatus
                // Cards in use whose security questions aren't answered yet: the questions, as for an
                // unrecoverable activation error.
                is ActivationInProgress -> ActivationFailedStatus
                else -> SpendingActivationError
            }
        )
    } catch (e: Exception) {
        ConstantsHolder.error(e)
    }

    /**
     * The API call runs first, so if it throws, the cached card keeps its old status. Otherwise
     * the cached copy is updated and its result returned.
     */
    suspend fun toggleCardFreeze(freeze: Boolean) = withContext(dispatcherProvider.io) {
        ToggleCardFreezeAction(freeze, this@SpendingRepositoryImpl)()
    }

    /**
     * Only ActivationSuccess and ActivationError carry cards. Every other state caches an empty
     * list, replacing earlier cards, and leaves the stored token and errorState untouched.
     */
    internal suspend fun cacheSelectedCard(status: ActivationStatus) {
        val cards = when (status) {
            is ActivationSuccess -> status.cards
            is ActivationError -> listOf(status.card)
            is ActivationInProgress -> emptyList<CardEntity>()
            is ActivationNone -> emptyList<CardEntity>()
            else -> emptyList<CardEntity>()
        }
        cacheRepository.transactions = cards
        // The first card is the selected one. Its id becomes the token that getTransactions and
        // toggleCardFreeze later read.
        cards.firstOrNull()?.let { card ->
            dataStoreProvider.putPreference(CARD_TOKEN_KEY, card.cardId)
            cacheRepository.errorState.value = card
        }
    }

    internal suspend fun getCurrentCardTokenFromPrefs(): String {
        return dataStoreProvider.getPreference(CARD_TOKEN_KEY) ?: ""
    }

    internal suspend fun removeCurrentCardTokenPref() {
        if (dataStoreProvider.exists(CARD_TOKEN_KEY)) {
            dataStoreProvider.removePreference(CARD_TOKEN_KEY)
        }
    }

    internal fun updateCardFreezeStatus(
        cardId: String,
        newStatus: CardStatus
    ): ConstantsHolder<Unit> {
        // Cards come only from cacheSelectedCard, so this finds a match only after getUserState
        // has cached a card with the stored token's id. A miss returns an ErrorResult instead of
        // throwing.
        val currentCard = (cacheRepository.transactions as List<CardEntity>).firstOrNull { it.cardId == cardId }
        
        return if (currentCard != null) {
            val updatedCard = currentCard.copy(cardStatus = newStatus)
            cacheRepository.errorState.value = updatedCard
            ConstantsHolder.success(Unit)
        } else {
            val error = Exception("failed to update card after toggle freeze card. No card found with id: $cardId")
            ErrorResult(error, true)
        }
    }
}
