/*
 * Binds quiz pages, each with two answer choices split from the item's options string, a disc
 * image that plays or stops the item's audio through MusicPlayer, and running counts read from
 * SpUtils. A tap on a choice records the pick in the item's isAnswer (1 for first, 2 for second),
 * colours that choice as right or wrong by comparing its text with answer, and reports the outcome
 * to the listener set through setOnAnswerListener. Pick and play state live on the VideoBean
 * objects rather than the holders, so a rebind can redraw them. Items enter through addItems and
 * are read back through getList and getItem.
 */
package com.midaza.shortvideo.greathit.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import unnamed.ImageLoader
import unnamed.MusicPlayer
import unnamed.SpUtils
import unnamed.ToastHelper

class SongGuessingPageAdapter: RecyclerView.Adapter<SongGuessingPageAdapter.viewHolder>() {

    private var items = arrayListOf<VideoBean>()
    /**
     * Shared by both choice buttons on every page, so a tap anywhere within 1000 ms of the last
     * accepted tap is ignored.
     */
    private var lastClickTime: Long = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.song_guessing_page_item, parent, false)
        return viewHolder(view)
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val options = items[position].options
        // Splits on either comma or semicolon and uses only the first two parts, e.g. "A;B,C"
        // shows A and B.
        val optionTexts = options.split(",",";") //["第一个","第四个"]
        if (optionTexts.size>=2) {
            holder.firstAnswerView.text = optionTexts.get(0)
            holder.secondAnswerView.text = optionTexts.get(1)
        }
        // Each bind shows the pause image whatever the item's isPlay value is.
        ImageLoader.with(holder.itemView.context).load("https://fasthuyitool.jidiandian.cn/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp").into(holder.cdImage)
        // Both counters are global rather than per item, so every page shows the same right count;
        // the question number is the stored answer count plus one, e.g. 4 answered shows 5.
        val right_num = SpUtils.getInt("key_greathit_answer_right_num", 0)
        holder.rightNumView.text = "猜对数:$right_num"
        val answerNum = SpUtils.getInt("key_greathit_answer_num", 0)
        holder.questionNumView.text = (answerNum+1).toString()
        // Rebinding redraws the recorded pick. Each branch sets both text colours, both icons and
        // both backgrounds because holders are reused across pages.
        if (items[position].isAnswer==1) {
            holder.firstAnswerView.setTextColor(Color.parseColor("#ffffff"))
            // A pick is right only when the shown choice text equals answer exactly.
            if (holder.firstAnswerView.text==items[position].answer) {
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.firstCorrectIcon.visibility = View.VISIBLE
            }else {
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.secondAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.secondCorrectIcon.visibility = View.GONE
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }else if (items[position].isAnswer==2) {
            holder.secondAnswerView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.secondAnswerView.text==items[position].answer) {
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.secondCorrectIcon.visibility = View.VISIBLE
            }else {
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.firstAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.firstCorrectIcon.visibility = View.GONE
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }else {
            holder.firstAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.secondAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.firstCorrectIcon.visibility = View.GONE
            holder.secondCorrectIcon.visibility = View.GONE
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }

        // The item's isPlay flag decides whether this tap starts or stops playback.
        holder.cdImage.setOnClickListener {
            if (!items[position].isPlay) {
                ImageLoader.with(holder.itemView.context).load("https://fasthuyitool.jidiandian.cn/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-15/img_cd_play.webp").into(holder.cdImage)
                items[position].isPlay = true
                // On completion the callback restores the pause image, clears isPlay and releases
                // the player; a tap-to-stop only calls stop.
                MusicPlayer.play(items[position].sourceUrl, {
                    ImageLoader.with(holder.itemView.context).load("https://fasthuyitool.jidiandian.cn/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp").into(holder.cdImage)
                    items[position].isPlay = false
                    MusicPlayer.release()
                }, true)
            }else {
                MusicPlayer.stop()
                ImageLoader.with(holder.itemView.context).load("https://fasthuyitool.jidiandian.cn/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp").into(holder.cdImage)
                items[position].isPlay = false
            }
        }
        holder.firstAnswerView.setOnClickListener {
            // Accepts a tap only if at least 1000 ms have passed since the last accepted one and
            // this item has no pick yet, e.g. a tap at t=5000 after one at t=4500 is dropped.
            if (System.currentTimeMillis()-lastClickTime>=1000&&items[position].isAnswer==0) {
                lastClickTime = System.currentTimeMillis()
                // At 100 or more stored answers the toast is shown, yet the pick is still recorded
                // and drawn; only the listener calls below are skipped.
                if (SpUtils.getInt("key_greathit_answer_num", 0)>=100) {
                    ToastHelper.show(holder.itemView.context, "题目已答完")
                }
                // Set before drawing so a later rebind redraws this pick and the guard above
                // blocks a second pick on this item.
                items[position].isAnswer = 1
                holder.firstAnswerView.setTextColor(Color.parseColor("#ffffff"))
                if (holder.firstAnswerView.text==items[position].answer) {
                    holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                    holder.firstCorrectIcon.visibility = View.VISIBLE
                    if (SpUtils.getInt("key_greathit_answer_num", 0)<100) {
                        // The adapter only reads the answer counters; it never writes them.
                        listener?.onAnswerRight(position)
                    }
                }else {
                    holder.firstCorrectIcon.visibility = View.GONE
                    holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                    if (SpUtils.getInt("key_greathit_answer_num", 0)<100) {
                        listener?.onAnswerWrong(position)
                    }
                }
                // Only the other choice's icon and background are reset here; its text colour
                // stays as last bound.
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            }
        }
        holder.secondAnswerView.setOnClickListener {
            if (System.currentTimeMillis()-lastClickTime>=1000&&items[position].isAnswer==0) {
                lastClickTime = System.currentTimeMillis()
                if (SpUtils.getInt("key_greathit_answer_num", 0)>=100) {
                    ToastHelper.show(holder.itemView.context, "题目已答完")
                }
                // Mirrors the first choice's handler with the roles of the two choices swapped.
                items[position].isAnswer = 2
                holder.secondAnswerView.setTextColor(Color.parseColor("#ffffff"))
                if (holder.secondAnswerView.text==items[position].answer) {
                    holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                    holder.secondCorrectIcon.visibility = View.VISIBLE
                    if (SpUtils.getInt("key_greathit_answer_num", 0)<100) {
                        listener?.onAnswerRight(position)
                    }
                }else {
                    holder.secondCorrectIcon.visibility = View.GONE
                    holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                    if (SpUtils.getInt("key_greathit_answer_num", 0)<100) {
                        listener?.onAnswerWrong(position)
                    }
                }
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            }
        }
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstAnswerView: TextView
        val secondAnswerView: TextView
        val questionNumView: TextView
        val rightNumView: TextView
        val firstCorrectIcon: ImageView
        val secondCorrectIcon: ImageView
        val cdImage: ImageView

        init {
            firstAnswerView = itemView.findViewById(R.id.tv_answer_first)
            secondAnswerView = itemView.findViewById(R.id.tv_answer_second)
            questionNumView = itemView.findViewById(R.id.tv_question_num)
            rightNumView = itemView.findViewById(R.id.tv_right_num)
            firstCorrectIcon = itemView.findViewById(R.id.iv_correct_first)
            secondCorrectIcon = itemView.findViewById(R.id.iv_correct_second)
            cdImage = itemView.findViewById(R.id.iv_cd_img)
        }
    }

    fun addItems(list: List<VideoBean>) {
        val oldSize = items.size
        items.addAll(list)
        notifyItemRangeInserted(oldSize, list.size)
    }

    /**
     * Returns the live backing list, not a copy; changes made through it bypass adapter
     * notifications.
     */
    fun getList(): List<VideoBean> {
        return items
    }

    fun getItem(position: Int): VideoBean {
        return items[position]
    }

    /**
     * Both callbacks receive the position captured when the page was bound.
     */
    interface OnAnswerListener {
        fun onAnswerRight(position: Int)

        fun onAnswerWrong(position: Int)
    }

    /**
     * Null until set; calls go through ?. so without a listener a pick only changes the page's
     * look.
     */
    private var listener: OnAnswerListener? = null
    fun setOnAnswerListener(listener: OnAnswerListener) {
        this.listener = listener
    }
}
