/*
 * Fills a stop row from a Stop: the formatted stop name and tender date go into two TextViews, and
 * the date view is hidden when that date string is empty. setStop stores the stop and sets bit 0x1
 * of mDirtyFlags, invalidateAll sets 0x2, and each requests a rebind; executeBindings copies and
 * clears the flags under the lock and writes the views only when one of those bits was set. The
 * five views found by id are passed to the base class; the other three are kept here.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Stop;

public class ListItemLbStopBindingImpl extends ListItemLbStopBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_stop_item, 3);
        sViewsWithIds.put(R.id.tv_loader_tender_stop_type, 4);
        sViewsWithIds.put(R.id.btn_lb_drag, 5);
        sViewsWithIds.put(R.id.ll_delete_item, 6);
        // Slots 3 to 7 are id-only views; slots 0 to 2 hold the root, name and date views that
        // carry values.
        sViewsWithIds.put(R.id.undo_button, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llLbStopRoot;
    @NonNull
    public final android.widget.TextView tvStopName;
    @NonNull
    public final android.widget.TextView tvStopDateTender;

    public ListItemLbStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indexes 0 to 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemLbStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: drag handle (5), delete block (6), stop
        // block (3), stop-type text (4), undo (7).
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            );
        this.llLbStopRoot = (android.widget.LinearLayout) bindings[0];
        this.llLbStopRoot.setTag(null);
        this.tvStopName = (android.widget.TextView) bindings[1];
        this.tvStopName.setTag(null);
        this.tvStopDateTender = (android.widget.TextView) bindings[2];
        this.tvStopDateTender.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing its all-ones value with 0x2 so the first
        // pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1 bit, which loses nothing because 0x2 alone
                // passes the 0x3 check.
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
        // Only BR.stop is handled; other ids return false and leave the row untouched.
        if (BR.stop == variableId) {
            setStop((Stop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStop(@Nullable Stop Stop) {
        // The stop is stored before bit 0x1 is set, so the queued bind reads the new value.
        this.mStop = Stop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stop);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock; a setStop during the writes sets a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String stopFormattedStopDateTender = null;
        java.lang.String stopFormattedStopName = null;
        int tvStopDateTenderVISIBLETVStopDateTenderGONE = 0;
        com.jaldazo.freighttracker.models.Stop stop = mStop;
        boolean stopFormattedStopDateTenderEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null stop skips both getters; the strings stay null and the empty test below
                // yields false.
                if (stop != null) {
                    // read stop.formattedStopDateTender
                    stopFormattedStopDateTender = stop.getFormattedStopDateTender();
                    // read stop.formattedStopName
                    stopFormattedStopName = stop.getFormattedStopName();
                }


                // read stop.formattedStopDateTender.isEmpty()
                stopFormattedStopDateTenderEmpty = ((stopFormattedStopDateTender) != null) ? stopFormattedStopDateTender.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a tender date of "" gives isEmpty true, so the view is GONE; a
                // non-empty date, or a null one, gives false, so the view is VISIBLE.
                if(stopFormattedStopDateTenderEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !stop.formattedStopDateTender.isEmpty() ? View.VISIBLE : View.GONE
                tvStopDateTenderVISIBLETVStopDateTenderGONE = ((!stopFormattedStopDateTenderEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No String.valueOf is applied in this row, so a null name or date reaches setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopName, stopFormattedStopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopDateTender, stopFormattedStopDateTender);
            // Visibility is set after the text, so a hidden view still holds the current date if a
            // later stop shows it.
            this.tvStopDateTender.setVisibility(tvStopDateTenderVISIBLETVStopDateTenderGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stop
        flag 1 (0x2L): null
        flag 2 (0x4L): !stop.formattedStopDateTender.isEmpty() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !stop.formattedStopDateTender.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
