/*
 * Key-value store carried by a navigation Action, with typed put and get pairs.
 */
package app.android.seven.base.util.navigation

/**
 * Values handed along with an Action, looked up by key. A missing key, or a value of another type,
 * reads as null (or an empty map).
 */
class Params {

    /**
     * One map holds every type, so a put under an existing key replaces the earlier value whatever
     * its type.
     */
    private val values = HashMap<String, Any?>()

    fun putAny(key: String, value: Any?) {
        values[key] = value
    }

    fun <T> getAny(key: String, type: Class<T>): T? {
        val value = values[key]
        return if (type.isInstance(value)) type.cast(value) else null
    }

    fun putStringMap(key: String, value: Map<String, String>) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun getStringMap(key: String): Map<String, String> {
        // The cast checks only that the value is a Map, not its entry types.
        return values[key] as? Map<String, String> ?: emptyMap()
    }

    fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    fun getBoolean(key: String): Boolean? {
        return values[key] as? Boolean
    }
}
