/*
 * Shows VideoBean items as numbered rows, each with a title and a button whose label and
 * background depend on a per-item done flag read from SpUtils. Items arrive only through addItems,
 * which appends them and announces the inserted range. Tapping a row's button starts PractiseAct
 * with the whole list and the tapped index as extras.
 */
package com.midaza.shortvideo.greathit.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.activity.PractiseAct
import unnamed.SpUtils

class PractiseAdapter: RecyclerView.Adapter<PractiseAdapter.viewHolder>() {

    /**
     * Backing list owned by the adapter; it only grows, through addItems.
     */
    private var items = arrayListOf<VideoBean>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.practise_adapter_item, parent, false)
        return viewHolder(view)
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // The done flag is keyed per item id, e.g. id 7 reads "key_is_learn_song7"; a missing key
        // counts as not done.
        if (SpUtils.getBoolean("key_is_learn_song"+items[position].id, false)) {
            holder.goNextView.text = "已完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_e7d8ff_crn18)
        }else {
            holder.goNextView.text = "去完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_b284fc_crn18)
        }

        holder.goNextView.setOnClickListener {
            val intent = Intent(holder.itemView.context, PractiseAct::class.java)
            // The list goes in as one Serializable ArrayList extra, so its VideoBean elements must
            // serialize too.
            intent.putExtra("bean", items)
            intent.putExtra("position", position)
            holder.itemView.context.startActivity(intent)
        }
        holder.titleView.text = items[position].title
        // Row numbers are 1-based: position 0 shows "1".
        holder.numView.text = (position+1).toString()
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goNextView: TextView
        val titleView: TextView
        val numView: TextView

        init {
            goNextView = itemView.findViewById(R.id.tv_go_next)
            titleView = itemView.findViewById(R.id.tv_title)
            numView = itemView.findViewById(R.id.tv_num)
        }
    }

    fun addItems(list: List<VideoBean>) {
        // The size is taken before addAll so the notified range starts at the first new index,
        // e.g. 3 existing plus 2 new notifies (3, 2).
        val oldSize = items.size
        items.addAll(list)
        notifyItemRangeInserted(oldSize, list.size)
    }

}
