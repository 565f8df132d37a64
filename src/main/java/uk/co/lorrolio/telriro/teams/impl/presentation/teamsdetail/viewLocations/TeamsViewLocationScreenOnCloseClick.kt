/*
 * Exposes the view model's onCloseClick as a plain no-argument function.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

private class TeamsViewLocationScreenOnCloseClick(viewModel: TeamsViewLocationFragmentViewModel): () -> Unit
        by (viewModel::onCloseClick)
