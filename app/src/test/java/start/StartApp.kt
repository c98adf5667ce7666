/*
 * Shared Robolectric helpers that drive the app's Compose screens through the semantics tree, plus
 * the StartApp runner, which lands on a screen, prints its texts and saves a screenshot. Lookups
 * work on ViewRootForTest roots gathered from the activity's window and from the latest showing
 * dialog. click, tapCell and tapButton pick a semantics node and tap its centre with a synthetic
 * down and up, while screenTexts reads texts in tree order. Robolectric draws no frames, so
 * callers run layOut before reading lazy content, and settle or until after actions that post work
 * to the looper or to other threads.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.splash.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.BackendRule
import java.io.File
import java.time.Duration

/**
 * The start command (`./start.sh`): runs the launcher activity with the backend stand-in on
 * 127.0.0.1, follows the activities it opens, and prints the texts of the screen it lands on and
 * saves its screenshot to app/target/start.png. Not a test: surefire runs it only when asked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun start() {
        // Takes each activity's started intent from its shadow and launches it by hand, until an
        // activity starts nothing further.
        var activity: Activity = launch(Intent(Intent.ACTION_MAIN).setClass(appContext(), SplashActivity::class.java))
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = launch(next)
        }
        layOut(activity)
        println("Screen: " + activity.javaClass.simpleName)
        println("Texts: " + screenTexts(activity))
        val root = activity.window.decorView
        // coerceAtLeast keeps a 1 by 1 bitmap for a window that is not yet measured, since
        // createBitmap rejects a zero size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; PNG is lossless and ignores the quality
        // value of 100.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + File("target/start.png").absolutePath)
    }
}

/**
 * Robolectric runs the frames of an endless animation (spinners, looping Lottie) without moving
 * its clock, so the looper would never settle: screens get a recomposer whose infinite animations
 * wait, as Compose's own test rules do.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
fun pauseInfiniteAnimations() {
    // Windows whose recomposers are created after this call get the paused policy; recomposers
    // that already exist keep their own.
    androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(PausedInfiniteAnimations)
    }
}

private object PausedInfiniteAnimations : androidx.compose.ui.platform.InfiniteAnimationPolicy {
    /**
     * Suspends until cancelled, so an infinite animation's block never runs and never asks for
     * frames.
     */
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
}

fun appContext(): android.content.Context = androidx.test.core.app.ApplicationProvider.getApplicationContext()

/** Starts the activity of the intent and lets the main looper settle (time-bounded: animations run forever). */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() moves the activity through create, start, postCreate, resume and visible.
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    settle()
    return activity
}

/**
 * Each of the 20 rounds moves the looper clock 100 ms, running whatever falls due, then sleeps 10
 * ms so work on other threads can post back; in all that is 2 s of looper time and at least 200 ms
 * of real time.
 */
fun settle() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(10)
}

/** The views of the activity's window, its decor view first. */
fun views(activity: Activity): List<View> {
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())
    return views(activity.window.decorView)
}

/** Starts HomeActivity and opens the bottom-bar tab with the label. */
fun openTab(label: String): HomeActivity {
    val home = launch(Intent(appContext(), HomeActivity::class.java)) as HomeActivity
    click(home, label)
    layOut(home)
    return home
}

/** Lets the main looper run until the condition holds (work on other threads: network, IO); false if it never does. */
fun until(condition: () -> Boolean): Boolean {
    // Checks the condition at most 51 times with a settle in between, so a condition gets up to
    // 100 s of looper time before false is returned.
    repeat(50) {
        if (condition()) return true
        settle()
    }
    return condition()
}

/** The texts and content descriptions of the activity's Compose screens and dialogs, in tree order. */
fun screenTexts(activity: Activity): List<String> = mutableListOf<String>().also { out ->
    windows(activity).forEach { collect(it, out) }
}

/** Taps the centre of the nth (from 0) visible node of the activity's screens and dialogs that shows the label. */
fun click(activity: Activity, label: String, nth: Int = 0) {
    val roots = mutableListOf<ViewRootForTest>()
    // The activity window's roots are gathered before those of the dialog.
    windows(activity).forEach { rootViews(it, roots) }
    // Reversed, the dialog's roots are searched first, so a label shown both in a dialog and
    // behind it hits the dialog.
    for (root in roots.distinct().reversed()) {
        val nodes = mutableListOf<SemanticsNode>().also { find(root.semanticsOwner.unmergedRootSemanticsNode, label, it) }
        // A root with fewer than nth + 1 matches is skipped in favour of the next root.
        tap(root, nodes.getOrNull(nth) ?: continue)
        return
    }
    error("nothing shows " + label)
}

