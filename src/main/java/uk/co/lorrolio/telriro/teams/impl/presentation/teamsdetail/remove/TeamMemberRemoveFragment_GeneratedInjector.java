package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove;

/**
 * injectFragment casts the generated component to this type before treating it as
 * TelriroComponentImpl.
 */
public interface TeamMemberRemoveFragment_GeneratedInjector {
}
