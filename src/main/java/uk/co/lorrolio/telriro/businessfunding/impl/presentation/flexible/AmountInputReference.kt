/*
 * Revalidates each typed amount against the limits of the entity in the current state and marks
 * the field as being edited; a null input is passed on unchanged.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

internal class AmountInputReference(private val viewModel: FlexibleOffersViewModel) :
    (Double?) -> Unit {

    override fun invoke(input: Double?) {
        viewModel.uiStateFlow.value.entity.let {
            viewModel.updateAmountValidity(
                input = input,
                minimumAmount = it.minimumAmount(),
                maximumAmount = it.maximumAmount(),
                isEditing = true,
            )
        }
    }
}
