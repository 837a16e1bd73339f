/*
 * Finds the commodity row's views once, then writes six Commodity values into text views whenever
 * the binding is dirty. setCommodity sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, each
 * under the lock on this, and both request a rebind. executeBindings takes and clears the bits
 * under the same lock; when either bit is set, it reads the commodity and updates every text view.
 * Integer values are turned into text, while notes and dimensions go to their views as returned.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;

public class ListItemLtlItemDetailBindingImpl extends ListItemLtlItemDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card view is found by id, in slot 7; slots 0 to 6 hold mboundView0 to
        // mboundView6, so mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.cv_appointment, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 receive notes, class number, quantity, unit description, weight
     * and dimensions, in that order.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ListItemLtlItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemLtlItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the card view goes to the parent; slot 0 and the six text views are kept in the
        // fields here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass fills the
        // row even before a commodity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commodity == variableId) {
            setCommodity((com.jaldazo.freighttracker.models.Commodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommodity(@Nullable com.jaldazo.freighttracker.models.Commodity Commodity) {
        // The new value is stored before the flag is set, so the pass that sees bit 0x1 reads it.
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commodity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; edits inside the same Commodity appear only after
        // setCommodity or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags in the same locked step as reading them keeps a setter call made
            // during this pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.freighttracker.models.Commodity commodity = mCommodity;
        // The int defaults stay 0 when commodity is null, so class number, weight and quantity
        // then show "0".
        int commodityClassNumber = 0;
        int commodityWeight = 0;
        java.lang.String commodityUnitDescription = null;
        int commodityQuantity = 0;
        java.lang.String commodityNotes = null;
        java.lang.String commodityDimensions = null;
        java.lang.String stringValueOfCommodityClassNumber = null;
        java.lang.String stringValueOfCommodityWeight = null;
        java.lang.String stringValueOfCommodityQuantity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (commodity != null) {
                    commodityUnitDescription = commodity.getUnitDescription();
                    commodityDimensions = commodity.getDimensions();
                    commodityClassNumber = commodity.getClassNumber();
                    commodityWeight = commodity.getWeight();
                    commodityNotes = commodity.getNotes();
                    commodityQuantity = commodity.getQuantity();
                }


                // Only the unit description gets String.valueOf, so a null one shows as "null";
                // null notes or dimensions reach setText as null, which a TextView shows as empty.
                commodityUnitDescription = java.lang.String.valueOf(commodityUnitDescription);
                // The ints become decimal text, e.g. a weight of 1200 shows "1200".
                stringValueOfCommodityClassNumber = java.lang.String.valueOf(commodityClassNumber);
                stringValueOfCommodityWeight = java.lang.String.valueOf(commodityWeight);
                stringValueOfCommodityQuantity = java.lang.String.valueOf(commodityQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commodityNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfCommodityClassNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfCommodityQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commodityUnitDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfCommodityWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commodityDimensions);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodity
        flag 1 (0x2L): null
    flag mapping end*/
}
