/*
 * Lets the user practise songs from a list passed in the launching intent: getBinding reads the
 * list and the starting position, initView renders the song at currentIndex, and the click
 * handlers play, skip, mark as learned or close. isPlaying and the CD image are kept in step with
 * MusicPlayer; playback stops on pause, on next, on natural completion and in onDestroy. Whether a
 * song has been learned is stored in SpUtils under a key made from a fixed prefix plus the song
 * id, and a separate counter records how many songs were marked learned.
 */
package com.midaza.shortvideo.greathit.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.blizzard.tool.base.activity.AbstractActivity
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.databinding.ActivityPractiseBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader
import unnamed.MusicPlayer
import unnamed.SpUtils
import unnamed.ToastHelper

class PractiseAct : AbstractActivity<ActivityPractiseBinding>() {

    var videoList: ArrayList<VideoBean> = arrayListOf()
    var currentIndex: Int = 0
    var isPlaying: Boolean = false

    /**
     * The extras are read here, before inflation, so videoList and currentIndex are set before
     * initView indexes into them; position defaults to 0.
     */
    override fun getBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        intent?.let { i ->
            videoList = i.getSerializableExtra("bean") as ArrayList<VideoBean>
            currentIndex = i.getIntExtra("position", 0)
        }
        return ActivityPractiseBinding.inflate(inflater)
    }

    override fun initData() {
        setClickListeners()
    }

    override fun initView() {
        binding.songValueText.movementMethod = ScrollingMovementMethod.getInstance()
        // currentIndex must be a valid index into videoList; an empty list or an out-of-range
        // position throws here.
        binding.titleText.text = videoList[currentIndex].title
        binding.songValueText.text = videoList[currentIndex].songValue
        // Learned songs show the completed label on a lighter background; others show the prompt
        // to mark them learned.
        if (SpUtils.getBoolean("key_is_learn_song" + videoList[currentIndex].id, false)) {
            binding.learnButton.text = "已完成"
            binding.learnButton.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
        } else {
            binding.learnButton.text = "已学会"
            binding.learnButton.setBackgroundResource(R.drawable.shape_b284fc_crn28)
        }
        // The CD image starts in its paused state on every render, including after onNextClick
        // calls initView again.
        ImageLoader.with(this)
            .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
            .into(binding.cdImage)
    }

    fun setClickListeners() {
        binding.cdImage.setOnClickListener { onPlayClick(it) }
        binding.nextButton.setOnClickListener { onNextClick(it) }
        binding.learnButton.setOnClickListener { onLearnClick(it) }
        binding.backButton.setOnClickListener { onBackClick(it) }
    }


    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPlayClick(view: View) {
        // Toggles playback: pausing stops and releases the player, while playing swaps in the play
        // image and starts the current song's sourceUrl.
        if (isPlaying) {
            isPlaying = false
            ImageLoader.with(this)
                .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                .into(binding.cdImage)
            MusicPlayer.stop()
            MusicPlayer.release()
        } else {
            isPlaying = true
            ImageLoader.with(this)
                .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-15/img_cd_play.webp")
                .into(binding.cdImage)
            // The callback returns the UI to paused and releases the player, so isPlaying is false
            // again when the song ends on its own.
            MusicPlayer.play(videoList[currentIndex].sourceUrl, { mediaPlayer ->
                isPlaying = false
                ImageLoader.with(this)
                    .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                    .into(binding.cdImage)
                MusicPlayer.release()
            }, true)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNextClick(view: View) {
        // Advances only while another song remains, e.g. with 5 songs index 3 moves to 4, but at
        // index 4 a toast says the last exercise is reached.
        if (currentIndex < videoList.size - 1) {
            MusicPlayer.stop()
            MusicPlayer.release()
            isPlaying = false
            currentIndex++
            ImageLoader.with(this)
                .load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                .into(binding.cdImage)
            // Re-renders the title, lyrics and learned state for the new index.
            initView()
        } else {
            ToastHelper.show(this, "当前已是最大练习题数")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onLearnClick(view: View) {
        if (SpUtils.getBoolean("key_is_learn_song" + videoList[currentIndex].id, false)) {
            ToastHelper.show(this, "您已学会该歌曲")
        } else {
            // The counter is bumped only the first time a song is marked learned, since the branch
            // above catches repeats; the activity then closes.
            SpUtils.putInt(
                "key_greathit_practise_answer_num",
                SpUtils.getInt("key_greathit_practise_answer_num", 0) + 1
            )
            SpUtils.putBoolean("key_is_learn_song" + videoList[currentIndex].id, true)
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Stops and releases playback so music does not continue after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicPlayer.stop()
        MusicPlayer.release()
    }
}