/** Types the text into the activity's text field with the test tag, as the keyboard would. */
fun type(activity: Activity, tag: String, text: String) {
    val roots = composeRoots(activity)
    fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::field)
    val node = roots.firstNotNullOf { field(it.semanticsOwner.unmergedRootSemanticsNode) }
    // SetText replaces the field's text the way the keyboard's input does; on a node that is no
    // text field the action is absent and !! throws.
    node.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    settle()
    // A device lays the new text out at its next frame; a focus change reads that layout.
    layOut(activity)
}

private fun tap(root: ViewRootForTest, node: SemanticsNode) {
    // boundsInRoot is in the root view's pixels, the same coordinates its touch events use.
    val center = node.boundsInRoot.center
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Down and up share one time, so the gesture reads as a tap and not a long press.
        val event = MotionEvent.obtain(time, time, action, center.x, center.y, 0)
        root.view.dispatchTouchEvent(event)
        event.recycle()
    }
    settle()
}

/** The activity's scrolling list or grid (a lazy layout's node) and the root that shows it. */
private fun collection(activity: Activity): Pair<ViewRootForTest, SemanticsNode> {
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsProperties.CollectionInfo)) node else node.children.firstNotNullOfOrNull(::find)
    // Lays out first, so the lazy layout has composed its current items into the semantics tree.
    layOut(activity)
    val roots = composeRoots(activity)
    // firstNotNullOf throws when no root in the window holds a collection.
    return roots.firstNotNullOf { root -> find(root.semanticsOwner.unmergedRootSemanticsNode)?.let { root to it } }
}

/** Taps the nth (from 0) cell shown of the activity's list or grid. */
fun tapCell(activity: Activity, nth: Int) {
    val (root, list) = collection(activity)
    // Counts only composed children that have a click action, so nth counts among the cells
    // composed now, not the item's index in the data.
    tap(root, list.children.filter { it.config.contains(SemanticsActions.OnClick) }[nth])
}

/** Taps the nth (from 0, in tree order) shown button of the activity's screen that is no list cell. */
fun tapButton(activity: Activity, nth: Int) {
    layOut(activity)
    val roots = composeRoots(activity)
    fun buttons(node: SemanticsNode): List<SemanticsNode> = when {
        // A list's subtree is skipped, so its cells do not shift the button numbering.
        node.config.contains(SemanticsProperties.CollectionInfo) -> emptyList()
        // A clickable node counts once and its children are not searched; a node with empty
        // bounds, such as one clipped out of view, does not count.
        node.config.contains(SemanticsActions.OnClick) && !node.boundsInRoot.isEmpty -> listOf(node)
        else -> node.children.flatMap(::buttons)
    }
    // Only the first Compose root of the activity window is searched, never a dialog's.
    val root = roots.first()
    tap(root, buttons(root.semanticsOwner.unmergedRootSemanticsNode)[nth])
}

/** Scrolls the activity's list or grid to the item; false when it has no such item. */
fun scrollTo(activity: Activity, index: Int): Boolean {
    // runCatching turns a missing collection or a rejected index into false; otherwise
    // ScrollToIndex returns whether it scrolled.
    val scrolled = runCatching { collection(activity).second.config[SemanticsActions.ScrollToIndex].action!!(index) }
    settle()
    return scrolled.getOrDefault(false)
}

private fun find(node: SemanticsNode, label: String, out: MutableList<SemanticsNode>) {
    // A node's own labels are its text entries together with its content descriptions.
    val own = (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
    // A node scrolled out of view (a pager's other page) has empty clipped bounds.
    if (label in own && !node.boundsInRoot.isEmpty) out.add(node) else node.children.forEach { find(it, label, out) }
}

/** The Compose roots of the activity's own window (no dialog). */
private fun composeRoots(activity: Activity): List<ViewRootForTest> =
    mutableListOf<ViewRootForTest>().also { rootViews(activity.window.decorView, it) }

private fun rootViews(view: View, out: MutableList<ViewRootForTest>) {
    if (view is ViewRootForTest) out.add(view)
    // Walks the whole view tree, since Compose roots can sit at any depth.
    if (view is ViewGroup) for (i in 0 until view.childCount) rootViews(view.getChildAt(i), out)
}

/** The activity's window and a dialog showing over it. */
private fun windows(activity: Activity): List<View> =
    listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

/**
 * Lays out the activity's Compose content: Robolectric draws no frames, and Compose lays out
 * changed content (a lazy list's items too) as it draws.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun layOut(activity: Activity) {
    val roots = composeRoots(activity)
    // measureAndLayoutForTest measures and places pending content at once, as a drawn frame would.
    roots.forEach { it.measureAndLayoutForTest() }
}

private fun collect(view: View, out: MutableList<String>) {
    // The unmerged tree holds a button's text on its child node, so each text is collected once
    // and in order.
    if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode, out)
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
}

private fun walk(node: SemanticsNode, out: MutableList<String>) {
    // Pre-order: a node's texts, then its content descriptions, then its children.
    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
    node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out.add(it) }
    node.children.forEach { walk(it, out) }
}
