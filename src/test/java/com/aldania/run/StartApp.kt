package com.aldania.run

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import java.io.File

/**
 * Starts the app in Robolectric against the stub gateway, prints the screen, saves a screenshot
 * under target/screens/ (each dialog's window beside it), then follows the steps of the file named
 * by -Dsteps, one a line (verbs in the README): tap, type, enter, swipe, scroll, drag, back, allow / deny, pick,
 * wait, rate, push, notification, open, sleep; `{code}` stands for the last code the stub gateway sent. It follows the
 * activities and services the app starts, finishes the web pages the app loads, and prints the screen after each step.
 * Run: mvn -B test -Dtest=StartApp [-Dsteps=steps.txt]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun run() {
        val screen = launch()
        val shots = File("target/screens")
        var n = 0
        fun show(what: String) {
            println("-- $what")
            screen.notifications().forEachIndexed { i, it -> println("   notification ${i + 1}: ${it.extras.get("android.title")}: ${it.extras.get("android.text")}") }
            print(screen.describe())
            val file = File(shots, "%02d.png".format(n++))
            screen.frames()
            screen.screenshot(file).forEach { println("   screenshot: ${it.path}") }
        }
        show("start")
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val parts = line.replace("{code}", gateway.state.lastCode.orEmpty()).split(" ", limit = 3)
            when (parts[0]) {
                "tap" -> screen.tap(line.substringAfter(' '))
                "type" -> screen.type(parts[1], parts.getOrElse(2) { "" })
                "back" -> screen.back()
                "allow", "deny" -> screen.permit(parts[0] == "allow")
                "pick" -> screen.pick(File(parts[1]))
                "wait" -> screen.waitFor(line.substringAfter(' '))
                "rate" -> screen.rate(parts[1], parts[2].toInt())
                "enter" -> screen.enter(parts[1])
                "swipe" -> screen.swipe(line.substringAfter(' '))
                "scroll" -> screen.scroll(line.substringAfter(' '))
                "drag" -> screen.drag(parts[1], parts[2])
                "pinch" -> line.split(" ").let { screen.pinch(it[1], it[2].toFloat(), it[3].toFloat()) }
                "push" -> screen.push(line.substringAfter(' ').split(Regex(" (?=[^ =]+=)")).associate { it.substringBefore('=') to it.substringAfter('=') })
                "notification" -> screen.notification(parts[1].toInt())
                "open" -> screen.open(parts[1])
                "sleep" -> screen.sleep(parts[1].toInt())
                "finger" -> { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); screen.settle() }
                else -> throw IllegalArgumentException("unknown step: $line")
            }
            repeat(5) { screen.follow()?.let { println("-- $it") } }
            show(line)
        }
    }
}
