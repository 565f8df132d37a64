package providers

/**
 * The DI's resource provider is the tagged wrapper: SwitchingProvider builds it as
 * ResourceProvider(stringProvider, 5) and hands ApplicationComponent.resourceProviderOf(component)
 * to the slots that HomepageViewModel (contentFlow) and BottomNavViewModel (appNavigator) type as
 * app.wrapper2.TaggedWrapper.
 */
typealias ResourceProvider = app.wrapper2.TaggedWrapper
