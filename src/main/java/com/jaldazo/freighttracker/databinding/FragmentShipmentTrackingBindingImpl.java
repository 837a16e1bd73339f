/*
 * Concrete binding for the shipment-tracking layout. It keeps the root LinearLayout and hands the
 * RecyclerView to the base. No view depends on the model, so a binding pass only resets the dirty
 * mask, and setting the model only stores it. Construction ends with invalidateAll, which leaves
 * exactly one pending pass that changes nothing visible.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

@SuppressWarnings("WeakerAccess")
public class FragmentShipmentTrackingBindingImpl extends FragmentShipmentTrackingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is looked up by ID, into slot 1. The root fills slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_shipment_tracking, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShipmentTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentShipmentTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once at creation. The resulting pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because only that method
            // sets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.genericDataBindingModel == variableId) {
            setGenericDataBindingModel((GenericDataBindingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel) {
        // No dirty bit or rebind follows, so this call has no effect on views.
        this.mGenericDataBindingModel = genericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
