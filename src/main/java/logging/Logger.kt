package logging

import logging2.Logger2

/** The logging facade under the names its callers import. */
public typealias Logger = Logger2
public typealias ErrorLogger = Logger2
public typealias CrashLogger = Logger2

public val log: Logger2
    get() = Logger2
