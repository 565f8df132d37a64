package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

/**
 * Reloads the chosen questions into the screen state (the ON_CREATE step of the landing screen).
 */
internal suspend fun KbaLandingViewModel.fetchSelectedQuestions() {
    FetchSelectedQuestionsAction(viewModel = this)()
}
