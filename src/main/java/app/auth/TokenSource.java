/*
 * Contract for supplying a token and checking whether a given token is valid.
 */
package app.auth;

public interface TokenSource {
    String getToken();

    boolean isValid(String token);
}
