/*
 * Checks the practise screen, opened from a launcher row or built directly from an intent. One
 * launcher is built per test, and openFromRow taps a row's button and builds the practise screen
 * from the intent that tap records. The tests cover the song shown, disc playback through the
 * shared MusicPlayer, the stop at the last song, marking a song learned once and releasing the
 * player when the screen closes.
 */
package com.midaza.shortvideo.greathit

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.activity.MainActivity
import com.midaza.shortvideo.greathit.activity.PractiseAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import unnamed.MusicPlayer
import unnamed.SpUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PractiseTest {
    /**
     * Built when the class is instantiated; JUnit makes a new instance for each test, so each test
     * gets its own launcher.
     */
    val launcher: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * findViewHolderForAdapterPosition works only for rows already laid out, which the fixed
     * screen size allows.
     */
    fun row(position: Int): View =
        launcher.get().findViewById<RecyclerView>(R.id.practise_list).findViewHolderForAdapterPosition(position)!!.itemView

    /** Taps "去完成" on the row and opens the practise screen that the tap asks for. */
    fun openFromRow(position: Int): PractiseAct {
        row(position).findViewById<View>(R.id.tv_go_next).performClick()
        val intent: Intent = shadowOf(launcher.get()).nextStartedActivity
        assertEquals(PractiseAct::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PractiseAct::class.java, intent).setup().get()
    }

    fun text(activity: PractiseAct, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun rowOpensPractiseScreenAtThatSong() {
        val practise = openFromRow(1)
        assertEquals("清晨的列车", text(practise, R.id.title_text))
        assertTrue(text(practise, R.id.song_value_text).startsWith("清晨的列车向北开"))
        assertEquals("已学会", text(practise, R.id.learn_button))
        // All five songs are passed along, not just the one tapped, which next needs to move on.
        assertEquals(5, practise.videoList.size)
    }

    @Test
    fun discPlaysPausesAndResetsWhenTheSongEnds() {
        val practise = openFromRow(0)
        // Registering a 3000 ms duration for the song's source lets the shadow player prepare it;
        // without this the player could not be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(practise.videoList[0].sourceUrl), ShadowMediaPlayer.MediaInfo(3000, 0))
        val disc = practise.findViewById<View>(R.id.cd_image)
        disc.performClick()
        // Idling 500 ms lets preparation finish and playback start before the state is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(practise.isPlaying)
        assertTrue(MusicPlayer.player.isPlaying)

        // A second tap stops playback and drops the shared player, which becomes null rather than
        // paused.
        disc.performClick()
        assertFalse(practise.isPlaying)
        assertNull(MusicPlayer.player)

        disc.performClick()
        // 3500 ms runs past the 3000 ms duration, so completion resets the playing flag and clears
        // the player.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertFalse(practise.isPlaying)
        assertNull(MusicPlayer.player)
    }

    @Test
    fun nextStopsAtTheLastSong() {
        val practise = openFromRow(3)
        // From row 3, the fourth song, one tap reaches the fifth and last song; the next tap
        // leaves the title and shows a toast.
        practise.findViewById<View>(R.id.next_button).performClick()
        assertEquals("夏夜的雨", text(practise, R.id.title_text))
        practise.findViewById<View>(R.id.next_button).performClick()
        assertEquals("夏夜的雨", text(practise, R.id.title_text))
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun learningCountsOnceMarksTheSongAndTheLauncherShowsItDone() {
        val practise = openFromRow(2)
        // The launcher is paused and stopped so that the restart and resume below refresh its
        // rows, as returning to it would.
        launcher.pause().stop()
        practise.findViewById<View>(R.id.learn_button).performClick()
        assertTrue(practise.isFinishing)
        assertEquals(1, SpUtils.getInt("key_greathit_practise_answer_num", 0))
        // After the looper idles, the row for the learned song shows done while the others keep
        // their to-do label.
        launcher.restart().resume()
        shadowOf(getMainLooper()).idle()
        assertEquals("已完成", row(2).findViewById<TextView>(R.id.tv_go_next).text.toString())
        assertEquals("去完成", row(1).findViewById<TextView>(R.id.tv_go_next).text.toString())

        // Learning is counted only once: a learned song's button shows done, a tap only toasts,
        // the screen stays open and the counter stays at 1.
        val again = openFromRow(2)
        assertEquals("已完成", text(again, R.id.learn_button))
        again.findViewById<View>(R.id.learn_button).performClick()
        assertEquals("您已学会该歌曲", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
        assertEquals(1, SpUtils.getInt("key_greathit_practise_answer_num", 0))
    }

    @Test
    fun backClosesAndLeavingReleasesThePlayer() {
        // Built from an intent by hand: a list of songs under bean and the index to show under
        // position, the extras the screen reads.
        val controller = Robolectric.buildActivity(PractiseAct::class.java, Intent().putExtra("bean", arrayListOf(
            VideoBean(7, "t", "v", "https://assets.example/a.mp3", "a,b", "a"))).putExtra("position", 0)).setup()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://assets.example/a.mp3"), ShadowMediaPlayer.MediaInfo(3000, 0))
        controller.get().findViewById<View>(R.id.cd_image).performClick()
        controller.get().findViewById<View>(R.id.back_button).performClick()
        assertTrue(controller.get().isFinishing)
        // Playback started by the disc tap is released once the screen is destroyed.
        controller.pause().stop().destroy()
        assertNull(MusicPlayer.player)
    }
}
