package deeplink

/** Marks an activity that receives the app's deep links (its launch and new intents). */
interface DeepLinkHost
