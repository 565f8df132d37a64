/*
 * Declares no members and has no behavior of its own.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation;

public final class ActivationConstants {
}
