package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location

/**
 * Navigation target holding the picked location ids for the invite step.
 */
internal data class OpenTeamsInvite(
    val locationsId: List<String>,
) : LocationSelectionItem {
    /** The picked ids, under the name the fragment observer reads them by. */
    val locationIds: List<String> get() = locationsId
}
