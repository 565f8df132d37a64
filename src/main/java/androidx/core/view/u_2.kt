package androidx.core.view

/** An element of CacheHolder's array role; nothing in the app builds one yet. */
interface u_2
