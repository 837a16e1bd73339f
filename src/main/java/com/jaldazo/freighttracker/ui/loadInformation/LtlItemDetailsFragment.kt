/*
 * Shows the commodities of one load as a list, with their total quantity and total weight.
 * newInstance passes the load as a Serializable argument under the "poNumber" key, and onCreate
 * reads it back. onCreateView adds up the commodities into two total fields, writes the totals
 * into summary text views, and binds each commodity to a data-bound row through
 * ItemDetailsAdapter. When there is no load or the load has no stops, a shared empty-state adapter
 * is shown instead, and the total views keep the values set in the layout.
 */
package com.jaldazo.freighttracker.ui.loadInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.FragmentLtlItemDetailsBinding
import com.jaldazo.freighttracker.databinding.ListItemLtlItemDetailBinding
import com.jaldazo.freighttracker.models.Commodity
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.EmptyRecyclerViewAdapter

class LtlItemDetailsFragment : Fragment() {
    var traxLoad: Load? = null
    /**
     * Running sums over the load's commodities. onCreateView resets and fills them, and they stay
     * 0 when the empty branch is taken.
     */
    var totalQuantity = 0
    var totalWeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is "poNumber" even though the value is the whole Load, so newInstance has to
        // store it under the same key.
        traxLoad = arguments!!.getSerializable("poNumber") as Load
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentLtlItemDetailsBinding = FragmentLtlItemDetailsBinding.inflate(inflater, container, false)

        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_LOAD_DOCUMENTS)
        setHasOptionsMenu(false)

        binding.rvItemDetailsList.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        binding.rvItemDetailsList.setLayoutManager(layoutManager)
        binding.rvItemDetailsList.setItemAnimator(DefaultItemAnimator())

        // Which branch runs depends on whether the load has stops, while the totals and the rows
        // come from its commodities list.
        if (traxLoad != null && traxLoad!!.stops.isNotEmpty())
        {
            // Totals are recomputed each time the view is created
            totalQuantity = 0
            // These fields outlive the view, so resetting them first keeps the totals from
            // building up when the view is recreated. For example, weights of 100 and 250 give 350
            // each time, not 700 on the second view.
            totalWeight = 0
            for (commodity in traxLoad!!.commodities) {
                // The sums are integers, so a total past Int.MAX_VALUE wraps around to a negative
                // number.
                totalQuantity += commodity.quantity
                totalWeight += commodity.weight
            }
            val adapter = ItemDetailsAdapter(traxLoad!!.commodities)
            binding.rvItemDetailsList.setAdapter(adapter)
            // The totals are shown as plain numbers, with no unit and no formatting.
            binding.tvQuantityTotal.text = totalQuantity.toString()
            binding.tvWeightTotal.text = totalWeight.toString()
            adapter.notifyDataSetChanged()
        } else  {
            val adapter: RecyclerView.Adapter<*> = EmptyRecyclerViewAdapter(activity!!, "No Appointments Found", R.color.black)
            binding.rvItemDetailsList.setAdapter(adapter)
        }

        return binding.root
    }

    inner class ItemDetailsAdapter(val commodities: ArrayList<Commodity>) :
        RecyclerView.Adapter<ItemDetailsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDetailsAdapter.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_ltl_item_detail, parent, false)

            // Binding the row attaches a ListItemLtlItemDetailBinding to its root view, which lets
            // onBindViewHolder retrieve it with DataBindingUtil.getBinding.
            val item = ListItemLtlItemDetailBinding.bind(itemView).root

            return ViewHolder(item)
        }

        override fun getItemCount(): Int {
            return commodities.size
        }

        override fun onBindViewHolder(viewHolder: ItemDetailsAdapter.ViewHolder, position: Int) {
            val commodity = commodities[position]
            val cardBinding = DataBindingUtil.getBinding<ListItemLtlItemDetailBinding>(viewHolder.itemView)
            // If a row has no attached binding, the safe call leaves it as it was inflated.
            cardBinding?.setCommodity(commodity)
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }

    companion object {
        fun newInstance(traxLoad: Load): LtlItemDetailsFragment {
            // Builds the fragment with the load in its argument bundle, so the load survives
            // recreation and onCreate finds it under the "poNumber" key.
            val fragment = LtlItemDetailsFragment()
            val args = Bundle()
            args.putSerializable("poNumber", traxLoad)
            fragment.setArguments(args)
            return fragment
        }
    }
}
