package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

internal class InitialQuestionsFetch(
    private val viewModel: KbaLandingViewModel,
) {
    /**
     * Loads questions through navigator.repository; nothing is read or returned here.
     */
    suspend operator fun invoke() {
        viewModel.navigator.repository.load()
    }
}
