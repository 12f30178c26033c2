/*
 * Checks the song-guessing pager on the launcher: picking an option colours it green or red,
 * counts the answer, and the pager moves to the next song. shownPage idles past both the pager's
 * settling and the one-second gap, then returns the single page on screen. The tests also cover
 * the disc's play, stop and reset through MusicPlayer, and the picks that are not counted: a pick
 * within a second of the last, a second pick on an answered question, and any pick once 100
 * answers are stored.
 */
package com.midaza.shortvideo.greathit

import android.graphics.drawable.GradientDrawable
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.activity.MainActivity
import com.midaza.shortvideo.greathit.adapter.SongGuessingPageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import unnamed.MusicPlayer
import unnamed.SpUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// The adapter's clock (System.currentTimeMillis) then follows the looper's.
@Config(instrumentedPackages = ["com.midaza.shortvideo.greathit.adapter"])
class SongGuessingTest {
    /**
     * A fresh launcher per test instance; its pager is looked up once and reused.
     */
    val launcher: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val pages: RecyclerView = launcher.findViewById(R.id.song_pages)

    /** The page on screen, once the pager has settled. */
    fun shownPage(): View {
        // 1100 ms covers the pager's move to the next page and is over one second, so a pick made
        // after it is counted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The pager shows exactly one page at a time, so child 0 is the page on screen.
        assertEquals(1, pages.childCount)
        return pages.getChildAt(0)
    }

    fun pick(page: View, option: Int): TextView =
        page.findViewById<TextView>(option).also { it.performClick() }

    fun backgroundColor(view: View) = (view.background as GradientDrawable).color!!.defaultColor

    /**
     * Fill colours of a right and a wrong pick, read from the option's GradientDrawable.
     */
    val right = 0xFF2E9E4F.toInt()
    val wrong = 0xFFD93636.toInt()

    @Test
    fun pickColoursCountsAndMovesToTheNextSong() {
        val first = shownPage()
        val rightPick = pick(first, R.id.tv_answer_first)
        assertEquals(right, backgroundColor(rightPick))
        // The first option on the first page is the right one, so its tick icon is shown.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_correct_first).visibility)

        val second = shownPage()
        assertEquals(1, pages.getChildAdapterPosition(second))
        assertEquals("2", second.findViewById<TextView>(R.id.tv_question_num).text.toString())
        val wrongPick = pick(second, R.id.tv_answer_first)
        assertEquals(wrong, backgroundColor(wrongPick))
        // On a wrong pick the tick stays hidden under the red option.
        assertEquals(View.GONE, second.findViewById<View>(R.id.iv_correct_first).visibility)

        val third = shownPage()
        assertEquals(2, pages.getChildAdapterPosition(third))
        assertEquals("3", third.findViewById<TextView>(R.id.tv_question_num).text.toString())
        // After one right and one wrong pick the third page shows one right answer, and the stored
        // answer count is 2.
        assertEquals("猜对数:1", third.findViewById<TextView>(R.id.tv_right_num).text.toString())
        assertEquals(2, SpUtils.getInt("key_greathit_answer_num", 0))
    }

    @Test
    fun discPlaysStopsAndResetsWhenTheSongEnds() {
        val song = (pages.adapter as SongGuessingPageAdapter).getItem(0)
        // A 2000 ms duration is registered for the first song's source so the shadow player can
        // prepare and finish it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.sourceUrl), ShadowMediaPlayer.MediaInfo(2000, 0))
        val disc = shownPage().findViewById<View>(R.id.iv_cd_img)
        disc.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(song.isPlay)
        assertTrue(MusicPlayer.player.isPlaying)
        // Unlike on the practise screen, a second tap here pauses: the player stays set but no
        // longer plays.
        disc.performClick()
        assertFalse(song.isPlay)
        assertFalse(MusicPlayer.player.isPlaying)

        disc.performClick()
        // 2500 ms passes the 2000 ms duration, so completion clears the song's flag and the shared
        // player.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertFalse(song.isPlay)
        assertNull(MusicPlayer.player)
    }

    @Test
    fun quickPicksSecondPicksAndPicksAfterAHundredAnswersAreNotCounted() {
        val adapter = pages.adapter as SongGuessingPageAdapter
        // The second option on the first page is wrong, and the pick turns it red.
        pick(shownPage(), R.id.tv_answer_second)
        assertEquals(wrong, backgroundColor(pages.getChildAt(0).findViewById(R.id.tv_answer_second)))
        // The next page is picked at once, less than a second after the last pick: ignored.
        shadowOf(getMainLooper()).idle()
        // Less than a second after the pick before, this pick on the next page is ignored: the
        // item stays unanswered and the count stays 1.
        pick(pages.getChildAt(0), R.id.tv_answer_first)
        assertEquals(0, adapter.getItem(1).isAnswer)
        assertEquals(1, SpUtils.getInt("key_greathit_answer_num", 0))

        // A second later it counts; back on that question, another pick is ignored.
        pick(shownPage(), R.id.tv_answer_first)
        // After shownPage waits over a second, the same pick counts, making 2 answers.
        assertEquals(2, SpUtils.getInt("key_greathit_answer_num", 0))
        // Going back to the question just answered, a further pick changes neither the item nor
        // the count.
        pages.scrollToPosition(1)
        pick(shownPage(), R.id.tv_answer_second)
        assertEquals(1, adapter.getItem(1).isAnswer)
        assertEquals(2, SpUtils.getInt("key_greathit_answer_num", 0))

        // Storing 100 answers reaches the cap; the next pick shows a toast and changes no counter.
        SpUtils.putInt("key_greathit_answer_num", 100)
        pages.scrollToPosition(3)
        val rightPick = pick(shownPage(), R.id.tv_answer_second)
        assertEquals("题目已答完", ShadowToast.getTextOfLatestToast())
        // At the cap the picked option is still coloured.
        assertEquals(right, backgroundColor(rightPick))
        assertEquals(100, SpUtils.getInt("key_greathit_answer_num", 0))
        assertEquals(0, SpUtils.getInt("key_greathit_answer_right_num", 0))
    }
}
