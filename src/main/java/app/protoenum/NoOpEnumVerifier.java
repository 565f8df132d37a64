/*
 * Declares an empty final class that implements K_2 and adds no members of its own.
 */
package app.protoenum;

import com.google.protobuf.K_2;

public final class NoOpEnumVerifier implements K_2 {
}
