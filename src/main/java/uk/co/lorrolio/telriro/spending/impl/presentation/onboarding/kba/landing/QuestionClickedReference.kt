/*
 * Function object that posts QuestionNavigation carrying the tapped question's index to the
 * receiver view model's event channel.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import app.navigation4.QuestionNavigation

internal class QuestionClickedReference(
    private val receiver: Any,
) : (Int) -> Unit {
    override fun invoke(questionIndex: Int) {
        (receiver as KbaLandingViewModel).eventChannel.setValue(QuestionNavigation(questionIndex))
    }
}
