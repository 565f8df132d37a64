/*
 * Implements the library interface K_2 without declaring any members of its own.
 */
package app.protoenum2;

import com.google.protobuf.K_2;

public final class EmptyExtensionRegistry implements K_2 {
}
