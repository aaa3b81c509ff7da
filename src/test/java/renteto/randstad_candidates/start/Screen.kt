package renteto.randstad_candidates.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The device's part under Robolectric: holds the activities that the app starts, lets the main looper and the
 * app's background work run, reads what the screen shows (texts of views and of Compose nodes), taps a text,
 * types into a field, presses back and writes a PNG of the screen.
 */
class Screen {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val requests = HashMap<Activity, Pair<Activity, Intent>>()

    /** What the app handed to other apps (browser, viewer, chooser, mail), in order. */
    val outside = ArrayList<Intent>()

    init {
        opened.add(this)
        // Frames come with the clock, one each 16 ms, as on a device: a Popup polls its place on each frame for as long as
        // it shows, and with frames that advance the clock themselves idleFor() would never return.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    companion object {
        private val opened = ArrayList<Screen>()

        /**
         * Ends the app as the device does when its task goes: the activities are destroyed and the main looper runs
         * out, so Compose's shared frame scheduling is left idle for the next start in this class loader.
         */
        fun closeAll() {
            for (screen in opened) {
                for (c in screen.stack.reversed()) runCatching { c.pause().stop().destroy() }
                screen.stack.clear()
            }
            opened.clear()
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        }
    }

    val activity: Activity get() = stack.last().get()

    fun start(intent: Intent): Screen = open(intent).settle()

    private fun open(intent: Intent): Screen {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // As on the device, the activity below pauses, the new one starts and shows, then the one below stops.
        val below = stack.lastOrNull()
        below?.let { runCatching { it.pause() } }
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        below?.let { runCatching { it.stop() } }
        return this
    }

    /** Runs the main looper for [millis] of clock time while background threads work, then follows started activities. */
    fun settle(millis: Long = 1500): Screen {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            left -= 50
            // Nothing draws here, and Compose lays out on a draw: lay out what changed, as a frame would.
            composeRoots().forEach { it.measureAndLayoutForTest() }
        }
        followStarted()
        while (stack.size > 1 && activity.isFinishing) {
            val done = stack.removeAt(stack.size - 1)
            val finished = done.get()
            done.pause().stop().destroy()
            // The caller gets the finished activity's result, then starts again.
            requests.remove(finished)?.let { (caller, request) ->
                shadowOf(caller).receiveResult(request, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
            }
            runCatching { stack.last().restart() }
            stack.last().resume()
            looper.idleFor(Duration.ofMillis(50))
        }
        return this
    }

    private fun followStarted() {
        val app = shadowOf(activity.application)
        while (true) {
            val caller = activity
            val next = shadowOf(caller).nextStartedActivity ?: app.nextStartedActivity ?: return
            val forResult = shadowOf(caller).nextStartedActivityForResult
            val name = next.component?.className
            if (name == null || next.component?.packageName != caller.packageName) {
                println("(outside the app: ${next.action ?: ""} ${next.dataString ?: ""})")
                outside.add(next)
                continue
            }
            open(next)
            if (forResult != null && forResult.requestCode >= 0) requests[activity] = caller to forResult.intent
            settle()
        }
    }

