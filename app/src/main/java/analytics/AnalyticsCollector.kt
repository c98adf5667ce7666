/*
 * Gives Media3 ExoPlayer's analytics collector interface a name in this package.
 */
package analytics

typealias AnalyticsCollector = androidx.media3.exoplayer.analytics.AnalyticsCollector
