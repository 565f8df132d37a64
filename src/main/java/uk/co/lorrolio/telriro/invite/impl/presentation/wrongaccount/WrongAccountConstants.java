/*
 * Empty abstract class with no members; nothing in it runs.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount;

public abstract class WrongAccountConstants {
}
