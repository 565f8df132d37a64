/*
 * Names the keys that persisted values are stored under, such as the selected customer, prompt
 * counters, app config and Braze settings; the interface declares no methods.
 */
package uk.co.lorrolio.telriro.domain.repository

interface Persister {
    enum class Key {
        SELECTED_CUSTOMER_ID,
        TRANSACTIONS_EXPORT_SINCE_LAST_PROMPT_COUNT,
        IS_TAKEN_TO_PLAY_STORE,
        APP_REVIEW_PROMPT_SHOWN_COUNT,
        LEARN_MORE_TRANSFER_TIMES_CLOSED,
        SELECTED_CUSTOMER_MARKET_ID,
        TEAM_MEMBER_SELECTED_ROLE,
        APP_CONFIG,
        BRAZE_KEY,
        BRAZE_ENDPOINT,
        BRANCH_CODE,
        BRAZE_JWT,
        PAY_BY_QR_MODAL,
        PENDING_CUSTOMER_SET
    }
}
