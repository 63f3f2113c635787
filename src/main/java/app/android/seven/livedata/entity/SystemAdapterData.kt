package app.android.seven.livedata.entity

/**
 * Both fields default to null; set the header for a header row, the item for an item row.
 */
data class SystemAdapterData(
    val systemHeader: SystemHeader? = null,   // for header
    val systemItem: SystemItem? = null        // for item
)
