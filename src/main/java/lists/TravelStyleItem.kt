package lists

/**
 * One row of the info lists: a title with optional subtitle, a value text with its label, an icon
 * and colour resource, a numeric value for sorting, an id, and the optional string key, video
 * link, country, dates, reward state and progress some rows carry.
 */
data class TravelStyleItem(
    @JvmField val title: String,
    @JvmField val subtitle: String? = null,
    @JvmField val text: String? = null,
    @JvmField val label: String? = null,
    @JvmField val icon: Int? = null,
    @JvmField val color: Int = 0,
    @JvmField val value: Int = 0,
    @JvmField val id: String? = null,
    @JvmField val stringRef: String? = null,
    @JvmField val videoUrl: String? = null,
    @JvmField val countryCode: String? = null,
    @JvmField val dates: String? = null,
    @JvmField val rewardState: RewardItemState? = null,
    @JvmField val progress: Int? = null,
) {
    /** A reward row's state: whether it is claimed, its points, and whether the points show. */
    data class RewardItemState(
        @JvmField val claimed: Boolean,
        @JvmField val points: Int,
        @JvmField val showPoints: Boolean,
    )
}
