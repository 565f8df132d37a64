/*
 * Field-less invite event; equality stays identity-based, inherited from Object.
 */
package app.invite;

public final class UnitInviteEvent {}
