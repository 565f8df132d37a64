/*
 * Returns the cached user profile, or null through getOrNull, without fetching anything else.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.profile.model.ProfileEntity

import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

internal suspend fun AccountViewModel.fetchProfile(): ProfileEntity? {
    return userRepository.getCachedUser().getOrNull()
}
