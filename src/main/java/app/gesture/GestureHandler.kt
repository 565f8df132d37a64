package app.gesture

import android.view.GestureDetector

/** The gesture listener of [owner]'s detector; it handles no gesture itself. */
class GestureHandler(val owner: Any) : GestureDetector.SimpleOnGestureListener()
