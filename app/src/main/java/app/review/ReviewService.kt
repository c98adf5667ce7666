/*
 * Gives Play's in-app review manager the name ReviewService here.
 */
package app.review

typealias ReviewService = com.google.android.play.core.review.ReviewManager
