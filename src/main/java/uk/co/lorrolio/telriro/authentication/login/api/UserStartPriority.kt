package uk.co.lorrolio.telriro.authentication.login.api

/**
 * [High] is the top priority and will be run first.
 * [Mid] is second in priority and will be run after [High]
 * [Low] is the last priority and will be run after [Mid]
 */
enum class UserStartPriority {
    High,
    Mid,
    /**
     * Run order comes from UserStartInteractorImpl's explicit lookups, not from declaration order.
     */
    Low
}
