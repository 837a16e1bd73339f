/*
 * Shows the stops of a LoadBuilderRequest in a RecyclerView that can be reordered, swiped away
 * with a timed undo, and tapped to open a stop editor. The stops list is shared by the adapter and
 * loadBuilderRequest. Each move or removal writes the same list back into the request, so the
 * request always reflects the visible order. Swipes and drags go from ItemTouchHelper into
 * StopAdapter. StopAdapter keeps each swiped stop in a pending set with a delayed runnable on a
 * Handler, and commits it after three seconds unless undo is tapped. Callers must assign binding
 * before initRecyclerView, because that call creates the touch helper that onStartDrag depends on.
 * FinishActivity commits any pending removals and hands the request back as the activity result.
 */
package com.jaldazo.freighttracker.ui.loadBuilder

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.ActivityLbCreateRouteBinding
import com.jaldazo.freighttracker.databinding.ListItemLbStopBinding
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.models.Stop
import com.jaldazo.freighttracker.models.StopType
import com.jaldazo.freighttracker.ui.requestQuote.QuoteAddEditStopActivity
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadAddEditStopActivity
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.support.support.SupportUtils
import timber.log.Timber
import java.util.Collections
import java.util.Locale

/**
 * Lint's check for an activity missing from the manifest is suppressed here; the class is open and
 * is used through subclasses.
 */
@SuppressLint("Registered")
open class CreateRouteBaseActivity : AppCompatActivity(), OnStartDragListener {

    /**
     * Nothing in this class assigns it, so it must be set before initRecyclerView or any adapter
     * callback touches it.
     */
    lateinit var binding: ActivityLbCreateRouteBinding
    /**
     * Receives the adapter's stops list after every move or removal and is returned as the result
     * extra; tapping a row with this still null fails inside the row click handler's try block,
     * and that stop's editor does not open.
     */
    var loadBuilderRequest: LoadBuilderRequest? = null
    var mListAdapter: StopAdapter? = null
    /**
     * Holds the layout position of the last tapped row, and keeps that value after the editor
     * activity is started.
     */
    var itemPosition: Int = 0
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * A single shared instance, filled in by initRecyclerView, that onItemMove assigns to
     * whichever stop ends up first; every such stop then refers to this same object.
     */
    private val defaultStopType = StopType()

