/*
 * A callback that makes the fragment it holds navigate back when invoked.
 */
package uk.co.lorrolio.telriro.remotepayment

internal class NavigateBackAction(
    private val fragment: RemotePaymentFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateBack()
    }
}
