package com.google.android.material.behavior

/** The direction a view may be swiped away in (SWIPE_DIRECTION_*), which the behaviour keeps to its package. */
val SwipeDismissBehavior<*>.dismissDirection: Int
    get() = swipeDirection
