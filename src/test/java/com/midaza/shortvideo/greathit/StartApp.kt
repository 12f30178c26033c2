/*
 * Starts the launcher under Robolectric and prints every visible text it shows, for running the
 * app without a device. main runs this class through JUnitCore, prints any failure traces and
 * exits with 0 on success and 1 otherwise. printTexts walks the view tree depth first from the
 * window's decor view.
 */
package com.midaza.shortvideo.greathit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midaza.shortvideo.greathit.activity.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts the app in its host, Robolectric, and prints the texts that the launcher shows. Run by the
 * README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        printTexts(activity.window.decorView)
    }

    fun printTexts(view: View) {
        // A view that is not shown is skipped with all of its children.
        if (!view.isShown) return
        // Only non-empty texts are printed, in tree order.
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
