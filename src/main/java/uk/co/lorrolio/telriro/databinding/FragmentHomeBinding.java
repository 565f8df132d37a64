/*
 * Holds the views of fragment_home as typed fields: bind takes the inflated root, finds the bottom
 * navigation view by its id and wraps both. The constructor is private, so bind is the only way to
 * get an instance.
 */
package uk.co.lorrolio.telriro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.co.lorrolio.telriro.R;

/**
 * The views of fragment_home that BottomNavFragment uses: the root and the bottom bar.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BottomNavigationView bottomNavigationView;

    private FragmentHomeBinding(LinearLayout rootView, BottomNavigationView bottomNavigationView) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated fragment_home; throws NullPointerException naming the first missing view.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // A null result means the inflated layout has no child with this id.
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation_view);
        if (bottomNavigationView == null) {
            // getResourceName returns the full package:id/entry form, so the message ends in
            // something like ":id/bottom_navigation_view".
            String missingId = rootView.getResources().getResourceName(R.id.bottom_navigation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new FragmentHomeBinding((LinearLayout) rootView, bottomNavigationView);
    }
}
