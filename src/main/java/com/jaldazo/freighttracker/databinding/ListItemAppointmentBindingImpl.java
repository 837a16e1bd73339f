/*
 * Fills one appointment row from a Stop: the stop text, city and state, date and status go into
 * four TextViews, and the appointment-info block is shown or hidden by whether the appointment
 * info is empty. setStop stores the stop and raises bit 0x1 of mDirtyFlags, invalidateAll sets bit
 * 0x2, and each asks for a rebind. executeBindings later takes and clears the flags under the
 * object lock and writes the views only when either bit was set. The constructors map the inflated
 * layout into a view array, keep its views in fields and force one full bind.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Stop;

public class ListItemAppointmentBindingImpl extends ListItemAppointmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view is found by id alone and placed in slot 7 of the bindings array, after the
        // seven views in slots 0 to 6 that carry bound values; the second constructor passes it to
        // the base class.
        sViewsWithIds.put(R.id.cv_appointment, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llAppointmentRoot;
    @NonNull
    public final android.widget.TextView tvStopString;
    @NonNull
    public final android.widget.TextView tvCityState;
    @NonNull
    public final android.widget.TextView tvStopDate;
    @NonNull
    public final android.widget.TextView tvStatusText;
    @NonNull
    public final android.widget.LinearLayout llAppointmentInfo;
    @NonNull
    public final android.widget.TextView tvAppointmentInfo;

    public ListItemAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an array of 8 slots, matching indexes 0 to 7 read by the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared here, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.llAppointmentRoot = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate each view during mapping is cleared once its slot has been read
        // into a field.
        this.llAppointmentRoot.setTag(null);
        this.tvStopString = (android.widget.TextView) bindings[1];
        this.tvStopString.setTag(null);
        this.tvCityState = (android.widget.TextView) bindings[2];
        this.tvCityState.setTag(null);
        this.tvStopDate = (android.widget.TextView) bindings[3];
        this.tvStopDate.setTag(null);
        this.tvStatusText = (android.widget.TextView) bindings[4];
        this.tvStatusText.setTag(null);
        this.llAppointmentInfo = (android.widget.LinearLayout) bindings[5];
        this.llAppointmentInfo.setTag(null);
        this.tvAppointmentInfo = (android.widget.TextView) bindings[6];
        this.tvAppointmentInfo.setTag(null);
        // Registers this binding on the root view so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 before any bind happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped; nothing is
                // lost, because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of writing the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setStop or invalidateAll, counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the stop variable is known here; for any other id nothing changes and false tells
        // the caller the id was not handled.
        if (BR.stop == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setStop((Stop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStop(@Nullable Stop Stop) {
        // The field is written before the flag bit, so the bind that follows reads the new stop.
        this.mStop = Stop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the stop property before the rebind is queued; the views change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.stop);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setStop arriving while the
            // views are written sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String stopFormattedStopDate = null;
        java.lang.String stopStopString = null;
        java.lang.String stopFormattedCityState = null;
        java.lang.String stopAppointmentInfo = null;
        java.lang.String stopStatusText = null;
        com.jaldazo.freighttracker.models.Stop stop = mStop;
        java.lang.String stopAppointmentInfoString = null;
        int appointmentInfoVisibility = 0;
        boolean stopAppointmentInfoStringEmpty = false;
        java.lang.String stopAppointmentInfoStringToString = null;

        // 0x3 covers bit 0 (new stop) and bit 1 (full invalidate); either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null stop every getter is skipped, all five strings stay null and the
                // visibility test below sees a null info.
                if (stop != null) {
                    // read stop.formattedStopDate
                    stopFormattedStopDate = stop.getFormattedStopDate();
                    // read stop.stopString
                    stopStopString = stop.getStopString();
                    // read stop.formattedCityState
                    stopFormattedCityState = stop.getFormattedCityState();
                    // read stop.appointmentInfo
                    stopAppointmentInfo = stop.getAppointmentInfo();
                    // read stop.statusText
                    stopStatusText = stop.getStatusText();
                }


                // read String.valueOf(stop.appointmentInfo)
                stopAppointmentInfoString = java.lang.String.valueOf(stopAppointmentInfo);
                // read String.valueOf(stop.formattedStopDate)
                stopFormattedStopDate = java.lang.String.valueOf(stopFormattedStopDate);
                // read String.valueOf(stop.stopString)
                stopStopString = java.lang.String.valueOf(stopStopString);
                // read String.valueOf(stop.formattedCityState)
                stopFormattedCityState = java.lang.String.valueOf(stopFormattedCityState);
                // read String.valueOf(stop.statusText)
                stopStatusText = java.lang.String.valueOf(stopStatusText);


                // read Stop.appointmentInfo.toString()
                stopAppointmentInfoStringToString = ((stopAppointmentInfo) != null) ? stopAppointmentInfo.toString() : null;


                // read Stop.appointmentInfo.toString().isEmpty()
                stopAppointmentInfoStringEmpty = ((stopAppointmentInfoStringToString) != null) ? stopAppointmentInfoStringToString.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                // Example: info "" gives isEmpty true, so the block is GONE; any non-empty info,
                // or a null one, gives false, so the block is VISIBLE.
                if(stopAppointmentInfoStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Stop.appointmentInfo.toString().isEmpty() ? View.GONE : View.VISIBLE
                appointmentInfoVisibility = ((stopAppointmentInfoStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every string here has passed through String.valueOf, so a null getter result arrives
            // as the text "null", never as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopString, stopStopString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityState, stopFormattedCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopDate, stopFormattedStopDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusText, stopStatusText);
            // Visibility is set on the enclosing layout, so the whole info block hides, not only
            // its TextView.
            this.llAppointmentInfo.setVisibility(appointmentInfoVisibility);
            // The text is still written while the block is GONE, so it is current if a later stop
            // makes the block VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppointmentInfo, stopAppointmentInfoString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stop
        flag 1 (0x2L): null
        flag 2 (0x4L): stop.appointmentInfo.toString().isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): stop.appointmentInfo.toString().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
