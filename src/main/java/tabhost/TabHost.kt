package tabhost

import host.ParentListener

/** A screen that hosts the app's bottom tabs; the Home tab's screen hands it its navigations (tab switches, links). */
interface TabHost : ParentListener
