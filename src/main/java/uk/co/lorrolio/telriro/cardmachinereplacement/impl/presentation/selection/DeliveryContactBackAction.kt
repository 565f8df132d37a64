/*
 * Turns the view model's back handler into a function value for the delivery contact screen.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal fun ReplacementViewModel.deliveryBackAction(): () -> Unit = this::onBackClick
