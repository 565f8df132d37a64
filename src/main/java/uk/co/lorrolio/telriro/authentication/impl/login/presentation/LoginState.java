/*
 * Abstract base class with no members beyond an empty constructor.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation;

public abstract class LoginState {
    public LoginState() {
    }
}
