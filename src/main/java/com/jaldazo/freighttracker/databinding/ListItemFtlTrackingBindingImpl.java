/*
 * Shows one CheckCall in a tracking row: location, status, formatted reefer temperature, date and
 * miles to the last drop each go into a TextView. setCheckCall stores the check call and sets bit
 * 0x1 of mDirtyFlags, invalidateAll sets 0x2, and both request a rebind. executeBindings later
 * copies and clears the flags under the lock and, when either bit was set, reads the getters and
 * writes all five texts. The constructors map the inflated views into nine slots, pass five of
 * them to the base class and keep the rest as fields.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.CheckCall;

public class ListItemFtlTrackingBindingImpl extends ListItemFtlTrackingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_time, 6);
        sViewsWithIds.put(R.id.ll_ftl_tracking_miles, 7);
        // Slots 6 to 8 hold views found by id only; slots 0 to 5 hold the root and the five text
        // views that receive values.
        sViewsWithIds.put(R.id.ll_ftl_tracking_temp, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llFtlTrackingRoot;
    @NonNull
    public final android.widget.TextView tvFtlTrackingLocation;
    @NonNull
    public final android.widget.TextView tvFtlTrackingStatus;
    @NonNull
    public final android.widget.TextView tvFtlTrackingTemp;

    public ListItemFtlTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, covering indexes 0 to 8 read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListItemFtlTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: miles block (7), temperature block (8),
        // date-time (6), date (1), miles to delivery (4).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.llFtlTrackingRoot = (android.widget.LinearLayout) bindings[0];
        this.llFtlTrackingRoot.setTag(null);
        this.tvFtlTrackingLocation = (android.widget.TextView) bindings[2];
        this.tvFtlTrackingLocation.setTag(null);
        this.tvFtlTrackingStatus = (android.widget.TextView) bindings[3];
        this.tvFtlTrackingStatus.setTag(null);
        this.tvFtlTrackingTemp = (android.widget.TextView) bindings[5];
        this.tvFtlTrackingTemp.setTag(null);
        // The date and miles views were stored by the base class, so their mapping tags are
        // cleared through the inherited fields.
        this.tvFtlTrackingDate.setTag(null);
        this.tvMilesToDelivery.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 so the first pass fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone satisfies the 0x3 test in executeBindings.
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
        // Only BR.checkCall is handled; a value of the wrong type fails at the cast, and any other
        // id returns false.
        if (BR.checkCall == variableId) {
            setCheckCall((CheckCall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckCall(@Nullable CheckCall CheckCall) {
        // The field is set before bit 0x1, so the queued bind sees this check call.
        this.mCheckCall = CheckCall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkCall);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setCheckCall during the view writes set a
            // new bit and get a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String checkCallFormattedLocation = null;
        java.lang.String checkCallStatus = null;
        // Stays 0 when there is no check call, which String.valueOf turns into the text "0".
        int checkCallMilesToLastDrop = 0;
        java.lang.String checkCallFormattedReeferTemp = null;
        java.lang.String checkCallMilesToLastDropToString = null;
        java.lang.String checkCallFormattedReeferTempToString = null;
        java.lang.String checkCallFormattedDate = null;
        java.lang.String checkCallFormattedLocationToString = null;
        com.jaldazo.freighttracker.models.CheckCall checkCall = mCheckCall;
        java.lang.String checkCallStatusToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null check call all getters are skipped: the four strings stay null and
                // the miles count stays 0.
                if (checkCall != null) {
                    // read checkCall.formattedLocation
                    checkCallFormattedLocation = checkCall.getFormattedLocation();
                    // read checkCall.status
                    checkCallStatus = checkCall.getStatus();
                    // read checkCall.formattedReeferTemp
                    checkCallFormattedReeferTemp = checkCall.getFormattedReeferTemp();
                    // read checkCall.formattedDate
                    checkCallFormattedDate = checkCall.getFormattedDate();
                    // read checkCall.milesToLastDrop
                    checkCallMilesToLastDrop = checkCall.getMilesToLastDrop();
                }


                // read String.valueOf(checkCall.milesToLastDrop)
                checkCallMilesToLastDropToString = java.lang.String.valueOf(checkCallMilesToLastDrop);
                // read String.valueOf(checkCall.formattedLocation)
                checkCallFormattedLocationToString = java.lang.String.valueOf(checkCallFormattedLocation);
                // read String.valueOf(checkCall.status)
                checkCallStatusToString = java.lang.String.valueOf(checkCallStatus);
                // read String.valueOf(checkCall.formattedReeferTemp)
                checkCallFormattedReeferTempToString = java.lang.String.valueOf(checkCallFormattedReeferTemp);
        }
        // Example: miles 125 becomes "125", while a null status becomes the text "null" through
        // String.valueOf.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFtlTrackingLocation, checkCallFormattedLocationToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFtlTrackingStatus, checkCallStatusToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFtlTrackingTemp, checkCallFormattedReeferTempToString);
            // The date is the only value passed without String.valueOf, so a null date reaches
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFtlTrackingDate, checkCallFormattedDate);
            // The count read from milesToLastDrop goes to the view the base class names for miles
            // to delivery.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMilesToDelivery, checkCallMilesToLastDropToString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkCall
        flag 1 (0x2L): null
    flag mapping end*/
}
