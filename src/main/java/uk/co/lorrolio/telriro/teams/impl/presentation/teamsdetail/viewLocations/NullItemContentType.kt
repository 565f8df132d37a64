/*
 * Gives every view-location item the same null content type.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

private object NullItemContentType : (UiViewLocationItemEntity) -> Nothing? {
    override fun invoke(p1: UiViewLocationItemEntity) = null
}
