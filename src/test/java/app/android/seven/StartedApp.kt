/*
 * Drives the app under Robolectric the way a device would, so tests can walk its screens. Building
 * the object starts the back end, and start or launch sets up the process-wide state a new device
 * process would have before opening the launcher activity. Each intent that an activity records is
 * then opened with its own ActivityController, kept in controllers so that finished and close can
 * take the screen through pause, stop and destroy. reached keeps the screens in order, which also
 * numbers the screenshots. Lookups and taps search views and Compose semantics across an
 * activity's window and its dialogs', and await and settle advance the main looper between real
 * sleeps so background threads make progress.
 */
package app.android.seven

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.DrawableInflater
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.android.seven.backend.BackEnd
import app.android.seven.piramida.R as AppR
import app.android.seven.ui.main.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.SessionLifecycleService
import java.io.Closeable
import java.io.File
import java.lang.reflect.Constructor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertEquals
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as a device runs it, against the back end's stand-in (stubs/backend): [start] starts the
 * stand-in, then the launcher activity that the manifest names, and follows the app to its main
 * screen. Each activity that the app starts after that is followed by [next]; a link reaches the
 * main screen as a device hands it on ([link]). A screenshot of every screen reached goes to
 * target/screens/<test>/.
 */
class StartedApp(private val name: String) : Closeable {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Started as soon as the object is built, so it is up before any screen opens; close shuts it
     * down after the screens.
     */
    val back = BackEnd.start()
    /**
     * Holds one entry per opened screen; finished removes the entry when it ends that screen.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()
    /** The screens that were started for a result, which they hand back when they end. */
    private val startedForResult = mutableSetOf<Activity>()
    /** The screens reached, in order. */
    val reached = mutableListOf<Activity>()
    /**
     * Set only by start; reading it earlier throws UninitializedPropertyAccessException, and next,
     * link and login read it by default.
     */
    lateinit var main: MainActivity
        private set

    /** Starts the app from its launcher and follows it to the main screen. */
    fun start(): MainActivity {
        // If the launcher activity is already the main screen, the loop doesn't run.
        var activity = launch()
        while (activity !is MainActivity) {
            // Allows up to 60 s per screen; peek leaves the intent in place for the next line to
            // take.
            await("the start to leave ${activity.javaClass.simpleName}", 60) { shadowOf(activity).peekNextStartedActivity() != null }
            activity = open(shadowOf(activity).nextStartedActivity)
        }
        main = activity
        settle()
        // Files are numbered by the screens reached so far, so after the splash and the main
        // screen this writes 2-main.png.
        screenshot(main, "main")
        return main
    }

    /** Opens the launcher activity that the manifest names, as a tap on the app's icon does. */
    fun launch(): Activity {
        // Otherwise setup() never returns once the splash has its answers: its progress indicator is
        // an endless animation, and each frame that an unpaused Choreographer runs makes the next one due.
        ShadowChoreographer.setPaused(true)
        // Must run before the first activity is built, so that its compositions start on this
        // test's dispatcher.
        composeOnThisMainThread()
        deviceServices()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single throws unless the manifest names exactly one launcher activity in this package.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        // Made explicit so that open finds a component.
        return open(Intent(launch).setClassName(app, launcher))
    }

    /** Builds and resumes the activity of [intent] as the system would. */
    fun open(intent: Intent): Activity {
        // An intent with no component, such as a VIEW meant for a browser, fails here; nextIntent
        // takes such intents without opening them.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(checkNotNull(intent.component) { "not a screen of the app: $intent" }.className) as Class<Activity>
        // setup takes the activity through create, start and resume until it is visible, as a
        // launch does.
        val controller = Robolectric.buildActivity(type, intent).setup()
        val activity = controller.get()
        controllers[activity] = controller
        // Recorded before any settle, so the numbering of the next screenshot counts this screen.
        reached += activity
        return activity
    }

    /** The next activity that [from] starts, opened (within [seconds]). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity = main, seconds: Int = 10): T {
        await("${from.javaClass.simpleName} to start a screen", seconds) { shadowOf(from).peekNextStartedActivity() != null }
        // A plain start is recorded with request code -1, so forResult is set only by
        // startActivityForResult.
        val forResult = (shadowOf(from).peekNextStartedActivityForResult()?.requestCode ?: -1) >= 0
        // The cast to T isn't checked here; a wrong type fails where the caller uses the result.
        return open(shadowOf(from).nextStartedActivity).also {
            if (forResult) startedForResult += it
            settle()
            screenshot(it, it.javaClass.simpleName)
        } as T
    }

    /** The intent of the next activity that [from] starts, not opened (for screens the device's apps show). */
    fun nextIntent(from: Activity = main, seconds: Int = 10): Intent {
        await("${from.javaClass.simpleName} to start a screen", seconds) { shadowOf(from).peekNextStartedActivity() != null }
        // Takes the intent off the queue, so a later next doesn't open it.
        return shadowOf(from).nextStartedActivity
    }

