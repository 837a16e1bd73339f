/*
 * Finds the stop row's views once, then fills five text views from a Stop and from the shed and
 * location it links to whenever the binding is dirty. setStop sets bit 0x1 and invalidateAll sets
 * 0x2 in mDirtyFlags under the lock on this, and both request a rebind. executeBindings takes and
 * clears the bits under the same lock, then walks stop, then shed, then location, stopping at the
 * first null link. Only the pickup or delivery number is turned into text with String.valueOf.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;

public class ListItemLtlStopBindingImpl extends ListItemLtlStopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 6 to 9; slots 0 to 5 hold mboundView0 to mboundView5, so mapBindings is
        // asked for 10 slots.
        sViewsWithIds.put(R.id.cv_stop, 6);
        sViewsWithIds.put(R.id.tv_ltl_stop_header, 7);
        sViewsWithIds.put(R.id.tv_ltl_shed_name_header, 8);
        sViewsWithIds.put(R.id.ll_delivery_appointment, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 show shed name, shed street address, phone, formatted location
     * and pickup or delivery number, in that order.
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

    public ListItemLtlStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListItemLtlStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card, the appointment layout and both header texts go to the parent in its parameter
        // order, e.g. slot 8 becomes tvLtlShedNameHeader.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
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
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so the first pass fills the row even
        // before a stop is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1 bit, which is harmless since 0x2 alone passes the
                // 0x3 test.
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
        // Unknown ids return false and leave the binding unchanged.
        if (BR.stop == variableId) {
            setStop((com.jaldazo.freighttracker.models.Stop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStop(@Nullable com.jaldazo.freighttracker.models.Stop Stop) {
        this.mStop = Stop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stop);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a Stop, its shed or its location is observed; edits to those objects show
        // only after setStop or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps a setter call made during this
        // pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.freighttracker.models.Stop stop = mStop;
        com.jaldazo.freighttracker.models.Shed shedStopShed = null;
        java.lang.String stopPickupDeliveryNumber = null;
        java.lang.String shedName = null;
        com.jaldazo.freighttracker.models.Location stopShedLocation = null;
        java.lang.String stopPhone = null;
        java.lang.String streetAddressStopShedLocation = null;
        java.lang.String formattedLocationStopFormattedLocation = null;
        java.lang.String stopPickupDeliveryNumberstopPickupDeliveryNumber = null;

        // Matches either bit 0x1 or bit 0x2; with neither set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {


                if (stop != null) {
                    // read stop.shed
                    shedStopShed = stop.getShed();
                    // read stop.PickupDeliveryNumber
                    stopPickupDeliveryNumber = stop.getPickupDeliveryNumber();
                    // read stop.Phone
                    stopPhone = stop.getPhone();
                    // read stop.formattedLocation
                    formattedLocationStopFormattedLocation = stop.getFormattedLocation();
                }


                // read String.valueOf(stop.PickupDeliveryNumber)
                stopPickupDeliveryNumberstopPickupDeliveryNumber = java.lang.String.valueOf(stopPickupDeliveryNumber);


                // A null stop leaves shedStopShed null, so this test also covers that case and the
                // shed fields stay null.
                if (shedStopShed != null) {
                    // read stop.shed.location
                    stopShedLocation = shedStopShed.getLocation();
                    // read stop.shed.name
                    shedName = shedStopShed.getName();
                }


                // Example: a stop whose shed has no location still shows the shed name, while the
                // street address view gets null.
                if (stopShedLocation != null) {
                    // read stop.shed.location.streetAddress
                    streetAddressStopShedLocation = stopShedLocation.getStreetAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values reach setText as null and show as empty, except the pickup or delivery
            // number, which has already become the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, streetAddressStopShedLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stopPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formattedLocationStopFormattedLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stopPickupDeliveryNumberstopPickupDeliveryNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stop
        flag 1 (0x2L): null
    flag mapping end*/
}
