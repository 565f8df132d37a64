package app.status

// The status name is taken from the class name (no caller spells it out).
object ReviewingStatus : ApplicationStatus("Reviewing")