    /** A link opened on the device (a browser, a notification, a QR code): the main screen gets it. */
    fun link(url: String) = link(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * An implicit VIEW [intent] (a link), handed on as a device does: to the activity whose intent
     * filter takes it, which must be the running main screen (it gets the link as a new intent).
     */
    fun link(intent: Intent) {
        val takers = app.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
        // Fails unless MainActivity alone takes the link, for example when another activity's
        // filter also matches it.
        assertEquals("the activities that take ${intent.data}", listOf(MainActivity::class.java.name), takers)
        // The link goes to the controller kept for main, which delivers it as a new intent;
        // getValue throws if main was already ended through finished.
        @Suppress("UNCHECKED_CAST")
        (controllers.getValue(main) as ActivityController<MainActivity>).newIntent(Intent(intent).setClassName(app, takers.single()))
        settle()
    }

    /**
     * Ends [activity] as its own finish() would and hands its result to the screen that started it
     * for one, as the system does (a screen that sets none gives RESULT_CANCELED).
     */
    fun finished(activity: Activity, starter: Activity = main) {
        val shadow = shadowOf(activity)
        // An activity that wasn't opened here has no controller, so no lifecycle calls are made
        // for it.
        controllers.remove(activity)?.pause()?.stop()?.destroy()
        // A resultCode of 0 is RESULT_CANCELED: a screen started plainly that sets RESULT_OK (-1)
        // still hands its result on, while a plain screen that sets nothing hands on nothing.
        if (startedForResult.remove(activity) || shadow.resultIntent != null || shadow.resultCode != 0) {
            shadowOf(starter).receiveResult(
                Intent().setComponent(activity.componentName), shadow.resultCode, shadow.resultIntent ?: Intent()
            )
        }
        settle()
    }

    /** Logs [username] in from the toolbar's user icon, as a player would. */
    fun login(username: String = back.player.getString("username"), password: String = back.player.getString("password")) {
        // The toolbar icon is found by its content description, which is the app's login string.
        click(main, description = app.getString(AppR.string.general_login))
        // next opens the screen that the tap started.
        signIn(next(), username, password)
    }

    /** Logs [username] in on the [login] screen that the app opened (for a screen that needs a player). */
    fun signIn(login: Activity, username: String = back.player.getString("username"), password: String = back.player.getString("password")) {
        // The texts are set directly, with no key events, and then the button gets a click.
        login.findViewById<TextView>(resId(login, "edtEmail")).text = username
        login.findViewById<TextView>(resId(login, "edtPassword")).text = password
        login.findViewById<View>(resId(login, "btnLogin")).performClick()
        // Allows up to 20 s for the login round trip; the screen finishing itself is taken as the
        // sign that it is done.
        await("the login to end", 20) { login.isFinishing }
        // Any result it sets goes to main.
        finished(login)
        screenshot(main, "main-logged-in")
    }

    /** The id [name] of the app's resources. */
    fun resId(activity: Activity, name: String): Int = activity.resources.getIdentifier(name, "id", app.packageName)
        .also { if (it == 0) fail("no id $name") }

    /** Every text that [activity] shows (in its window and its dialogs'): its views' and its composables'. */
    fun texts(activity: Activity): List<String> = windows(activity).flatMap { texts(it) }

    /** Every text that the window of [root] shows (a dialog's or a sheet's decor view). */
    fun texts(root: View): List<String> =
        shownTexts(root) +
            nodes(root).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }

    /** Waits until [activity] shows [text] (in a view or a composable). */
    fun shows(activity: Activity, text: String, seconds: Int = 10) =
        await("${activity.javaClass.simpleName} to show \"$text\" (it shows ${texts(activity)})", seconds) {
            // This is a substring match, so "150,00" matches a shown "€150,00".
            texts(activity).any { it.contains(text) }
        }

    /** Waits until the window of [root] shows [text]. */
    fun shows(root: View, text: String, seconds: Int = 10) =
        await("the window to show \"$text\" (it shows ${texts(root)})", seconds) { texts(root).any { it.contains(text) } }

    /** Taps the composable that shows [text] or is described by [description] (or the clickable one around it). */
    fun click(activity: Activity, text: String? = null, description: String? = null) = click(windows(activity), text, description)

    /** Taps the composable that shows [text] or is described by [description] in the window of [root]. */
    fun click(root: View, text: String? = null, description: String? = null) = click(listOf(root), text, description)

