/*
 * Declares the History tab's events as DialogEvent subtypes, each built with 0.
 */
package app.events

import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity

/**
 * An alias for DialogEvent, so any DialogEvent can pass as a History event.
 */
typealias HistoryEvent = DialogEvent

/** Enters edit mode, or leaves it and drops the selection. */
object EditModeToggle : DialogEvent(0)

/** Opens the Result screen over the downloads, at initialIndex. */
class NavigateToResult(@JvmField val initialIndex: Int, @JvmField val histories: List<DownloadHistoryEntity>) : DialogEvent(0)

/** An item of the list by its index, or none. */
class ItemIndexEvent(@JvmField val index: Int?) : DialogEvent(0)
