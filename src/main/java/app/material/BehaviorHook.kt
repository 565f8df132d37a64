package app.material

import app.access.ViewCommand

/** A behaviour's accessibility action (swipe to dismiss), run as a command on its view. */
interface BehaviorHook : ViewCommand
