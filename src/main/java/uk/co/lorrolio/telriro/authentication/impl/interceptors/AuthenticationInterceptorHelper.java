/*
 * Final class with no fields and an empty public no-argument constructor.
 */
package uk.co.lorrolio.telriro.authentication.impl.interceptors;

public final class AuthenticationInterceptorHelper {
    public AuthenticationInterceptorHelper() {
    }
}