    private fun click(roots: List<View>, text: String?, description: String?) {
        lateinit var found: SemanticsNode
        // The message is built before the wait starts, so on a timeout it lists the texts as they
        // were at that moment.
        await("a composable \"${text ?: description}\" (the windows show ${roots.flatMap { texts(it) }})") {
            // The nodes are unmerged, so a text inside a button is its own node; a text must equal
            // one of a node's texts exactly, and a description must equal one of its descriptions.
            roots.flatMap { nodes(it) }.firstOrNull { node ->
                (text != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) ||
                    (description != null && node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description))
            }?.also { found = it } != null
        }
        var node: SemanticsNode? = found
        // Climbs from the found node to the nearest ancestor with a click action, since a text
        // node often has none of its own.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // The action is invoked directly, with no touch events, and settle then lets the result
        // show.
        checkNotNull(node) { "\"${text ?: description}\" can't be tapped" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the view that shows [text] (or the clickable view around it), as a finger would. */
    fun clickView(activity: Activity, text: String) {
        lateinit var found: View
        await("a view \"$text\" in ${activity.javaClass.simpleName} (it shows ${texts(activity)})") {
            // Matches only shown TextViews with exactly this text, searched across the activity's
            // windows in order.
            windows(activity).flatMap(::allViews).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
                ?.also { found = it } != null
        }
        tapView(found)
    }

    /** Taps [view] or the clickable view around it. */
    fun tapView(view: View) {
        var clickable: View? = view
        // The parent chain stops being a View at the window's root, so a view with no clickable
        // ancestor ends as null and fails the check.
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        checkNotNull(clickable) { "$view can't be tapped" }.performClick()
        settle()
    }

    /** The root view of every window shown (activities, dialogs, sheets, popups), the newest last. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    /** The web pages that [activity] shows (in its window and its dialogs'). */
    fun webViews(activity: Activity): List<WebView> = windows(activity).flatMap(::allViews).filterIsInstance<WebView>()

    /** The windows that [activity] shows: its own, then its dialogs' and sheets'. */
    private fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) +
        WindowManagerGlobal.getInstance().windowViews.filter { it !== activity.window.decorView && it.isShown && owner(it.context) === activity }

    /**
     * Unwraps wrappers until it reaches an Activity or a context that wraps nothing; that context
     * is returned as it is when no activity owns the window.
     */
    private fun owner(context: Context): Context? =
        if (context is Activity || context !is ContextWrapper) context else owner(context.baseContext)

