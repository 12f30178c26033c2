/*
 * Opens the launcher and checks that both of its lists are filled from the same five songs. The
 * practise list shows number, title and a to-do label on each row, and the song pages offer the
 * first two titles as answer options, with question number 1 and zero right answers.
 */
package com.midaza.shortvideo.greathit

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A fixed screen size lets the lists lay out their rows, so child views exist to read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LauncherTest {
    @Test
    fun launcherShowsTheSongsOfTheDataFileInBothLists() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val practiseList = activity.findViewById<RecyclerView>(R.id.practise_list)
        // Every laid-out row is read: the expected list has five entries, so all five rows fit on
        // this screen.
        val rows = (0 until practiseList.childCount).map { practiseList.getChildAt(it) }
        assertEquals(
            listOf("1 晚风里的灯 去完成", "2 清晨的列车 去完成", "3 海边的信 去完成", "4 山顶的云 去完成", "5 夏夜的雨 去完成"),
            rows.map { row -> listOf(R.id.tv_num, R.id.tv_title, R.id.tv_go_next).joinToString(" ") { row.findViewById<TextView>(it).text } }
        )
        val pages = activity.findViewById<RecyclerView>(R.id.song_pages)
        assertEquals(5, pages.adapter!!.itemCount)
        val page = pages.getChildAt(0)
        // The first page offers the first two song titles as its two answer options.
        assertEquals("晚风里的灯", page.findViewById<TextView>(R.id.tv_answer_first).text.toString())
        assertEquals("清晨的列车", page.findViewById<TextView>(R.id.tv_answer_second).text.toString())
        assertEquals("1", page.findViewById<TextView>(R.id.tv_question_num).text.toString())
        assertEquals("猜对数:0", page.findViewById<TextView>(R.id.tv_right_num).text.toString())
    }
}
