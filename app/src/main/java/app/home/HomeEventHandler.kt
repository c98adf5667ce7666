/*
 * Turns each home event into an Android action: opening the store page, sending a support email,
 * sharing a text link, sharing a video through a chooser that reports the picked target by
 * broadcast, showing a rewarded ad, or starting an in-app review. Events that match no branch are
 * ignored.
 */
package app.home

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.ShareCompat
import app.util.openGooglePlay
import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity

internal fun HomeActivity.handleHomeEvent(event: HomeEvent) {
    when {
        // Object events are matched by equality, and events that carry data are matched by type
        // check.
        event == HomeEvent.OpenGooglePlayEvent.INSTANCE -> {
            this.openGooglePlay()
        }
        event is SendSupportEmail -> {
            val title = event.email.title
            val email: Intent = Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the subject and
            // body are added only when they are not null.
            email.data = Uri.parse("mailto:")
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("support@app.example"))
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("support@app.example"))
            event.email.subject?.let { subject ->
                email.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            event.email.text?.let { report ->
                email.putExtra(Intent.EXTRA_TEXT, report)
            }
            // startActivity throws when no app can take the intent, so the error is caught and
            // logged to keep the activity running; a null message is logged as empty.
            try {
                this.startActivity(Intent.createChooser(email, title))
            } catch(e1: Exception) {
                Log.e("App", e1.message ?: "")
            }
        }
        event == HomeEvent.ShareAppEvent.INSTANCE -> {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + this.packageName,
            )
            share.type = "text/plain"
            try {
                this.startActivity(share)
            } catch (e: Exception) {
                Log.e("App", e.message ?: "")
            }
        }
        event is ShareVideo -> {
            val uri = event.uri
            // The stream extra, data and type all sit on one intent, and the read-grant flag lets
            // the receiving app open the content URI.
            val act = ShareCompat.IntentBuilder(this)
                .setStream(uri)
                .intent
                .setAction(Intent.ACTION_SEND)
                .setDataAndType(uri, "video/*")
                .addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
            // From API 31 a PendingIntent must state its mutability: API 34 and up use immutable
            // and API 31 to 33 use mutable, while older versions only set update.
            val flags = if (Build.VERSION.SDK_INT >= 34) {
                PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            } else if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val intent =
                Intent("evnetix.downloader.no.watermark.video.downloader.share.SHARE_VIDEO")
            // Broadcast sent back once the user picks a target in the chooser
            val pendingIntent =
                PendingIntent.getBroadcast(this.applicationContext, 0, intent, flags)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every share reuse one PendingIntent,
            // so the chooser's callback goes to the same broadcast each time.
            val chooser = Intent.createChooser(
                act,
                this.getString(R.string.share_video),
                pendingIntent.intentSender,
            )
            this.startActivity(chooser)
        }
        event == HomeEvent.ShowInterstitialAdEvent.INSTANCE -> {
            // Both callbacks are empty, so the ad's outcome changes nothing here.
            adManager.showRewardedAd(
                this,
                onRewarded = {},
                onRewardedFailed = {},
            )
        }
        event == HomeEvent.ShowInAppReviewDialogEvent.INSTANCE -> {
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The review flow launches only after the request task succeeds; a failed
                    // request is dropped silently.
                    reviewManager.launchReviewFlow(this, task.result)
                }
            }
        }
    }
}
