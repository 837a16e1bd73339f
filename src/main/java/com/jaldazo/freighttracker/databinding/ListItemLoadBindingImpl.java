/*
 * Locates the row's views once, then copies three LoadSummary getter results into text views each
 * time the binding is marked dirty. setLoadSummary and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, and if either bit was set it
 * reads the summary and writes the delivered date, most recent location and rate type texts.
 * mDirtyFlags is the state these methods share, and each method here reads or writes it only while
 * holding the lock on this.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;

public class ListItemLoadBindingImpl extends ListItemLoadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no bound text to its slot; slots 0 to 3 hold
        // llTraxLoad and the three text views written in executeBindings, so ids take slots 4 to
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_trax_load, 4);
        sViewsWithIds.put(R.id.tv_load_po_header, 5);
        sViewsWithIds.put(R.id.tv_load_variable_po, 6);
        sViewsWithIds.put(R.id.tv_load_status, 7);
        sViewsWithIds.put(R.id.ll_rate_type, 8);
        sViewsWithIds.put(R.id.tv_delivered_date_header, 9);
        sViewsWithIds.put(R.id.ll_most_recent_location, 10);
    }

    public ListItemLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, one more than the highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ListItemLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared; each cast hands one slot to the parent
        // constructor in its parameter order, e.g. bindings[0] becomes llTraxLoad and bindings[1]
        // becomes tvRateType.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.llTraxLoad.setTag(null);
        this.tvDeliveredDate.setTag(null);
        this.tvMostRecentLocation.setTag(null);
        this.tvRateType.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with 0x2;
        // the first pass then writes text even if no summary is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1 bit, which costs nothing because 0x2 alone passes
                // the 0x3 test in executeBindings.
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
        if (BR.loadSummary == variableId) {
            setLoadSummary((com.jaldazo.freighttracker.models.LoadSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadSummary(@Nullable com.jaldazo.freighttracker.models.LoadSummary LoadSummary) {
        this.mLoadSummary = LoadSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadSummary);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the same LoadSummary reach the views only after
        // setLoadSummary or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter call made during this
        // pass leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.freighttracker.models.LoadSummary loadSummary = mLoadSummary;
        java.lang.String loadSummaryMostRecentLocationString = null;
        java.lang.String loadSummaryRateType = null;
        java.lang.String loadSummaryFormattedDeliveryDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (loadSummary != null) {
                    // read loadSummary.getMostRecentLocationString()
                    loadSummaryMostRecentLocationString = loadSummary.getMostRecentLocationString();
                    // read loadSummary.getRateType()
                    loadSummaryRateType = loadSummary.getRateType();
                    // read loadSummary.getFormattedDeliveryDate()
                    loadSummaryFormattedDeliveryDate = loadSummary.getFormattedDeliveryDate();
                }

                // String.valueOf turns null into the text "null", so with no summary, or with a
                // getter returning null, the view shows "null" instead of going blank.
                loadSummaryMostRecentLocationString = java.lang.String.valueOf(loadSummaryMostRecentLocationString);
                loadSummaryRateType = java.lang.String.valueOf(loadSummaryRateType);
                loadSummaryFormattedDeliveryDate = java.lang.String.valueOf(loadSummaryFormattedDeliveryDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveredDate, loadSummaryFormattedDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMostRecentLocation, loadSummaryMostRecentLocationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateType, loadSummaryRateType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
