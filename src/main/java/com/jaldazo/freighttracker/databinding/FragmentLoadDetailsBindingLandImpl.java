/*
 * Landscape implementation of the load details binding: it maps nine views, passes only the map
 * frame up to the base class, and fills seven text views from the Load. Change tracking follows
 * the portrait class: setLoad and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind, and executeBindings takes and clears the bits before reading mLoad. Only the PO number,
 * customer PO and weight are read here.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Load;
import com.jaldazo.freighttracker.models.LoadSummary;

public class FragmentLoadDetailsBindingLandImpl extends FragmentLoadDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the map frame has an id without an expression; it takes slot 8 after the root at 0
        // and the seven bound text views at 1 to 7.
        sViewsWithIds.put(R.id.details_map, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    public FragmentLoadDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentLoadDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This variant has no rate row or status label, so null goes up for both; code using
        // llRate or tvLoadStatus through the base type must check for null.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , null
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1; executeBindings masks with 0x3, so this
                // still forces a full refresh.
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
        if (BR.load == variableId) {
            setLoad((Load) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoad(@Nullable Load Load) {
        this.mLoad = Load;
        // Setting the bit under the lock that executeBindings also holds while clearing keeps a
        // Load set during a running pass for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.load);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCustomerPoCustomerPO = null;
        java.lang.String tvPoNumberJavaLangStringPoNumber = null;
        int poNumberPoNumber = 0;
        java.lang.String tvWeightJavaLangStringWeight = null;
        int weight = 0;

        LoadSummary load = mLoad;

        // Runs when either bit is set, e.g. 0x1 after setLoad or 0x2 after invalidateAll; with
        // flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null Load leaves customer PO as null, which String.valueOf turns into the text
                // "null", and both ints at 0, shown as "0".
                if (load != null) {
                    // read Load.customerPO
                    tvCustomerPoCustomerPO = load.getCustomerPO();
                    // read Load.poNumber
                    poNumberPoNumber = load.getPoNumber();
                    // read Load.weight
                    weight = load.getWeight();
                }


                // read String.valueOf(Load.customerPO)
                tvCustomerPoCustomerPO = java.lang.String.valueOf(tvCustomerPoCustomerPO);
                // read String.valueOf(Load.poNumber)
                tvPoNumberJavaLangStringPoNumber = java.lang.String.valueOf(poNumberPoNumber);
                // read String.valueOf(Load.weight)
                tvWeightJavaLangStringWeight = java.lang.String.valueOf(weight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The PO number string goes to mboundView2, 3, 4, 5 and 7, customer PO to mboundView1
            // and weight to mboundView6; a Load with PO number 1234 therefore shows "1234" in five
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tvCustomerPoCustomerPO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvPoNumberJavaLangStringPoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvPoNumberJavaLangStringPoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tvPoNumberJavaLangStringPoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tvPoNumberJavaLangStringPoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tvWeightJavaLangStringWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tvPoNumberJavaLangStringPoNumber);
        }
    }
    // bit 0: load changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
