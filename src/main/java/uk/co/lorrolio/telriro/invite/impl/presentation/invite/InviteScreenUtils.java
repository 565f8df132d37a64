/*
 * Declares an abstract class with no members, so it holds nothing and cannot be instantiated.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite;

public abstract class InviteScreenUtils {}
