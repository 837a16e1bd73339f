/*
 * Concrete binding for the dashboard layout. The constructor maps five views into slots 0 to 4,
 * hands four of them to the superclass and keeps the root LinearLayout itself. The model setter
 * only stores the value and executeBindings only clears the dirty bits, so this class never writes
 * model data to a view.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;

public class FragmentLoadDashboardBindingImpl extends FragmentLoadDashboardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 2 to 4 for views found by id; slots 0 and 1 are found by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_load_list, 2);
        sViewsWithIds.put(R.id.swipe_refresh_load_list, 3);
        sViewsWithIds.put(R.id.rv_load_list, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentLoadDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds) );
    }
    public FragmentLoadDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the binding tags on the banner and the root; setRootTag then tags the root with
        // this binding.
        this.llBecomeCustomerBanner.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Accepts only genericDataBindingModel; any other id returns false and changes nothing.
        if (BR.genericDataBindingModel == variableId) {
            setGenericDataBindingModel((com.jaldazo.freighttracker.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable com.jaldazo.freighttracker.models.GenericDataBindingModel GenericDataBindingModel) {
        // Stores the model without raising a dirty bit or requesting a rebind.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits makes hasPendingBindings return false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
