/*
 * Callable adapter passed to PreAuthRepoImpl's map and flatMap calls: kind picks the mutation data
 * type the untyped input is cast to and the status path it takes, and the result is cast unchecked
 * to R.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import app.funding.CollectPreAuthData
import app.funding.CollectPreAuthPaymentLinkData
import app.funding.ReleasePreAuthData
import app.funding.ReversalPaymentLinkData
internal class PreAuthResultMapper<R>(
    private val owner: PreAuthRepoImpl,
    private val kind: Int
) : (Any?) -> R {
    /**
     * Kinds 0 and 1 use toPaymentStatus; 2 and every other value use owner.mapResponseError. Input
     * of the wrong data class for its kind throws on the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): R = when (kind) {
        0 -> {
            // This cast is non-null, so null input also throws here.
            val value = input as CollectPreAuthPaymentLinkData
            owner.mapper.toPaymentStatus(
                value.collectPreAuthPaymentLink?.onPaymentLinksCollectResult?.status?.rawValue
            )
        }

        1 -> {
            val value = input as ReversalPaymentLinkData
            owner.mapper.toPaymentStatus(
                value.reversalPaymentLink?.onPaymentLinksReversalResult?.status?.rawValue
            )
        }

        2 -> {
            // The nullable cast lets null data through as null rawValue and detail, so
            // mapResponseError logs and returns the UNKNOWN status.
            val value = input as ReleasePreAuthData?
            owner.mapResponseError(
                rawValue = value?.releasePreAuth?.onPreAuthReleased?.outcome?.rawValue,
                detail = value?.releasePreAuth?.onFailedTransactionOperation?.outcome?.rawValue
            )
        }

        else -> {
            val value = input as CollectPreAuthData?
            owner.mapResponseError(
                rawValue = value?.collectPreAuth?.onPreAuthCollected?.outcome?.rawValue,
                detail = value?.collectPreAuth?.onFailedTransactionOperation?.outcome?.rawValue
            )
        }
    } as R
}
