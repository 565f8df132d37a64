package app.dispatch2

import org.json.JSONArray
import org.json.JSONObject

/**
 * The same keys, in the same order, for an analytics context: a nested map or collection value is
 * sent as its JSON text, any other value as it is.
 */
fun Map<String, *>.toJson(): Map<String, Any?> = mapValues { (_, value) ->
    when (value) {
        is Map<*, *> -> JSONObject(value).toString()
        is Collection<*> -> JSONArray(value).toString()
        else -> value
    }
}
