/*
 * Builds the main screen from the songs in assets/songs.json. The same loaded list feeds a
 * horizontal pager of guessing pages and a vertical practise list. The page adapter reports each
 * answer through OnAnswerListener. A right answer first raises the right-answer counter in
 * SpUtils. Every answer then goes through onAnswered, which raises the total and moves the pager
 * one page on.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.SpaceItemDecoration
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.adapter.PractiseAdapter
import com.midaza.shortvideo.greathit.adapter.SongGuessingPageAdapter
import org.json.JSONArray
import unnamed.SpUtils

/**
 * Launcher: the song-guessing pages, one song at a time, above the practise list, and a button
 * to the About screen. Both lists show the songs of assets/songs.json.
 */
class MainActivity : Activity() {
    val songPageAdapter = SongGuessingPageAdapter()
    val practiseAdapter = PractiseAdapter()
    /**
     * This is assigned in onCreate before any answer can arrive, and onAnswered scrolls it.
     */
    lateinit var songPages: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        songPages = findViewById(R.id.song_pages)
        songPages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The snap helper stops each fling on a whole page, so one song fills the horizontal list
        // at a time.
        PagerSnapHelper().attachToRecyclerView(songPages)
        songPages.adapter = songPageAdapter
        songPageAdapter.setOnAnswerListener(object : SongGuessingPageAdapter.OnAnswerListener {
            override fun onAnswerRight(position: Int) {
                // Reads the count, adds one and writes it back: a stored 3 becomes 4, and a
                // missing key counts as 0. The right answer is counted before onAnswered adds it
                // to the total.
                SpUtils.putInt("key_greathit_answer_right_num", SpUtils.getInt("key_greathit_answer_right_num", 0) + 1)
                onAnswered(position)
            }

            override fun onAnswerWrong(position: Int) {
                onAnswered(position)
            }
        })
        val practiseList = findViewById<RecyclerView>(R.id.practise_list)
        practiseList.layoutManager = LinearLayoutManager(this)
        practiseList.addItemDecoration(SpaceItemDecoration())
        practiseList.adapter = practiseAdapter
        findViewById<View>(R.id.about_button).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        // Both adapters get the list only after their listeners and layout managers are set. A
        // missing or malformed songs.json throws here and stops the screen from opening.
        val songs = loadSongs()
        songPageAdapter.addItems(songs)
        practiseAdapter.addItems(songs)
    }

    override fun onResume() {
        super.onResume()
        // A song learned on the practise screen shows as done once the user is back.
        practiseAdapter.notifyDataSetChanged()
    }

    /** Counts the answer and turns to the next song, whose page is drawn with the new counts. */
    fun onAnswered(position: Int) {
        // Every answer, right or wrong, adds one here.
        SpUtils.putInt("key_greathit_answer_num", SpUtils.getInt("key_greathit_answer_num", 0) + 1)
        // On the last song there is no next page, so the pager stays where it is. With 5 songs,
        // answering position 4 only counts the answer.
        if (position + 1 < songPageAdapter.itemCount) {
            // The next page is rebound before it scrolls into view, so it shows the counts just
            // written.
            songPageAdapter.notifyItemChanged(position + 1)
            songPages.scrollToPosition(position + 1)
        }
    }

    fun loadSongs(): List<VideoBean> {
        // The whole file is read as UTF-8 text, and use closes the stream before parsing.
        val json = JSONArray(assets.open("songs.json").bufferedReader().use { it.readText() })
        // Songs keep the file's order. Each object needs all six keys or getInt or getString
        // throws, and isAnswer and isPlay start at their defaults.
        return (0 until json.length()).map {
            val song = json.getJSONObject(it)
            VideoBean(
                song.getInt("id"),
                song.getString("title"),
                song.getString("songValue"),
                song.getString("sourceUrl"),
                song.getString("options"),
                song.getString("answer")
            )
        }
    }
}
