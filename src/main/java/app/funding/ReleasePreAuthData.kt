package app.funding

import com.apollographql.apollo3.api.E_2

/**
 * releasePreAuth is non-null. Which outcome occurred is read from ReleasePreAuth.
 */
data class ReleasePreAuthData(val releasePreAuth: ReleasePreAuth) : E_2 {

    override fun toString(): String = "Data(releasePreAuth=$releasePreAuth)"
}