    /** Runs the main looper while the app's background work goes on, until [done] or [seconds]. */
    fun await(what: String, seconds: Int = 10, done: () -> Boolean) {
        // Each round advances the looper 100 ms and sleeps 50 ms, so 10 s means 100 rounds and at
        // least 5 s of real time.
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (done()) return
            // The sleep lets threads outside the looper, such as network calls, make progress.
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    /** Lets the app's background work and the main looper run for a moment. */
    fun settle(steps: Int = 10) = repeat(steps) {
        // 10 steps give 1 s of looper time and 300 ms of real sleep, with no condition to stop
        // early.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(30)
    }

    /**
     * Runs a frame of the window of [root] as a device does: the state changes go to the
     * compositions (which, after a run's first test, the global snapshot observer no longer does)
     * and the window draws, which is when Compose measures and lays out what changed (a lazy
     * list's new items); nothing draws here otherwise.
     */
    fun draw(root: View) {
        // Delivers pending state writes to the compositions that read them.
        Snapshot.sendApplyNotifications()
        // createBitmap rejects a zero width or height, as a view has before its first layout,
        // hence the minimum of 1.
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /** The colour at the bottom-left corner of the snackbar in [activity] that shows [text]: the ground that the whole bar takes. */
    fun barGround(activity: Activity, text: String): Int {
        // first throws NoSuchElementException when no shown text contains the given text.
        val message = windows(activity).flatMap(::allViews).filterIsInstance<TextView>().first { it.isShown && it.text.contains(text) }
        // Climbs from the message through its parents to the SnackbarLayout.
        val bar = generateSequence<View>(message) { it.parent as? View }.first { it is Snackbar.SnackbarLayout }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        // Reads the pixel one in from the left and two up from the bottom, which is inside the
        // bar; window coordinates match the coordinates of the decor view's bitmap.
        return bitmap.getPixel(at[0] + 1, at[1] + bar.height - 2)
    }

    fun screenshot(activity: Activity, shot: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs leaves an existing directory alone, and a repeated count with the same shot name
        // overwrites the earlier file.
        val dir = File("target/screens/$name").apply { mkdirs() }
        File(dir, "${reached.size}-$shot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Compose's main dispatcher and its global snapshot observer are made once a JVM, with the
     * first test's Choreographer; Robolectric gives each test a new one and drops the work queued
     * at a test's end, so a later test's compositions would wait for frames and dispatches that
     * never come (its screens don't change). Points them at this test's main thread, as a
     * device's new process would have them.
     */
    private fun composeOnThisMainThread() {
        // The ContinuationInterceptor element of AndroidUiDispatcher.Main is the dispatcher
        // itself.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val type = AndroidUiDispatcher::class.java
        // Written while holding the dispatcher's own lock object, so no dispatch reads these
        // fields halfway through.
        synchronized(field(type, "lock").get(dispatcher)!!) {
            // Choreographer.getInstance gives one choreographer per thread, so this is the current
            // test's main-thread one.
            field(type, "choreographer").set(dispatcher, Choreographer.getInstance())
            // A flag left true by dropped work makes the dispatcher think a dispatch is still
            // pending, so it never schedules another.
            field(type, "scheduledFrameDispatch").setBoolean(dispatcher, false)
            field(type, "scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        }
        // The frame clock keeps its own choreographer reference, which needs the same swap.
        field(AndroidUiFrameClock::class.java, "choreographer").set(dispatcher.frameClock, Choreographer.getInstance())
        (field(GlobalSnapshotManager::class.java, "sent").get(null) as AtomicBoolean).set(false)
    }

    /**
     * What a device gives the app and Robolectric doesn't: the run of Firebase's init provider,
     * the service that Firebase sessions binds, and a network that claims the internet (validated,
     * as a working one is).
     */
    private fun deviceServices() {
        // The default Firebase app outlives each test's application, so it is created only once
        // per JVM.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The binding, unlike the Firebase app, is set on this test's application every time.
        val sessions = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SessionLifecycleService::class.java), sessions.onBind(Intent())
        )
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Marks the active network as having INTERNET and VALIDATED, as a connected device
        // reports.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        frameworkDrawables()
        // Both patch framework state by reflection, and both run before the launcher activity
        // opens.
        activityDisplay()
        // A device's new process starts with no FileProvider roots; here they would stay those of the
        // JVM's first run, whose files directories Robolectric has since deleted.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * An activity's context is associated with its display on a device (Activity.getDisplay).
     * Robolectric gives each activity the application's ContextImpl, of the non-UI type, whose
     * getDisplay throws; this gives it the activity type.
     */
    private fun activityDisplay() {
        // Unwraps the application down to its innermost context, the ContextImpl.
        var context: android.content.Context = app
        while (context is android.content.ContextWrapper) context = context.baseContext
        val type = context.javaClass.getDeclaredField("mContextType").apply { isAccessible = true }
        // The hidden CONTEXT_TYPE_ACTIVITY value is read by reflection instead of being written as
        // a number.
        type.setInt(context, context.javaClass.getDeclaredField("CONTEXT_TYPE_ACTIVITY").apply { isAccessible = true }.getInt(null))
    }

    /**
     * Lets screens with a framework ProgressBar inflate here. The over-the-air translations SDK
     * wraps every activity's Resources through the public Resources constructor, whose class
     * loader is the system one: on a device that holds the framework, but under Robolectric it
     * gives uninstrumented framework classes, so the progress drawable's class (which Android
     * inflates by name) is not a Drawable to the instrumented framework. DrawableInflater caches
     * each such class's constructor by name; this puts the instrumented one there first.
     */
    private fun frameworkDrawables() {
        @Suppress("UNCHECKED_CAST")
        val constructors = DrawableInflater::class.java.getDeclaredField("CONSTRUCTOR_MAP")
            .apply { isAccessible = true }.get(null) as MutableMap<String, Constructor<*>>
        val name = "com.android.internal.graphics.drawable.AnimationScaleListDrawable"
        synchronized(constructors) { constructors[name] = Class.forName(name).getConstructor() }
    }

    override fun close() {
        // The newest screens end first, as a back stack unwinds; runCatching lets the others still
        // end when one throws, for example a screen that is already destroyed.
        controllers.values.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // The closed screens' last frames and messages run before the next test's.
        settle()
        // Closed after settle, so the ended screens' last calls still reach it.
        back.close()
    }
}

/** The views under [view], itself first. */
fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

/** The texts that [view] and the views under it show. */
fun shownTexts(view: View): List<String> =
    allViews(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

/** The composables under [root] (the semantics of each composition in its views), [merged] as a reader of the screen sees them. */
fun nodes(root: View, merged: Boolean = false): List<SemanticsNode> = allViews(root)
    .filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

/** The fragments of [manager] and of their own managers, at any depth. */
fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
