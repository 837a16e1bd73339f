/*
 * Portrait implementation of the load details binding: it maps thirteen views of the inflated tree
 * into slots, keeps the ones it writes as fields, and copies nine Load properties into text views.
 * setLoad and invalidateAll record what changed in mDirtyFlags under a lock and request a rebind;
 * executeBindings later takes and clears those flags, reads the current mLoad and, if either flag
 * bit is set, refreshes every text view at once. No observable fields are tracked, so changes made
 * inside a Load after it is set show up only after setLoad or invalidateAll is called again.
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

public class FragmentLoadDetailsBindingImpl extends FragmentLoadDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots after the tagged ones: 0 is the
        // root and 1 to 9 are the bound text views, so these take 10, 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_load_status, 10);
        sViewsWithIds.put(R.id.ll_rate, 11);
        sViewsWithIds.put(R.id.details_map, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCarrierRate;
    @NonNull
    public final TextView tvCustomerPo;
    @NonNull
    public final TextView tvFinalDrop;
    @NonNull
    public final TextView tvFirstPickup;
    @NonNull
    public final TextView tvMostRecentLocation;
    @NonNull
    public final TextView tvNextAppointment;
    @NonNull
    public final TextView tvPoNumber;
    @NonNull
    public final TextView tvRateType;
    @NonNull
    public final TextView tvWeight;

    public FragmentLoadDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index 12 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentLoadDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false; the three id-only
        // views go up in the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag held the marker mapBindings used to place this view in its slot; once the view
        // is mapped the tag is cleared.
        this.mboundView0.setTag(null);
        this.tvCarrierRate = (android.widget.TextView) bindings[9];
        this.tvCarrierRate.setTag(null);
        this.tvCustomerPo = (android.widget.TextView) bindings[1];
        this.tvCustomerPo.setTag(null);
        this.tvFinalDrop = (android.widget.TextView) bindings[5];
        this.tvFinalDrop.setTag(null);
        this.tvFirstPickup = (android.widget.TextView) bindings[4];
        this.tvFirstPickup.setTag(null);
        this.tvMostRecentLocation = (android.widget.TextView) bindings[7];
        this.tvMostRecentLocation.setTag(null);
        this.tvNextAppointment = (android.widget.TextView) bindings[6];
        this.tvNextAppointment.setTag(null);
        this.tvPoNumber = (android.widget.TextView) bindings[2];
        this.tvPoNumber.setTag(null);
        this.tvRateType = (android.widget.TextView) bindings[3];
        this.tvRateType.setTag(null);
        this.tvWeight = (android.widget.TextView) bindings[8];
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Flags the whole layout dirty so the first pass fills every text view even if setLoad is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing all earlier bits with bit 1 alone; nothing is
                // lost because executeBindings treats bits 0 and 1 the same.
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
        // Any other variable id leaves state untouched and returns false, so callers can tell the
        // layout has no such variable.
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
        // The bit is set under the same lock executeBindings holds while taking and clearing the
        // flags, so a Load set while a pass is running is picked up by the next pass instead of
        // being dropped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.load hear of the change before the rebind is scheduled.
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
        java.lang.String tvMostRecentLocationMostRecentLocationString = null;
        java.lang.String tvFinalDropFinalDropString = null;
        java.lang.String tvPoNumberJavaLangStringPoNumber = null;
        int weight = 0;
        java.lang.String tvWeightJavaLangStringWeight = null;
        java.lang.String carrierRateString = null;
        java.lang.String tvRateTypeRateType = null;
        int poNumberPoNumber = 0;
        java.lang.String tvNextAppointmentNextAppointmentString = null;
        java.lang.String tvFirstPickupFirstPickupString = null;
        java.lang.String tvCustomerPoCustomerPoString = null;

        Load load = mLoad;

        // Mask 0x3 covers both bits: after the constructor the flags are 0x2 and 0x2 & 0x3 = 2,
        // after setLoad they include 0x1; when neither is set no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Load the locals keep their defaults: the five string values wrapped
                // in String.valueOf below become the text "null", the PO number and weight become
                // "0", and carrier rate and rate type, which are not wrapped, stay null when
                // handed to setText.
                if (load != null) {
                    // read load.mostRecentLocationString
                    tvMostRecentLocationMostRecentLocationString = load.getMostRecentLocationString();
                    // read load.finalDropString
                    tvFinalDropFinalDropString = load.getFinalDropString();
                    // read load.poNumber
                    poNumberPoNumber = load.getPoNumber();
                    // read load.weight
                    weight = load.getWeight();
                    // read load.carrierRateString
                    carrierRateString = load.getCarrierRateString();
                    // read load.rateType
                    tvRateTypeRateType = load.getRateType();
                    // read load.nextAppointmentString
                    tvNextAppointmentNextAppointmentString = load.getNextAppointmentString();
                    // read load.firstPickupString
                    tvFirstPickupFirstPickupString = load.getFirstPickupString();
                    // read load.customerPoString
                    tvCustomerPoCustomerPoString = load.getCustomerPoString();
                }


                // read String.valueOf(load.customerPoString)
                tvCustomerPoCustomerPoString = java.lang.String.valueOf(tvCustomerPoCustomerPoString);
                // read String.valueOf(load.poNumber)
                tvPoNumberJavaLangStringPoNumber = java.lang.String.valueOf(poNumberPoNumber);
                // read String.valueOf(load.firstPickupString)
                tvFirstPickupFirstPickupString = java.lang.String.valueOf(tvFirstPickupFirstPickupString);
                // read String.valueOf(load.finalDropString)
                tvFinalDropFinalDropString = java.lang.String.valueOf(tvFinalDropFinalDropString);
                // read String.valueOf(load.nextAppointmentString)
                tvNextAppointmentNextAppointmentString = java.lang.String.valueOf(tvNextAppointmentNextAppointmentString);
                // read String.valueOf(load.mostRecentLocationString)
                tvMostRecentLocationMostRecentLocationString = java.lang.String.valueOf(tvMostRecentLocationMostRecentLocationString);
                // read String.valueOf(load.weight)
                tvWeightJavaLangStringWeight = java.lang.String.valueOf(weight);
        }
        // Same mask as the read block, so views are written only when their values were just
        // computed; all nine are set together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarrierRate, carrierRateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPo, tvCustomerPoCustomerPoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalDrop, tvFinalDropFinalDropString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstPickup, tvFirstPickupFirstPickupString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMostRecentLocation, tvMostRecentLocationMostRecentLocationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextAppointment, tvNextAppointmentNextAppointmentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoNumber, tvPoNumberJavaLangStringPoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateType, tvRateTypeRateType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, tvWeightJavaLangStringWeight);
        }
    }
    // bit 0: load changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
