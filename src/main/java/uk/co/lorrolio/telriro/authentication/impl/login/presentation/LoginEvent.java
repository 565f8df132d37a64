/*
 * Abstract base type for login events; ShowError is one subclass.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation;

public abstract class LoginEvent {
    public LoginEvent() {
    }
}
