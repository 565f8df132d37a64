/*
 * Wraps a single user identifier string in an immutable data class.
 */
package app.profile.model

data class UserEntity(
    val uid: String,
)