    /** The activity's window and the dialogs and pop-ups shown over it since, the topmost first. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val decor = activity.window.decorView
        return roots.drop(roots.indexOf(decor).coerceAtLeast(0)).ifEmpty { listOf(decor) }.reversed()
    }

    private fun composeRoots(): List<RootForTest> = windows().flatMap { composeRoots(it) }

    private fun composeRoots(view: View): List<RootForTest> =
        if (view is RootForTest) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else emptyList()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeNodes(): List<SemanticsNode> =
        composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodeText(n: SemanticsNode): String? {
        val c = n.config
        val parts = (c.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text) +
            (c.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        return parts.filter { it.isNotBlank() }.joinToString(" ").ifBlank { null }
    }

    private fun views(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts on screen, top to bottom as laid out (views first, then Compose nodes). */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        for (v in windows().flatMap { views(it) }) {
            if (v is EditText) out.add("[${v.text.ifEmpty { v.hint ?: "" }}]")
            else if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        }
        for (n in composeNodes()) {
            val t = nodeText(n) ?: continue
            out.add(if (n.config.getOrNull(SemanticsActions.SetText) != null) "[$t]" else t)
        }
        return out
    }

    fun print(title: String): Screen {
        println("== $title: ${activity.javaClass.simpleName}")
        texts().forEach { println("  $it") }
        return this
    }

    fun shows(text: String): Boolean = texts().any { it.contains(text, ignoreCase = true) }

    /** Lets the app work until [text] shows, for up to [seconds] of clock time (a slow machine answers late). */
    fun await(text: String, seconds: Int = 20): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!shows(text) && System.currentTimeMillis() < end) settle(500)
        return shows(text)
    }

    /** Taps the first view or Compose node whose text contains [text], once it shows. */
    fun tap(text: String): Screen {
        await(text)
        for (v in windows().flatMap { views(it) }) {
            if (v is TextView && v.text.contains(text, ignoreCase = true)) {
                var c: View? = v
                while (c != null && !c.isClickable) c = c.parent as? View
                (c ?: v).performClick()
                return settle()
            }
        }
        // Compose: a node whose whole text is [text] first, then one that contains it; the nearest clickable holder taps.
        val hits = composeNodes().filter { nodeText(it)?.contains(text, ignoreCase = true) == true }
        for (hit in hits.sortedBy { !nodeText(it)!!.equals(text, ignoreCase = true) }) {
            var n: SemanticsNode? = hit
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: continue
            return settle()
        }
        throw AssertionError("nothing shows \"$text\" on ${activity.javaClass.simpleName}: ${texts()}")
    }

    /** The Compose nodes on screen that [match], the topmost window's first (icons and switches show no text of their own). */
    fun nodes(match: (SemanticsNode) -> Boolean): List<SemanticsNode> = composeNodes().filter(match)

    /** Taps the [n]th node that [match]es, through its nearest clickable holder. */
    fun tapNode(n: Int = 0, match: (SemanticsNode) -> Boolean): Screen {
        var node: SemanticsNode? = nodes(match)[n]
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return settle()
    }

    /** Taps the [n]th node described as [label] (several icons share one, as each section's "edit"). */
    fun tap(label: String, n: Int): Screen = tapNode(n) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }

    /** A finger's touch, down then up, on the middle of the [n]th node that [match]es (fields that open a picker on the release),
     *  once the list that holds it is scrolled to show it. */
    fun touchNode(n: Int = 0, match: (SemanticsNode) -> Boolean): Screen {
        val node = nodes(match)[n]
        generateSequence(node.parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.let {
            it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.positionInRoot.y - it.boundsInRoot.center.y)
            settle(1000)
        }
        val c = nodes(match)[n].boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, c.x, c.y, 0)
            activity.window.decorView.dispatchTouchEvent(event.apply { source = InputDevice.SOURCE_TOUCHSCREEN })
            settle(100)
        }
        return settle()
    }

    /** Types [value] into the field whose text, hint or label contains [field] (or the first field when it is empty). */
    fun type(field: String, value: String): Screen {
        await(field)
        for (v in windows().flatMap { views(it) }) {
            if (v is EditText && (field.isEmpty() || "${v.hint} ${v.text}".contains(field, ignoreCase = true))) {
                v.setText(value)
                return settle(300)
            }
        }
        // Compose: a field's label is in the field or in the nearest holders that hold no other field.
        val isField = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.SetText) != null }
        for (n in composeNodes().filter(isField)) {
            var label: SemanticsNode? = n
            var ok = field.isEmpty()
            while (!ok && label != null && nodes(label).count(isField) == 1) {
                ok = nodes(label).any { nodeText(it)?.contains(field, ignoreCase = true) == true }
                label = label.parent
            }
            if (!ok) continue
            n.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
            return settle(300)
        }
        throw AssertionError("no field \"$field\" on ${activity.javaClass.simpleName}: ${texts()}")
    }

    /** The app goes to the background and comes back: the screen stops, restarts and starts again. */
    fun stopAndStart(): Screen {
        val screen = activity
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnStop(screen)
            callActivityOnRestart(screen)
            callActivityOnStart(screen)
        }
        return settle()
    }

    fun back(): Screen {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        return settle()
    }

    fun png(file: File): Screen {
        val root = activity.window.decorView
        val w = root.width.coerceAtLeast(1)
        val h = root.height.coerceAtLeast(1)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return this
    }
}
