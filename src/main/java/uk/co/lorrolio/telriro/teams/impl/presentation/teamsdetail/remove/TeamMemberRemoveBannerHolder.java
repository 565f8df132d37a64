/*
 * Holds one shared composable lambda, built once around TeamMemberRemoveBannerLambda.INSTANCE.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove;

public abstract class TeamMemberRemoveBannerHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1575518681, false, TeamMemberRemoveBannerLambda.INSTANCE);
}
