/*
 * Feeds a RecyclerView a single row holding a message, for showing an empty result. Each
 * constructor seeds arrayList with one entry, either a fixed no-results text or the given message;
 * onCreateViewHolder inflates list_item_noresult, the ViewHolder looks up its container and text
 * view, and onBindViewHolder pads the container and sets the text and its colour.
 */
package com.jaldazo.support.design

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class EmptyRecyclerViewAdapter : RecyclerView.Adapter<EmptyRecyclerViewAdapter.ViewHolder> {

    lateinit var mContext : Context
    var arrayList: ArrayList<Any> = ArrayList()
    var message: String? = null
    /**
     * A colour resource id, not a colour value; it is resolved through getColor at bind time.
     */
    var textColor : Int = R.color.ux_text

    constructor(mContext: Context) {
        this.mContext = mContext
        this.arrayList = ArrayList()
        arrayList.add("No Search Results Found")
    }


    constructor(mContext: Context, message: String) {
        this.mContext = mContext
        this.message = message
        this.arrayList = ArrayList()
        arrayList.add(message)
    }

    constructor(mContext: Context, message: String,textColor: Int) {
        this.mContext = mContext
        this.message = message
        this.textColor=textColor
        this.arrayList = ArrayList()
        arrayList.add(message)
    }

    /**
     * One row unless arrayList, a public var, is replaced or changed.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val scale = mContext.resources.displayMetrics.density
        // 7 dp converted to pixels and truncated, e.g. density 2.5 gives 17 px at top and bottom.
        val paddingTB = (7 * scale).toInt()

        viewHolder.llNoResult.setPadding(0, paddingTB, 0, paddingTB)
        viewHolder.tvTitle.setTextColor(mContext.resources.getColor(textColor))
        // toString lets any item type be shown.
        viewHolder.tvTitle.text = arrayList[position].toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyRecyclerViewAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_noresult,
                parent, false);
        return ViewHolder(v);
    }


    inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        lateinit var llNoResult: LinearLayout
        lateinit var tvTitle: TextView

        init {
            llNoResult = rowView.findViewById(R.id.ll_empty_result)
            tvTitle = rowView.findViewById(R.id.tv_empty_message)
        }
    }
}
