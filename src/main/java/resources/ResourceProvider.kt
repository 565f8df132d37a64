package resources

import android.content.res.Resources

/**
 * Gives the app's [resources] to a view model that builds text for tracking or display.
 */
class ResourceProvider(val resources: Resources)
