/*
 * Turns a protocol's text form back into its Protocol constant by comparing it with each
 * constant's toString. The match is exact and case-sensitive, and any other text throws
 * IOException.
 */
package okhttp3

import java.io.IOException

public object G_2 {
    @JvmStatic
    @Throws(IOException::class)
    public fun a(protocol: String): Protocol {
        return when {
            protocol == Protocol.HTTP_1_0.toString() -> Protocol.HTTP_1_0
            protocol == Protocol.HTTP_1_1.toString() -> Protocol.HTTP_1_1
            protocol == Protocol.H2_PRIOR_KNOWLEDGE.toString() -> Protocol.H2_PRIOR_KNOWLEDGE
            protocol == Protocol.HTTP_2.toString() -> Protocol.HTTP_2
            protocol == Protocol.SPDY_3.toString() -> Protocol.SPDY_3
            protocol == Protocol.QUIC.toString() -> Protocol.QUIC
            else -> throw IOException("Unexpected protocol: $protocol")
        }
    }
}
