/*
 * On logout, clears one piece of session data, chosen by the constructor that built the handler:
 * the spending repository's cached account, transactions and states, the analytics tracker, or the
 * funding session's info and verification. Each constructor pairs a kind code with its target.
 * clear() switches on that code and casts the target back to its type. The handler reports Mid
 * logout priority.
 */
package spending.wiring

import app.spending.entity.SpendingBalanceEntity
import com.altalix.analytics.AnalyticsTracker
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState

class LogoutCleanupHandler : LogoutHandler {
    // Chooses which of the constructor-supplied targets is cleared on logout
    private val kind: Int
    private val target: Any

    constructor(repository: SpendingRepositoryState) {
        this.kind = 0
        this.target = repository
    }

    constructor(tracker: AnalyticsTracker) {
        this.kind = 1
        this.target = tracker
    }

    constructor(repository: FundingSession) {
        this.kind = 2
        this.target = repository
    }

    /**
     * Kind 2 falls to the else branch; each constructor sets kind and target together, so each
     * cast matches what was stored.
     */
    override suspend fun clear() {
        when (kind) {
            0 -> (target as SpendingRepositoryState).apply {
                account = null
                accountState.value = null
                transactions = emptyList<Any>()
                isLoadingState.value = null
                errorState.value = null
                // The balance is reset to an entity with amount 0.0, not to null like the other
                // states.
                amountState.value = SpendingBalanceEntity(null, 0.0, "")
                pendingTransactions = emptyList()
            }
            1 -> (target as AnalyticsTracker).reset()
            else -> (target as FundingSession).apply {
                info = null
                verification = null
            }
        }
    }

    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid
}
