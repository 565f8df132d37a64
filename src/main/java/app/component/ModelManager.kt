package app.component

/** A dependency of [FirebaseMessageImpl], looked up in the component container by its class. */
class ModelManager
