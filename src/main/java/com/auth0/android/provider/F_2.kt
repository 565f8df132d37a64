/*
 * A process-wide holder: a is the class's simple name, and b is a nullable AuthCallback that
 * starts as null.
 */
package com.auth0.android.provider

import com.auth0.android.provider.AuthCallback

object F_2 {

    val a = F_2::class.simpleName
    var b: AuthCallback? = null
}
