package com.aldania.run

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric against the stub gateway, prints the screen, saves a screenshot
 * under target/screens/, then follows the steps of the file named by -Dsteps (one a line:
 * `tap <id or text>`, `type <id> <text>`, `back`; `{code}` stands for the last code the stub
 * gateway sent), printing the screen after each.
 * Run: mvn -B test -Dtest=StartApp [-Dsteps=steps.txt]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun run() {
        val screen = start()
        val shots = File("target/screens")
        var n = 0
        fun show(what: String) {
            println("-- $what")
            print(screen.describe())
            val file = File(shots, "%02d.png".format(n++))
            screen.screenshot(file)
            println("   screenshot: ${file.path}")
        }
        show("start")
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val parts = line.replace("{code}", gateway.state.lastCode.orEmpty()).split(" ", limit = 3)
            when (parts[0]) {
                "tap" -> screen.tap(line.substringAfter(' '))
                "type" -> screen.type(parts[1], parts.getOrElse(2) { "" })
                "back" -> screen.back()
                else -> throw IllegalArgumentException("unknown step: $line")
            }
            show(line)
        }
    }
}
