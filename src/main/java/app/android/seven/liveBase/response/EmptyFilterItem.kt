package app.android.seven.liveBase.response

/**
 * Represents a data model class for handling empty filter items.
 *
 * @property filterId The unique identifier for the filter.
 * @property interactiveStreamCount An optional field indicating the count of interactive streams.
 * Default value is -1.
 */
data class EmptyFilterItem(
    val filterId: Int,
    val interactiveStreamCount: Int = -1
)
