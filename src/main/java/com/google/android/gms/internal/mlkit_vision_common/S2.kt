package com.google.android.gms.internal.mlkit_vision_common

/**
 * The outcome of checking a refund amount as typed: [amountevent.ErrorMessage] with the text to
 * show under the field, or [amountevent.NoError].
 */
interface S2
