/*
 * Bundles five fragment actions into one Function0 chosen by branch. Branch 0 returns whether the
 * deep-link intent in the fragment arguments has a path containing add_team_member. Branch 1
 * returns the IS_FROM_HOMEPAGE argument. Branch 2 tracks an add-member click and posts
 * NavigateToAddTeamMember to the view model's events. Branch 3 navigates to the teams route, and
 * any other value presses back on the activity's dispatcher.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist;

import uk.co.lorrolio.telriro.core.extensions.NavigationExtensionsKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.analytics.events.ClickedAddTeamsMemberEvent;

import androidx.core.os.BundleCompat;

import kotlin.text.StringsKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import teamsevents.NavigateToAddTeamMember;

public final class TeamsListActionLambda implements Function0 {
    public final int branch;
    public final TeamsListFragment fragment;

    public TeamsListActionLambda(TeamsListFragment fragment, int i) {
        super();
        this.branch = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                Intent intent = null;
                boolean result = false;
                // From API 33 the typed BundleCompat lookup is used; older releases use the
                // untyped getParcelable with a cast, which is deprecated from 33.
                if (Build.VERSION.SDK_INT >= 33) {
                    Bundle args = fragment.getArguments();
                    if (args != null) {
                        intent = BundleCompat.getParcelable(args, "android-support-nav:controller:deepLinkIntent", Intent.class);
                    }
                } else {
                    Bundle args = fragment.getArguments();
                    Intent intent2;
                    if (args != null) {
                        intent2 = (Intent) args.getParcelable("android-support-nav:controller:deepLinkIntent");
                    } else {
                        intent2 = null;
                    }

                    if (intent2 != null) {
                        intent = intent2;
                    }
                }

                // Opened through the deep link for adding a team member.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        String path = data.getPath();
                        // The match is case-sensitive and may sit anywhere in the path, so
                        // /teams/add_team_member/5 gives true while /teams/ADD_TEAM_MEMBER gives
                        // false.
                        if (path != null && StringsKt.contains(path, "add_team_member", false)) {
                            result = true;
                        }
                    }
                }

                // Stays false when there are no arguments, no intent, no data URI or no path.
                return result;
            }
            case 1: {
                Bundle bundle = fragment.getArguments();
                // A missing bundle or a missing key both yield false.
                return (bundle != null && bundle.getBoolean("IS_FROM_HOMEPAGE")) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 2: {
                TeamsListViewModel viewModel = fragment.getViewModel();
                // The click is tracked before the navigation event is posted.
                viewModel.getTracker().track(ClickedAddTeamsMemberEvent.EVENT);
                NavigateToAddTeamMember teamState = NavigateToAddTeamMember.INSTANCE;
                viewModel.getEvents().postValue(teamState);
                return Unit.INSTANCE;
            }
            case 3: {
                // The teams route is opened with no extra arguments.
                NavigationExtensionsKt.navigateToRoute(androidx.navigation.fragment.h.c(fragment), "teams", null);
                return Unit.INSTANCE;
            }
            default: {
                // Branch 4, used for the back callback, and any other value above 3 end up here.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
