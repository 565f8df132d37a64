// Stand-in for Android Browser Helper's splash screen strategy of a Trusted Web Activity (see TwaLauncher):
// the type only, as the Auth0 SDK passes none.
package com.google.androidbrowserhelper.trusted.splashscreens;

public interface SplashScreenStrategy {
}
