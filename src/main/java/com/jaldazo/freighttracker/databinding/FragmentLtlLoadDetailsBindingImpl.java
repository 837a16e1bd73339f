/*
 * Concrete binding for the LTL load-details layout. It resolves twelve view slots: three go to the
 * base class, and the root plus eight text views are kept here. Changes are tracked in a dirty bit
 * mask guarded by the object's monitor. setLoad and invalidateAll set bits and request a rebind,
 * and executeBindings later takes and clears the mask, then writes every text view if either bit
 * was set. Because the constructor ends with invalidateAll, the first pass fills all eight texts
 * even before any Load is set.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Load;
import com.jaldazo.freighttracker.models.LoadSummary;

@SuppressWarnings("WeakerAccess")
public class FragmentLtlLoadDetailsBindingImpl extends FragmentLtlLoadDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the three views that carry IDs but get no text from the Load into slots 9 to 11.
     * Slots 0 to 8 hold the root and the eight text views cast in the constructor below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_load_status, 9);
        sViewsWithIds.put(R.id.btn_ltl_request_change, 10);
        sViewsWithIds.put(R.id.details_map, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCarrierName;
    @NonNull
    public final TextView tvCarrierRate;
    @NonNull
    public final TextView tvCustomerPo;
    @NonNull
    public final TextView tvLoadDate;
    @NonNull
    public final TextView tvMostRecentLocation;
    @NonNull
    public final TextView tvPoNumber;
    @NonNull
    public final TextView tvProNumber;
    @NonNull
    public final TextView tvRateType;

    // bit 0: load changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLtlLoadDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots, matching indices 0 to 11 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentLtlLoadDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (FrameLayout) bindings[11]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each resolved view has its tag reset to null, and setRootTag then associates this
        // binding with the root view.
        this.rootLayout.setTag(null);
        this.tvCustomerPo = (TextView) bindings[1];
        this.tvCustomerPo.setTag(null);
        this.tvPoNumber = (TextView) bindings[2];
        this.tvPoNumber.setTag(null);
        this.tvRateType = (TextView) bindings[3];
        this.tvRateType.setTag(null);
        this.tvLoadDate = (TextView) bindings[4];
        this.tvLoadDate.setTag(null);
        this.tvCarrierRate = (TextView) bindings[5];
        this.tvCarrierRate.setTag(null);
        this.tvProNumber = (TextView) bindings[6];
        this.tvProNumber.setTag(null);
        this.tvMostRecentLocation = (TextView) bindings[7];
        this.tvMostRecentLocation.setTag(null);
        this.tvCarrierName = (TextView) bindings[8];
        this.tvCarrierName.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, since the rebind it schedules reads them. It
        // also replaces the mask's all-ones starting value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
            // executeBindings treats that bit the same as a Load change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable ID leaves state untouched and returns false, telling the caller this
        // layout has no such variable.
        if (BR.load == variableId) {
            setLoad((Load) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoad(@Nullable Load load) {
        this.mLoad = load;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take and reset the
            // mask, so a bit set during a pass carries over to the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for the load property are notified before the rebind that pushes the new
        // values to the views is scheduled.
        notifyPropertyChanged(BR.load);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared in one locked step. Bits set after this point cause a
            // later pass.
            mDirtyFlags = 0;
        }
        int poNumber = 0;
        LoadSummary load = this.mLoad;
        // Either bit makes this pass update the views. For example, right after construction the
        // mask is 0x2, and 0x2 & 0x3 is nonzero.
        long loadDirty = dirtyFlags & 0x3L;
        String customerPoText = null;
        String rateType;
        String carrierName;
        String carrierRateString;
        String formattedLoadDate;
        String proNumber;
        String poNumberText;
        String mostRecentLocationText;
        if (loadDirty != 0L) {
            String mostRecentLocationString;
            if (load != null) {
                formattedLoadDate = load.getFormattedLoadDate();
                poNumber = load.getPoNumber();
                proNumber = load.getProNumber();
                customerPoText = load.getCustomerPoString();
                rateType = load.getRateType();
                carrierName = load.getCarrierName();
                carrierRateString = load.getCarrierRateString();
                mostRecentLocationString = load.getMostRecentLocationString();
            } else {
                formattedLoadDate = null;
                proNumber = null;
                mostRecentLocationString = null;
                rateType = null;
                carrierName = null;
                carrierRateString = null;
            }
            // String.valueOf always yields a string. With a null Load the PO number shows "0", and
            // the customer PO and most-recent location show the literal text "null". The same text
            // appears when a Load getter returns null.
            poNumberText = String.valueOf(poNumber);
            customerPoText = String.valueOf(customerPoText);
            mostRecentLocationText = String.valueOf(mostRecentLocationString);
        } else {
            // These are only placeholders, because the view writes below are skipped when nothing
            // is dirty.
            formattedLoadDate = null;
            proNumber = null;
            poNumberText = null;
            mostRecentLocationText = null;
            rateType = null;
            carrierName = null;
            carrierRateString = null;
        }

        if (loadDirty != 0L) {
            // All eight text views are written together on every dirty pass. None is updated on
            // its own.
            TextViewBindingAdapter.setText(this.tvCustomerPo, customerPoText);
            TextViewBindingAdapter.setText(this.tvPoNumber, poNumberText);
            TextViewBindingAdapter.setText(this.tvRateType, rateType);
            TextViewBindingAdapter.setText(this.tvLoadDate, formattedLoadDate);
            TextViewBindingAdapter.setText(this.tvCarrierRate, carrierRateString);
            TextViewBindingAdapter.setText(this.tvProNumber, proNumber);
            TextViewBindingAdapter.setText(this.tvMostRecentLocation, mostRecentLocationText);
            TextViewBindingAdapter.setText(this.tvCarrierName, carrierName);
        }
    }
}
