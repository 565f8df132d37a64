package store

import android.content.res.Resources

/**
 * The resources the return screens read their labels from (the return method names sent with the
 * analytics events).
 */
class ReturnDetailStore(val resources: Resources)
