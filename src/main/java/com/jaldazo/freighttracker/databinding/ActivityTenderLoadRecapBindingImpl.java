/*
 * Binds a LoadBuilderRequest to the recap layout's text views. The constructors map fourteen
 * slots: slots 0 and 1 are the coordinator root and the app bar, slots 11 to 13 are the views
 * listed in sViewsWithIds, and slots 2 to 10 are the views that show request data.
 * setLoadBuilderRequest or invalidateAll set a dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under the lock, reads the request once, and writes each value
 * into its view. The reefer temperature row is hidden only when that temperature is an empty
 * string.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.LoadBuilderRequest;
import com.jaldazo.freighttracker.models.LoadValue;
import com.jaldazo.freighttracker.models.Trailer;

public class ActivityTenderLoadRecapBindingImpl extends ActivityTenderLoadRecapBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three slots are found by id. Slots 0 to 10 come from layout tags, so
        // mapBindings must allow 14 slots (0 to 13).
        sViewsWithIds.put(R.id.bottom_sheet_recap, 11);
        sViewsWithIds.put(R.id.tv_load_recap_load_details, 12);
        sViewsWithIds.put(R.id.fab_recap, 13);
    }
    /**
     * Bit 0x1 means the request changed and bit 0x2 means a full refresh. executeBindings acts
     * when either bit is set.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 2 to 10 hold the views that display request data: text views for the value, commodity,
     * customer PO, special instructions, trailer, weight, reefer temperature and hazmat flag, plus
     * the LinearLayout in slot 8 whose visibility follows the reefer check.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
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
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ActivityTenderLoadRecapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityTenderLoadRecapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[11]
                , (FloatingActionButton) bindings[13]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[12]
        );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        // setRootTag then records this binding on the root.
        this.appbar.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loadBuilderRequest id is accepted. Any other id returns false and changes
        // nothing.
        if (BR.loadBuilderRequest == variableId) {
            setLoadBuilderRequest((LoadBuilderRequest) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadBuilderRequest(@Nullable LoadBuilderRequest LoadBuilderRequest) {
        this.mLoadBuilderRequest = LoadBuilderRequest;
        // The bit is set under the same lock that executeBindings uses to snapshot and reset the
        // flags, so a change made while bindings run is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the request changed, then schedules executeBindings to push the
        // new values into the views.
        notifyPropertyChanged(BR.loadBuilderRequest);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset together inside the lock, so a bit set after this point
        // survives to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadBuilderRequest loadBuilderRequest = mLoadBuilderRequest;
        // The visibility starts at 0, which is View.VISIBLE, so the reefer row shows unless the
        // empty check below sets it to GONE.
        int reeferTempVisibility = 0;
        String loadBuilderRequestIsHazMatString = null;
        String loadBuilderRequestValueDescription = null;
        String loadBuilderRequestCommodity = null;
        String loadBuilderRequestCustomerPo = null;
        String loadBuilderRequestSpecialInstructions = null;
        String loadBuilderRequestTrailerDescription = null;
        String loadBuilderRequestWeightStringString = null;
        String loadBuilderRequestReeferTempString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            LoadValue loadBuilderRequestValue = null;
            boolean loadBuilderRequestIsHazMat = false;
            Trailer loadBuilderRequestTrailer = null;
            String loadBuilderRequestReeferTemp = null;
            String loadBuilderRequestWeightString = null;

            // With a null request, every getter is skipped. The hazmat text then becomes "false",
            // the weight and reefer texts become "null", the descriptions stay null, and the
            // reefer row stays visible.
            if (loadBuilderRequest != null) {
                loadBuilderRequestValue = loadBuilderRequest.getValue();
                loadBuilderRequestIsHazMat = loadBuilderRequest.isHazMat();
                loadBuilderRequestTrailer = loadBuilderRequest.getTrailer();
                loadBuilderRequestReeferTemp = loadBuilderRequest.getReeferTemp();
                loadBuilderRequestSpecialInstructions = loadBuilderRequest.getSpecialInstructions();
                loadBuilderRequestCustomerPo = loadBuilderRequest.getCustomerPo();
                loadBuilderRequestCommodity = loadBuilderRequest.getCommodity();
                loadBuilderRequestWeightString = loadBuilderRequest.getWeightString();
            }

            // The value and trailer descriptions are null when those objects are missing, rather
            // than failing on a null reference.
            loadBuilderRequestValueDescription = loadBuilderRequestValue != null ? loadBuilderRequestValue.getDescription() : null;
            loadBuilderRequestIsHazMatString = String.valueOf(loadBuilderRequestIsHazMat);
            // String.valueOf turns a null temperature or weight into the text "null". For example,
            // a reefer temperature of "-10" shows as "-10", while a missing one shows as "null".
            loadBuilderRequestReeferTempString = String.valueOf(loadBuilderRequestReeferTemp);
            loadBuilderRequestWeightStringString = String.valueOf(loadBuilderRequestWeightString);
            loadBuilderRequestTrailerDescription = loadBuilderRequestTrailer != null ? loadBuilderRequestTrailer.getDescription() : null;

            // the reefer temperature row is hidden when the temperature is empty
            boolean loadBuilderRequestReeferTempEmpty = loadBuilderRequestReeferTemp != null ? loadBuilderRequestReeferTemp.toString().isEmpty() : false;
            dirtyFlags |= loadBuilderRequestReeferTempEmpty ? 0x8L : 0x4L;
            if (loadBuilderRequestReeferTempEmpty) {
                reeferTempVisibility = View.GONE;
            }
        }
        // This is the same test as above, so views are written only in a pass where the values
        // were just read. On any other pass the locals still hold their defaults and must not
        // reach the views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, loadBuilderRequestIsHazMatString);
            TextViewBindingAdapter.setText(this.mboundView2, loadBuilderRequestValueDescription);
            TextViewBindingAdapter.setText(this.mboundView3, loadBuilderRequestCommodity);
            TextViewBindingAdapter.setText(this.mboundView4, loadBuilderRequestCustomerPo);
            TextViewBindingAdapter.setText(this.mboundView5, loadBuilderRequestSpecialInstructions);
            TextViewBindingAdapter.setText(this.mboundView6, loadBuilderRequestTrailerDescription);
            TextViewBindingAdapter.setText(this.mboundView7, loadBuilderRequestWeightStringString);
            // The LinearLayout in slot 8 is shown or hidden by the reefer check, while slot 9
            // receives the temperature text.
            this.mboundView8.setVisibility(reeferTempVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, loadBuilderRequestReeferTempString);
        }
    }
}
