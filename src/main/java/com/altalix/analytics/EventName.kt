/*
 * Defines fixed event names, each holding its lower-camel-case string in value; for example,
 * LoggedIn holds "loggedIn".
 */
package com.altalix.analytics

enum class EventName(val value: String) {
    ChoseOption("choseOption"),
    ClickedElement("clickedElement"),
    DisplayedFeature("displayedFeature"),
    DisplayedModal("displayedModal"),
    LaunchedApp("launchedApp"),
    LoggedIn("loggedIn"),
    LoggedOut("loggedOut"),
    RaisedError("raisedError"),
    FeatureFlag("featureFlag"),
    BackgroundEvent("backgroundEvent"),
    Impression("impression")
}
