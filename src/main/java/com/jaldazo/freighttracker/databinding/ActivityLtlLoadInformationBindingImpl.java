/*
 * Concrete binding for the LTL load information layout. It finds four views, passes them to the
 * superclass and keeps a single dirty flag, with no expressions to evaluate. mapBindings fills the
 * slots from tags and from sViewsWithIds, and the second constructor casts each slot to its view
 * type. invalidateAll then schedules the first rebind. The model setter only stores the reference,
 * so a rebind just resets the flag.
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
import com.roughike.bottombar.BottomBar;
import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.GenericDataBindingModel;

public class ActivityLtlLoadInformationBindingImpl extends ActivityLtlLoadInformationBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_information_container, 2);
        // Ids put the frame in slot 2 and the bottom bar in slot 3; the coordinator and app bar
        // take slots 0 and 1 through their tags.
        sViewsWithIds.put(R.id.bottom_bar_load_information, 3);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 2, and executeBindings
     * sets it to 0, the only value hasPendingBindings treats as clean.
     */
    public long mDirtyFlags = -1L;

    public ActivityLtlLoadInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityLtlLoadInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (BottomBar) bindings[3]
                , (FrameLayout) bindings[2]
                , (CoordinatorLayout) bindings[0]
        );
        // Clears the tags mapBindings used; setRootTag then stores this binding on the root so
        // later lookups find it.
        this.appbar.setTag(null);
        this.myCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model's id is accepted. Other ids return false, and a mistyped value throws
        // ClassCastException.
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
        this.mGenericDataBindingModel = GenericDataBindingModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing is observed, so no change can mark this
        // binding dirty.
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
