/*
 * Callback interface with one method, which receives the view holder whose drag should begin.
 */
package com.jaldazo.freighttracker.ui.loadBuilder

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a list row's drag handle start a drag on the ItemTouchHelper that owns the list.
 */
interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
