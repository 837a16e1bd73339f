/*
 * Wires the tender-load layout's three views into ActivityTenderLoadBinding and tracks whether a
 * rebind is pending. mapBindings fills a three-slot array: the coordinator root goes in slot 0,
 * the app bar in slot 1, and the container, the only view located through sViewsWithIds, in slot
 * 2. The stored GenericDataBindingModel drives no view, so executeBindings just clears
 * mDirtyFlags.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public class ActivityTenderLoadBindingImpl extends ActivityTenderLoadBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container gets slot 2 by its id. Slots 0 and 1 have no entry here, so mapBindings
        // places those views from their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tender_load_container, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityTenderLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityTenderLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[2]
        );
        // Clears the tags mapBindings used to find the app bar and the coordinator, so their plain
        // tags are free once binding is set up.
        this.appbar.setTag(null);
        this.myCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than genericDataBindingModel leaves this binding unchanged and returns
        // false.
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
        // Only stores the reference. No dirty bit is set and no view reads the model, so calling
        // this does not change the screen.
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. hasPendingBindings reports true until
                // executeBindings resets it to 0.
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
