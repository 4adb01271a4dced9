/*
 * Lets the user practise songs one at a time from a list passed in the launching intent, showing
 * the title and scrollable lyrics and toggling audio playback from the CD image. inflateBinding
 * fills videoList and currentIndex from the intent, and initView indexes that list to render the
 * current entry. isPlaying tracks playback and picks the CD image, and moving on, finishing
 * playback and destroying the activity all stop or release the player. Marking a song as learned
 * stores a per-song flag keyed by its id and increments a shared answer count.
 */
package com.midaza.shortvideo.greathit.activity

import android.media.MediaPlayer
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View

import com.blizzard.tool.base.activity.AbstractActivity
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.databinding.ActivityPractiseBinding

import unnamed.MusicPlayer
import unnamed.SpUtils
import unnamed.ToastHelper

class PractiseAct : AbstractActivity<ActivityPractiseBinding>() {

    val viewCache = mutableMapOf<Int, View?>()

    var isPlaying = false

    var currentIndex = 0

    var videoList = ArrayList<VideoBean>()

    private fun onBackClick(activity: PractiseAct, v: View?) {
        activity.finish()
    }

    /**
     * Playback-finished callback passed to MusicPlayer.play, which resets the CD image and the
     * flag so the next tap starts playback again.
     */
    private fun onPlayerCompletion(activity: PractiseAct, mediaPlayer: MediaPlayer?) {
        val ivCd = activity.binding.ivCd
        ivCd.setImageResource(R.mipmap.img_cd_pause)
        activity.isPlaying = false
        MusicPlayer.release()
    }

    /**
     * A song that is already flagged only gets a toast. Otherwise the answer count is bumped, e.g.
     * from 2 to 3, the song's flag is set and the activity closes, so this path counts each song
     * once.
     */
    private fun onLearnedClick(activity: PractiseAct, v: View?) {
        val learned = SpUtils.getBoolean("key_is_learn_song" + activity.videoList[activity.currentIndex].id, false)
        if (learned) {
            ToastHelper.showToast(activity, "您已学会该歌曲")
        } else {
            val answerNum = SpUtils.getInt("key_greathit_practise_answer_num", 0)
            SpUtils.putInt("key_greathit_practise_answer_num", answerNum + 1)
            SpUtils.putBoolean("key_is_learn_song" + activity.videoList[activity.currentIndex].id, true)
            activity.finish()
        }
    }

    private fun onPlayToggleClick(activity: PractiseAct, v: View?) {
        if (activity.isPlaying) {
            activity.isPlaying = false
            val ivCd = activity.binding.ivCd
            ivCd.setImageResource(R.mipmap.img_cd_pause)
            MusicPlayer.stop()
            MusicPlayer.release()
        } else {
            activity.isPlaying = true
            val ivCd = activity.binding.ivCd
            ivCd.setImageResource(R.mipmap.img_cd_play)
            MusicPlayer.play(activity.videoList[activity.currentIndex].sourceUrl, { mp -> onPlayerCompletion(activity, mp) }, true)
        }
    }

    /**
     * Advances only while a later entry exists, e.g. with 5 songs up to index 4. Playback is
     * stopped first, and initView redraws the title, lyrics and learned button for the new index.
     */
    private fun onNextClick(activity: PractiseAct, v: View?) {
        if (activity.currentIndex < activity.videoList.size - 1) {
            MusicPlayer.stop()
            MusicPlayer.release()
            activity.isPlaying = false
            activity.currentIndex++
            activity.binding.ivCd.setImageResource(R.mipmap.img_cd_pause)
            activity.initView()
        } else {
            ToastHelper.showToast(activity, "当前已是最大练习题数")
        }
    }

    override fun initData() {
        this.bindClickListeners()
    }

    /**
     * The button shows the completed state with the lighter background when the song's learned
     * flag is set, and the learn prompt otherwise.
     */
    override fun initView() {
        val tvLyrics = binding.tvLyrics
        tvLyrics.movementMethod = ScrollingMovementMethod.getInstance()

        run {
            binding.tvTitle.text = videoList[currentIndex].title
            binding.tvLyrics.text = videoList[currentIndex].songValue
            if (SpUtils.getBoolean("key_is_learn_song" + videoList[currentIndex].id, false)) {
                binding.btnLearned.text = "已完成"
                binding.btnLearned.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
            } else {
                binding.btnLearned.text = "已学会"
                binding.btnLearned.setBackgroundResource(R.drawable.shape_b284fc_crn28)
            }
        }
    }

    fun bindClickListeners() {
        val practiseAct = this
        binding.ivCd.setOnClickListener { v -> onPlayToggleClick(practiseAct, v) }
        binding.btnNext.setOnClickListener { v -> onNextClick(practiseAct, v) }
        binding.btnLearned.setOnClickListener { v -> onLearnedClick(practiseAct, v) }
        binding.btnBack.setOnClickListener { v -> onBackClick(practiseAct, v) }
    }

    override fun onDestroy() {
        super.onDestroy()
        MusicPlayer.stop()
        MusicPlayer.release()
    }

    /**
     * Reads the extras before inflation; with a null intent the fields keep their defaults, an
     * empty list and index 0.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        if (intent != null) {
            videoList = intent.getSerializableExtra("bean") as ArrayList<VideoBean>
            currentIndex = intent.getIntExtra("position", 0)
        }
        return ActivityPractiseBinding.inflate(inflater)
    }


}
