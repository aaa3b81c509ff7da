package renteto.randstad_candidates.start

import android.content.ComponentName
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android's launcher would, under Robolectric, against the stand-in server (README: "Start").
 * -Dstart.activity=CLASS starts that activity instead of the manifest's launcher; -Dstart.steps=FILE follows
 * steps, one a line: `tap TEXT`, `type FIELD = VALUE`, `back`, `wait MILLIS`. After the start and each step it
 * prints the screen's texts and writes target/start/screen-N.png. Not part of the test run (surefire leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppHost() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("start.activity")
        val intent = if (name != null) {
            Intent(Intent.ACTION_MAIN).setComponent(ComponentName(app.packageName, name))
        } else {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        val screen = Screen().start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val out = File(System.getProperty("start.out", "target/start"))
        var n = 0
        screen.print("start").png(File(out, "screen-${n++}.png"))
        val steps = System.getProperty("start.steps")?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            when (word) {
                "tap" -> screen.tap(rest)
                "type" -> screen.type(rest.substringBefore('=').trim(), rest.substringAfter('=').trim())
                "back" -> screen.back()
                "wait" -> screen.settle(rest.toLong())
                else -> throw IllegalArgumentException("unknown step: $line")
            }
            screen.print(line).png(File(out, "screen-${n++}.png"))
        }
    }
}
