package container

/** Marks an activity that holds the container its top-level fragments are shown in. */
interface ContainerHost
