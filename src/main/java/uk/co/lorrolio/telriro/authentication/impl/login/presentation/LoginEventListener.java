/*
 * Empty interface; injectFragment casts the generated component through it.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation;

public interface LoginEventListener {
}
