/*
 * Concrete binding for the shipper/receiver-details layout. It keeps the root LinearLayout and
 * passes the RecyclerView up to the base. No view takes a value from the model: setting the model
 * only stores the reference, and a binding pass only clears the dirty mask without touching any
 * view. The constructor's invalidateAll still marks the binding dirty once, so hasPendingBindings
 * reports true until the first pass runs.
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
public class FragmentLtlShipperReceiverDetailsBindingImpl extends FragmentLtlShipperReceiverDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the RecyclerView in slot 1. Slot 0 holds the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_stop_information, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLtlShipperReceiverDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough: index 0 for the root and index 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentLtlShipperReceiverDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is reset to null, and setRootTag then associates this binding with the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 1 and requests a rebind, whose pass only clears the mask
            // again.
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
        // Any other variable ID is rejected with false.
        if (BR.genericDataBindingModel == variableId) {
            setGenericDataBindingModel((GenericDataBindingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable GenericDataBindingModel genericDataBindingModel) {
        // No dirty bit is set, no listener is notified and no rebind is requested, so views are
        // unchanged by this call.
        this.mGenericDataBindingModel = genericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask under the lock is the whole pass. Afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
