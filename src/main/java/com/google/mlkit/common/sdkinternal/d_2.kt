package com.google.mlkit.common.sdkinternal

/** A component dependency, looked up in the component container by its class (FirebaseMessageImpl). */
class d_2
