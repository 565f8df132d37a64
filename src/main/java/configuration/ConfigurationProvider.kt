package configuration

/** The app's configuration (its permissions), under the name the transactions view model takes it by. */
typealias ConfigurationProvider = config.AppConfig