    /**
     * Pending swipe removals are committed first, so the returned request does not contain stops
     * still showing undo.
     */
    fun FinishActivity() {
        if (mListAdapter != null)
            mListAdapter!!.removeAllPending()
        val intent = Intent()
        intent.putExtra("LoadBuilderRequest", loadBuilderRequest)
        setResult(Util.RESULT_LB_CREATE_ROUTE, intent)
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_top_to_bottom)
    }

    /**
     * Numbers each stop within its own type by counting matching stops up to the position, e.g.
     * types [Pickup, Drop, Pickup, Drop] at position 3 give "Drop 2". A description containing
     * "pick" counts as a pickup, while only an exact "drop" (case ignored) counts as a drop. A
     * stop of any other type gets an empty label.
     */
    private fun getStopLabel(stops: ArrayList<Stop>, position: Int): String {
        var stopLabel = ""
        var pickupCount = 0
        var dropCount = 0
        stops.forEachIndexed { i, stop ->
            if (stop.stopType.description.toLowerCase(Locale.US).contains("pick")) {
                pickupCount++
                if (i == position) {
                    stopLabel = "Pickup $pickupCount"
                    // This only skips to the next stop, it does not end the loop; the label is
                    // still final, because only one index equals position.
                    return@forEachIndexed
                }
            } else if (stop.stopType.description.equals("drop", ignoreCase = true)) {
                dropCount++
                if (i == position) {
                    stopLabel = "Drop $dropCount"
                    return@forEachIndexed
                }
            }
        }
        return stopLabel
    }

    /**
     * With an empty list the adapter is cleared and neither the swipe helper nor the decoration is
     * attached, so itemTouchHelper stays null. Any exception thrown during setup is swallowed.
     */
    fun initRecyclerView(
        stops: ArrayList<Stop>
    ) {
        val layoutManager = LinearLayoutManager(this)
        // The default type must be filled in before the adapter exists, because onItemMove copies
        // it onto the first stop.
        defaultStopType.id = 1
        defaultStopType.description = "Pickup"
        binding.rvLoadStops.layoutManager = layoutManager
        binding.rvLoadStops.itemAnimator = DefaultItemAnimator()
        try {
            if (stops.isNotEmpty()) {
                mListAdapter =
                    StopAdapter(stops, this)
                binding.rvLoadStops.adapter = mListAdapter
                attachSwipeHelper(mListAdapter!!)
                setUpAnimationDecoratorHelper()
                mListAdapter!!.notifyDataSetChanged()
            } else {
                binding.rvLoadStops.adapter = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * While the item animator runs, for example as rows close the gap after a removal, this paints
     * a red band over the space that rows are sliding across.
     */
    fun setUpAnimationDecoratorHelper() {
        binding.rvLoadStops.addItemDecoration(object : RecyclerView.ItemDecoration() {

            var initiated: Boolean = false
            var background: Drawable = ColorDrawable(Color.RED)

            private fun markInitiated() {
                initiated = true
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

                if (!initiated) markInitiated()

                // create a shady area above / below the selected row. the size increases with the row's slide.
                if (parent.itemAnimator!!.isRunning) {

                    // If no child is translated, both values stay 0 and the band drawn below has
                    // zero height.
                    var topDecorationBottom = 0
                    var bottomDecorationTop = 0
                    var previousDecoration: View? = null
                    var nextDecoration: View? = null

                    (0 until parent.layoutManager?.childCount!!)
                            .asSequence()
                            .map { parent.layoutManager?.getChildAt(it) }
                            .forEach { decoration ->
                                if (decoration!!.translationY < 0)
                                    previousDecoration = decoration
                                else if (decoration.translationY > 0)
                                    if (nextDecoration == null) nextDecoration = decoration
                            }

                    // The last row moving up and the first row moving down bound the gap. For
                    // example, a previous row with bottom 300 and translationY -100, and no next
                    // row, gives a band from 200 to 300.
                    if (previousDecoration != null && nextDecoration != null) {
                        topDecorationBottom = previousDecoration!!.bottom + previousDecoration!!.translationY.toInt()
                        bottomDecorationTop = nextDecoration!!.top + nextDecoration!!.translationY.toInt()
                    } else if (previousDecoration != null) {
                        topDecorationBottom = previousDecoration!!.bottom + previousDecoration!!.translationY.toInt()
                        bottomDecorationTop = previousDecoration!!.bottom
                    } else if (nextDecoration != null) {
                        topDecorationBottom = nextDecoration!!.top
                        bottomDecorationTop = nextDecoration!!.top + nextDecoration!!.translationY.toInt()
                    }

                    background.setBounds(0, topDecorationBottom, parent.width, bottomDecorationTop)
                    background.draw(c)
                }
                super.onDraw(c, parent, state)

            }
        })
    }

    /**
     * Builds the ItemTouchHelper that handles both swipe-to-delete and handle-started drags, and
     * stores it for onStartDrag.
     */
    fun attachSwipeHelper(stopAdapter: StopAdapter) {

        // The LEFT given here is returned by super.getSwipeDirs. getMovementFlags only tests that
        // value against zero and enables the END direction instead.
        val swipeToDismissTouchHelperCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            var initiated: Boolean = false

            var background: Drawable = ColorDrawable(Color.RED)
            // Tinted white lazily by tintXMark on the first swipe frame, not here at construction.
            var xMark: Drawable = ContextCompat.getDrawable(this@CreateRouteBaseActivity, R.drawable.ic_x)!!
            var xMarkMargin: Int = 50


            private fun tintXMark() {
                xMark.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                initiated = true
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Row 0 cannot be dragged or swiped while other stops exist; a lone stop can still
                // be moved or swiped. A row already showing undo (getSwipeDirs 0) cannot be swiped.
                val movementFlags = if (viewHolder.layoutPosition == 0 && (stopAdapter.itemCount > 1)) {
                    0
                } else {
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                        if (getSwipeDirs(recyclerView, viewHolder) == 0) 0 else ItemTouchHelper.END)
                }
                return movementFlags
            }

            override fun getSwipeDirs(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
            ): Int {
                val position = viewHolder.adapterPosition
                val adapter = recyclerView.adapter as StopAdapter?

                if (adapter!!.isPendingRemoval(position))
                    return 0
                // Falls back to the constructor's swipe directions, which are nonzero, so
                // getMovementFlags enables swiping.
                return super.getSwipeDirs(recyclerView, viewHolder)
            }

            override fun onChildDraw(
                    canvas: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
            ) {
                // Only swipe frames get the red background and icon; drag frames go straight to
                // the default drawing.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    val itemView = viewHolder.itemView

                    // this method is also called for view holders that are already swiped away
                    if (viewHolder.adapterPosition == -1) {
                        // not interested in those
                        return
                    }

                    // draw red background
                    if (!initiated) {
                        tintXMark()
                    }
                    // The background grows with the swipe offset from the row's left edge, so it
                    // covers only the uncovered part of the row.
                    background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
                    background.draw(canvas)

                    // draw x mark
                    val itemHeight = itemView.bottom - itemView.top
                    val intrinsicWidth = xMark.intrinsicWidth
                    val intrinsicHeight = xMark.intrinsicWidth

                    // The icon sits a fixed 50 pixels from the row's left edge and is centred
                    // vertically. For example, a row spanning 100 to 220 with intrinsicHeight 48
                    // gives an icon from 136 to 184.
                    val xMarkLeft = itemView.left + xMarkMargin
                    val xMarkRight = itemView.left + xMarkMargin + intrinsicWidth
                    val xMarkTop = itemView.top + (itemHeight - intrinsicHeight) / 2
                    val xMarkBottom = xMarkTop + intrinsicHeight
                    xMark.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)

                    xMark.draw(canvas)

                }

                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

            // Moves between different view types are refused; otherwise the list is reordered at
            // each step of the drag.
            override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return if (source.itemViewType != target.itemViewType) false else {
                    stopAdapter.onItemMove(source.adapterPosition, target.adapterPosition)
                    true
                }

            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                val adapter = binding.rvLoadStops.adapter as StopAdapter
                val stop = adapter.stops[viewHolder.adapterPosition]
                // Any earlier swipe is committed before this one is marked, so at most one row
                // shows the undo state. That may move the swiped stop up, so it is found again.
                adapter.removeAllPending()
                adapter.pendingRemoval(adapter.stops.indexOf(stop))
            }

            // Long press never starts a drag, so dragging begins only when the drag handle is
            // touched in onBindViewHolder.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return true
            }

        }
        itemTouchHelper = ItemTouchHelper(swipeToDismissTouchHelperCallback)
        if (itemTouchHelper != null)
            itemTouchHelper!!.attachToRecyclerView(binding.rvLoadStops)
    }

    /**
     * Keeps the displayed stops plus the pending-removal state. It reads and writes the activity's
     * loadBuilderRequest, binding and defaultStopType directly.
     */
    inner class StopAdapter(
            val stops: ArrayList<Stop>,
            private val dragStartListener: OnStartDragListener
    ) : RecyclerView.Adapter<StopAdapter.ViewHolder>() {

        /**
         * Stops swiped away but not yet removed; rows for these stops are drawn in the undo state.
         */
        private val pendingRemovals: ArrayList<Stop> = ArrayList()
        /**
         * Maps each pending stop to the delayed runnable that will remove it, so undo or
         * removeAllPending can cancel that runnable.
         */
        internal var pendingRunnables: HashMap<Stop, Runnable> = HashMap()
        /**
         * Created without a Looper argument, so it posts to the thread that built the adapter, the
         * UI thread here.
         */
        private val handler = Handler()
        /**
         * Delay in milliseconds between a swipe and the actual removal.
         */
        private val removalDelay = 3000

        /**
         * If the stop is already gone, the caller's indexOf gives -1, and the resulting exception
         * is absorbed by the catch, so a late removal does nothing.
         */
        private fun removeStop(position: Int) {
            try {
                val stop = stops[position]
                if (pendingRemovals.contains(stop)) {
                    pendingRemovals.remove(stop)
                }
                stops.removeAt(position)
                if (loadBuilderRequest != null)
                    loadBuilderRequest!!.stops = stops
                notifyItemRemoved(position)
                // The rows after it move up, so their labels are bound again.
                notifyItemRangeChanged(position, stops.size - position)
            } catch (ignored: Exception) {
            }
        }

        override fun getItemCount(): Int {
            return stops.size
        }

        fun isPendingRemoval(position: Int): Boolean {
            val stop = stops[position]
            return pendingRemovals.contains(stop)
        }

        /**
         * Adjacent swaps shift every stop in between by one slot. For example, moving 1 to 3 swaps
         * (1,2) then (2,3), so the dragged stop lands at 3 and the old 2 and 3 move up.
         */
        internal fun onItemMove(
                fromPosition: Int,
                toPosition: Int
        ): Boolean {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition)
                    Collections.swap(stops, i, i + 1)
            } else {
                for (i in fromPosition downTo (toPosition + 1))
                    Collections.swap(stops, i, i - 1)
            }
            // Only index 0 is ever collected, so after any move the stop now first becomes the
            // shared Pickup type. This covers a stop dragged onto the top slot.
            val indexes = ArrayList<Int>()
            stops.forEachIndexed { index, _ ->
                if (index == 0)
                    indexes.add(index)
            }
            for (i in indexes) {
                stops[i].stopType = defaultStopType
            }
            if (loadBuilderRequest != null)
                loadBuilderRequest!!.stops = stops
            // The full refresh follows the move so every row's numbered label and drag-handle
            // visibility is bound again.
            notifyItemMoved(fromPosition, toPosition)
            notifyDataSetChanged()
            return true
        }

        /**
         * Calling this twice for the same stop does nothing the second time, so only one runnable
         * is posted per stop.
         */
        fun pendingRemoval(position: Int) {
            val stop = stops[position]
            if (!pendingRemovals.contains(stop)) {
                pendingRemovals.add(stop)
                // this will redraw row in "undo" state
                notifyItemChanged(position)
                // let's create, store and post a runnable to remove the stop
                val pendingRemovalRunnable = Runnable {
                    // The stop is looked up again when the runnable fires, because moves or other
                    // removals during the delay may have changed its index.
                    removeStop(stops.indexOf(stop))
                }
                handler.postDelayed(pendingRemovalRunnable, removalDelay.toLong())
                pendingRunnables[stop] = pendingRemovalRunnable
            }
        }

        /**
         * Commits pending removals at once instead of after the delay, by cancelling each runnable
         * and running it directly. onSwiped keeps at most one stop pending, so normally one match
         * is found; errors are printed, not thrown.
         */
        fun removeAllPending() {
            try {
                var x = 0
                val i = stops.size
                while (x < i) {
                    if (!pendingRemovals.isEmpty())
                        if (pendingRemovals.contains(stops[x])) {
                            val runnable = pendingRunnables[stops[x]]
                            pendingRunnables.remove(stops[x])
                            if (runnable != null) {
                                handler.removeCallbacks(runnable)
                                runnable.run()
                            }
                            pendingRemovals.remove(stops[x])
                        }
                    x++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        inner class ViewHolder(rowView: View, val rowClickListener: View.OnClickListener) : RecyclerView.ViewHolder(rowView)

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val stop = stops[position]
            val binder = DataBindingUtil.getBinding<ListItemLbStopBinding>(holder.itemView)
            binder?.stop = stop
            /**
             * Pending rows hide the stop content, show the delete layout with undo, and drop the
             * row click, so a tap cannot open the editor for a stop about to vanish.
             */
            if (pendingRemovals.contains(stop)) {
                holder.itemView.setBackgroundColor(Color.RED)
                holder.itemView.setOnClickListener(null)
                binder?.llStopItem?.visibility = View.GONE
                binder?.llDeleteItem?.visibility = View.VISIBLE
                // Undo cancels the delayed removal and clears the pending mark. It then restores
                // the saved row click and rebinds the row at the stop's current index to return it
                // to the normal view.
                binder?.undoButton?.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                val pendingRemovalRunnable = pendingRunnables[stop]
                                pendingRunnables.remove(stop)
                                if (pendingRemovalRunnable != null) handler.removeCallbacks(
                                        pendingRemovalRunnable
                                )
                                pendingRemovals.remove(stop)
                                holder.itemView.setOnClickListener(holder.rowClickListener)
                                notifyItemChanged(stops.indexOf(stop))
                            }
                        }
                )
            } else {
                holder.itemView.setOnClickListener(holder.rowClickListener)
                binder?.llStopItem?.visibility = View.VISIBLE
                binder?.llDeleteItem?.visibility = View.GONE
                holder.itemView.setBackgroundColor(Color.WHITE)
                // The label is recomputed from the whole list on every bind, which is why moves
                // and removals refresh the rows after them.
                binder?.tvLoaderTenderStopType?.text = getStopLabel(stops, position)
                // The first row's handle is hidden, matching getMovementFlags, which refuses to
                // move row 0 while other stops exist.
                if (position == 0) {
                    binder?.btnLbDrag?.visibility = View.INVISIBLE
                } else {
                    binder?.btnLbDrag?.visibility = View.VISIBLE
                }
                // A touch down on the handle starts a drag through the activity's onStartDrag.
                // Returning false leaves the event unconsumed.
                binder?.btnLbDrag?.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        if (MotionEventCompat.getActionMasked(event)
                                == MotionEvent.ACTION_DOWN
                        ) {
                            dragStartListener.onStartDrag(holder)
                        }
                        return false
                    }
                })
            }
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): ViewHolder {
            // Creating the binding with bind keeps it attached to the root view, so
            // onBindViewHolder can get it back through DataBindingUtil.getBinding.
            val listItemLbStopBinding = ListItemLbStopBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.list_item_lb_stop,
                            parent, false
                    )
            )
            // Kept in the ViewHolder as well, because the pending state clears the row's click
            // listener and the normal bind or undo must put it back.
            val rowClickListener = object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        // The flag picks the editor: TenderLoadAddEditStopActivity when it is set,
                        // QuoteAddEditStopActivity otherwise. Both receive the same extras and
                        // request code.
                        if (loadBuilderRequest!!.isTenderALoad) {
                            itemPosition = binding.rvLoadStops.getChildLayoutPosition(view)
                            val stop = stops[itemPosition]
                            // The tapped stop is read before pending removals are committed, so
                            // shifting indexes cannot change which stop is sent.
                            removeAllPending()

                            val intent = Intent(this@CreateRouteBaseActivity, TenderLoadAddEditStopActivity::class.java)
                            // IsFirst is true only for the top row, the stop that onItemMove
                            // forces to Pickup.
                            if (itemPosition != 0) {
                                intent.putExtra("IsFirst", false)
                            } else {
                                intent.putExtra("IsFirst", true)
                            }
                            intent.putExtra("Stop", stop)
                            intent.putExtra("StopNumber", itemPosition)
                            intent.putExtra("LoadBuilderRequest", loadBuilderRequest)
                            startActivityForResult(intent, Util.REQUEST_FROM_LB_CREATE_ROUTE)
                            overridePendingTransition(R.anim.slide_bottom_to_top, R.anim.stay)
                        } else {
                            itemPosition = binding.rvLoadStops.getChildLayoutPosition(view)
                            val stop = stops[itemPosition]
                            removeAllPending()
                            val intent =
                                    Intent(this@CreateRouteBaseActivity, QuoteAddEditStopActivity::class.java)
                            if (itemPosition != 0) {
                                intent.putExtra("IsFirst", false)
                            } else {
                                intent.putExtra("IsFirst", true)
                            }
                            intent.putExtra("Stop", stop)
                            intent.putExtra("StopNumber", itemPosition)
                            intent.putExtra("LoadBuilderRequest", loadBuilderRequest)
                            startActivityForResult(intent, Util.REQUEST_FROM_LB_CREATE_ROUTE)
                            overridePendingTransition(R.anim.slide_bottom_to_top, R.anim.stay)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            listItemLbStopBinding.root.setOnClickListener(rowClickListener)
            return ViewHolder(listItemLbStopBinding.root, rowClickListener)
        }

    }

    /**
     * The base back handling runs first, then the result is set and the slide-down exit animation
     * applied.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        FinishActivity()
    }

    /**
     * The back key is handled here without calling super, and FinishActivity sets the result
     * directly.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FinishActivity()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                FinishActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides the soft keyboard whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        SupportUtils.hideKeyboard(this)
    }

    /**
     * Called from the drag handle's touch listener. itemTouchHelper exists only if
     * initRecyclerView was given at least one stop.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper!!.startDrag(viewHolder)
    }

}
