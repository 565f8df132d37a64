/*
 * Empty marker interface; injectIfNeeded casts the generated component to it.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.success;

public interface TeamMemberRemoveSuccessEntryPoint {
}
