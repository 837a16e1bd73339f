/*
 * Concrete binding for the login layout. It maps the root linear layout and the login button, then
 * keeps only a dirty flag. Construction runs mapBindings over the inflated tree, passes the button
 * to the superclass, clears the root's tag, registers itself on the root and schedules a first
 * rebind. Neither the model setter nor executeBindings touches a view, so a rebind only clears the
 * flag.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is found by id and placed in slot 1; slot 0 holds the tagged root.
        sViewsWithIds.put(R.id.btn_auth_login, 1);
    }
    /**
     * Every bit is set at first. invalidateAll resets it to 2 and executeBindings to 0, the only
     * value hasPendingBindings reads as idle.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id. A value that is not a model, passed under this
        // id, throws ClassCastException.
        if (BR.genericDataBindingModel == variableId) {
            setGenericDataBindingModel((GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGenericDataBindingModel(@Nullable GenericDataBindingModel GenericDataBindingModel) {
        // Stores the model only; it sets no dirty bit and requests no rebind.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing is observed.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
