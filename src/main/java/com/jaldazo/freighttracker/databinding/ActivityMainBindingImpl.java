/*
 * Connects the main activity layout's eight views to the fields of ActivityMainBinding and tracks
 * whether a rebind is pending. The constructor that takes a root view first calls mapBindings,
 * which walks the layout into an eight-slot array and uses sViewsWithIds to place each view that
 * has an id. The second constructor then casts those slots into the parent's fields. No binding
 * expression is evaluated here: executeBindings only clears mDirtyFlags, and the one variable, a
 * GenericDataBindingModel, is stored without any view reading it.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;

public class ActivityMainBindingImpl extends ActivityMainBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the DrawerLayout
        // root, which needs no entry, and slots 1 to 7 cover the other views, so mapBindings must
        // be asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.spinner_load_dashboard, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.fab_main, 5);
        sViewsWithIds.put(R.id.navigation, 6);
        sViewsWithIds.put(R.id.btn_menu_logout, 7);
    }
    /**
     * Bit set of pending changes. Starting at -1 means every bit is set, so pending bindings are
     * reported even before the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (com.jaldazo.support.design.FixedHeaderNavigationView) bindings[6]
                , (android.widget.Spinner) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // Clears the plain tag on the root. setRootTag then records this binding on the root view,
        // so the binding can later be found from that view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the genericDataBindingDataModel id is accepted. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (BR.genericDataBindingDataModel == variableId) {
            setGenericDataBindingDataModel((com.jaldazo.freighttracker.models.GenericDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGenericDataBindingDataModel(@Nullable com.jaldazo.freighttracker.models.GenericDataBindingModel GenericDataBindingModel) {
        this.mGenericDataBindingDataModel = GenericDataBindingModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are registered
        // and there is never a change to report.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and requestRebind then schedules executeBindings.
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
            // No view is bound by expression, so running the bindings only clears the flags. After
            // that, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
