package logging2

/** A planted logger: the type of Logger2.trees. */
public typealias LogTree = Logger

public typealias LoggerHolder = Logger2
