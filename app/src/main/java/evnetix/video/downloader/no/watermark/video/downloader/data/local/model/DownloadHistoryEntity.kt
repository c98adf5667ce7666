/*
 * Holds one download history record as an immutable value that kotlinx.serialization can encode;
 * thumbnail and counts are nullable for videos that lack them.
 */
package evnetix.video.downloader.no.watermark.video.downloader.data.local.model

import kotlinx.serialization.Serializable
import evnetix.video.downloader.no.watermark.video.downloader.common.types.VideoPlatformType

/**
 * downloadMillisTime defaults to the epoch milliseconds at the moment the record is constructed.
 */
@Serializable
data class DownloadHistoryEntity(
    val id: Int = 0,
    val originalUrl: String,
    val isHasWatermark: Boolean,
    val videoThumbnailUrl: String?,
    val commentCount: Int?,
    val likeCount: Int?,
    val videoPlatformType: VideoPlatformType,
    val downloadFilePath: String,
    val downloadMillisTime: Long = System.currentTimeMillis(),
    val isSelected: Boolean = false,
)
