package auth0

/**
 * The settings of the hosted log-in page: the callback URL [scheme] and the API [audience]
 * that the access token is issued for.
 */
data class Auth0Config(
    val scheme: String,
    val audience: String,
)
