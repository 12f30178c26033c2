/*
 * Checks the about screen as a user reaches it, from the launcher's about button.
 * openAboutFromLauncher captures the intent the launcher fires and builds the about screen from
 * it, so both tests start from the same navigation. One test walks the version, the two web pages,
 * the hidden device details, copying and going back; the other checks the tap countdown and that
 * hidden, empty details are not copied.
 */
package com.midaza.shortvideo.greathit

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.midaza.shortvideo.greathit.activity.AboutActivity
import com.midaza.shortvideo.greathit.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    /**
     * Robolectric records the started intent rather than launching it, so the about screen is
     * built by hand from that same intent after its target class is checked.
     */
    fun openAboutFromLauncher(): AboutActivity {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.about_button).performClick()
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
    }

    /**
     * Reads the text from the message view of the latest toast; gives null when no toast has been
     * shown yet.
     */
    fun latestToastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aboutShowsVersionOpensPagesAndRevealsAndCopiesDeviceDetails() {
        val about = openAboutFromLauncher()
        // The id is written after the screen is set up, yet the revealed text below contains it,
        // so the details are read when they are revealed rather than when the screen opens.
        Settings.Secure.putString(about.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        assertEquals("Version 1.0.0", about.findViewById<TextView>(R.id.about_app_version).text.toString())

        about.findViewById<View>(R.id.about_proto).performClick()
        val agreement = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, agreement.action)
        assertEquals(about.getString(R.string.agreement_url), agreement.dataString)
        about.findViewById<View>(R.id.about_privacy).performClick()
        assertEquals(about.getString(R.string.privacy_url), shadowOf(about).nextStartedActivity.dataString)

        val appInfo = about.findViewById<TextView>(R.id.app_info)
        assertEquals(View.GONE, appInfo.visibility)
        // Nine taps on the app name: the countdown test shows four silent taps and four toasts, so
        // the ninth is the one that reveals the details.
        repeat(9) { about.findViewById<View>(R.id.about_app_name).performClick() }
        assertEquals(View.VISIBLE, appInfo.visibility)
        assertEquals(
            "渠道：official===official_store 活动渠道：spring_campaign 设备:device-42 sdk版本:0.0.0-stand-in ",
            appInfo.text.toString()
        )

        // Tapping the revealed details puts their exact text on the clipboard and shows a
        // confirmation toast.
        appInfo.performClick()
        val clipboard = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(appInfo.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", latestToastText())

        about.findViewById<View>(R.id.about_back).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun countdownToastsFromThreeAndEmptyDetailsAreNotCopied() {
        val about = openAboutFromLauncher()
        val appName = about.findViewById<View>(R.id.about_app_name)
        // Toasts are read after each of eight taps: taps one to four show none, and taps five to
        // eight count down from 3 to 0.
        val toasts = (1..8).map {
            appName.performClick()
            latestToastText()
        }
        assertEquals(listOf(null, null, null, null, "还有3展示设备信息", "还有2展示设备信息", "还有1展示设备信息", "还有0展示设备信息"), toasts)
        assertEquals(View.GONE, about.findViewById<View>(R.id.app_info).visibility)

        // The toast count is taken first, so an unchanged count after the tap proves that hidden
        // details show no toast.
        val shownBefore = ShadowToast.shownToastCount()
        about.findViewById<View>(R.id.app_info).performClick()
        val clipboard = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertFalse(clipboard.hasPrimaryClip())
        assertEquals(shownBefore, ShadowToast.shownToastCount())
    }
}
