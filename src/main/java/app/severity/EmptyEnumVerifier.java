/*
 * Adds no members of its own to the K_2 interface it implements.
 */
package app.severity;

import com.google.protobuf.K_2;

public final class EmptyEnumVerifier implements K_2 {
}
