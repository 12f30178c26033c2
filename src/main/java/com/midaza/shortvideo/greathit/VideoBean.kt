package com.midaza.shortvideo.greathit

import java.io.Serializable

/**
 * One song: its lyrics text, audio URL, the two guessing options and the right answer. isAnswer and
 * isPlay hold the page's state: the pick (0 none, 1 first, 2 second) and whether it is playing.
 */
data class VideoBean(
    val id: Int,
    val title: String,
    val songValue: String,
    val sourceUrl: String,
    val options: String,
    val answer: String,
    var isAnswer: Int = 0,
    var isPlay: Boolean = false
) : Serializable
