/*
 * Function object that forwards each entered string to viewModel.updateEmail and serves as
 * CyteVioEmailContent's update callback.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

class UpdateEmailAction(
    private val viewModel: CyteVioEmailViewModel
): (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.updateEmail(p1)
    }
}
