/*
 * Binds a CheckCall to the LTL tracking row: it finds eight views in the inflated layout, then on
 * each pass copies the check call's date, location, status and remarks into TextViews and hides
 * the remarks block when remarks are empty. Pending work lives in the bit mask mDirtyFlags,
 * guarded by synchronized(this): 0x1 marks a new CheckCall and 0x2 a full invalidation.
 * setCheckCall and invalidateAll set bits and then call requestRebind. executeBindings snapshots
 * and clears the mask under the lock, then reads the model and writes views outside it, so a
 * setter running meanwhile leaves its bit for the next pass.
 */
package com.jaldazo.freighttracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.CheckCall;

public class ListItemLtlTrackingBindingImpl extends ListItemLtlTrackingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views at slots 0 to 5 are found by their binding tags; these two carry ids but no
    // expressions, so they are mapped by id into slots 6 and 7.
    sViewsWithIds.put(R.id.tv_ltl_date_time, 6);
    sViewsWithIds.put(R.id.tv_remarks_header, 7);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  // State
  public long mDirtyFlags = -1L;

  public ListItemLtlTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count, one for each index 0 to 7 cast in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ListItemLtlTrackingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the binding tags the layout used for lookup; setRootTag then stores this binding on
    // the root so it can be retrieved from the view.
    this.llLtlTrackingRemarks.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvLtlTrackingDate.setTag(null);
    this.tvRemarks.setTag(null);
    setRootTag(root);
    // Sets 0x2 and schedules the first pass, so the views are filled even if setCheckCall is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits; 0x2 alone passes the 0x3 test in executeBindings, so every
        // view is rewritten anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so callers can tell the variable does not belong to this layout.
    if (BR.checkCall == variableId) {
      // The cast throws ClassCastException if a non-CheckCall object is passed under this id.
      setCheckCall((com.jaldazo.freighttracker.models.CheckCall) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckCall(@Nullable CheckCall CheckCall) {
    this.mCheckCall = CheckCall;
    synchronized(this) {
      // Setting the bit under the lock keeps it from being lost while executeBindings is clearing
      // the mask.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding and then schedules a rebind; the views change
    // later, in executeBindings, not here.
    notifyPropertyChanged(BR.checkCall);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the mask in one locked step; anything set after this point raises fresh
    // bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String checkCallStatus = null;
    java.lang.String checkCallRemarks = null;
    java.lang.String stringValueOfCheckCallRemarks = null;
    // Read once into a local so every view in this pass comes from the same CheckCall, even if
    // setCheckCall runs meanwhile.
    com.jaldazo.freighttracker.models.CheckCall checkCall = mCheckCall;
    java.lang.String checkCallFormattedLocation = null;
    java.lang.String checkCallFormattedDate = null;
    boolean checkCallRemarksIsEmpty = false;
    int checkCallRemarksVisibility = 0;

    // 0x3 covers both the new-model bit and the full-invalidation bit; either one recomputes all
    // values.
    if ((dirtyFlags & 0x3L) != 0) {

            // With a null CheckCall all four reads are skipped and the locals stay null, so
            // String.valueOf turns location, remarks and status into the text "null".
            if (checkCall != null) {
              // read checkCall.formattedLocation
              checkCallFormattedLocation = checkCall.getFormattedLocation();
              // read checkCall.remarks
              checkCallRemarks = checkCall.getRemarks();
              // read checkCall.status
              checkCallStatus = checkCall.getStatus();
              // read checkCall.formattedDate
              checkCallFormattedDate = checkCall.getFormattedDate();
            }

            // read String.valueOf(checkCall.formattedLocation)
            checkCallFormattedLocation = String.valueOf(checkCallFormattedLocation);
            // read String.valueOf(checkCall.remarks)
            stringValueOfCheckCallRemarks = String.valueOf(checkCallRemarks);
            // read String.valueOf(checkCall.status)
            checkCallStatus = String.valueOf(checkCallStatus);

            // isEmpty is tested on the raw remarks: null remarks leave checkCallRemarksIsEmpty
            // false, so the block stays VISIBLE and tvRemarks shows "null". Only "" gives GONE.
            if (checkCallRemarks != null) {
              // read checkCall.remarks.isEmpty()
              checkCallRemarksIsEmpty = checkCallRemarks.isEmpty();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(checkCallRemarksIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
                // read checkCall.remarks.isEmpty() ? View.GONE : View.VISIBLE
                checkCallRemarksVisibility = checkCallRemarksIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The whole remarks container is toggled, which hides the header text inside it along with
      // the remarks.
      this.llLtlTrackingRemarks.setVisibility(checkCallRemarksVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, checkCallFormattedLocation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, checkCallStatus);
      // The date is not passed through String.valueOf, so a null formattedDate or a null CheckCall
      // reaches setText as null rather than as the text "null".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLtlTrackingDate, checkCallFormattedDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, stringValueOfCheckCallRemarks);
    }
  }
}
