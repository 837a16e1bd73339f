/*
 * Wires an add- or edit-stop form to three bound variables: a Stop, a LoadBuilderRequest and an
 * AddEditStopEventBindings click handler. Each setter sets its own bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes a snapshot of those bits, clears them, and rereads only
 * the model parts whose bits are set, then pushes text, visibility and click listeners onto the
 * views. Text typed into six fields flows back into the current Stop, its Shed and its Location
 * through InverseBindingListener objects. Those listeners are attached only on a full rebind,
 * which is marked by bit 0x8.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Location;
import com.jaldazo.freighttracker.models.Shed;
import com.jaldazo.freighttracker.models.Stop;

/**
 * Concrete binding for the stop form. The abstract parent declares the view fields, and its
 * constructor receives them below in its own parameter order.
 */
public class ActivityLbAddEditStopBindingImpl extends ActivityLbAddEditStopBinding  {

    /**
     * Null because no included layouts are merged when mapBindings walks the view tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slot in the bindings array that mapBindings fills. For
        // example, R.id.spinner_stop_type goes to slot 21, which the constructor casts to the
        // Spinner passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_stop_type, 19);
        sViewsWithIds.put(R.id.tv_stop_type, 20);
        sViewsWithIds.put(R.id.spinner_stop_type, 21);
        sViewsWithIds.put(R.id.til_pick_drop_number, 22);
        sViewsWithIds.put(R.id.til_location_name, 23);
        sViewsWithIds.put(R.id.til_address, 24);
        sViewsWithIds.put(R.id.card_zip, 25);
        sViewsWithIds.put(R.id.til_zip, 26);
        sViewsWithIds.put(R.id.til_appointment_info, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public OnClickListenerImpl cityStateDeleteListener;
    /**
     * The four click-listener holders start out null. executeBindings creates each one on first
     * use and reuses it on later passes, only repointing it at the current handler.
     */
    public OnClickListenerImpl1 cityStateClickListener;
    public OnClickListenerImpl2 dateClickListener;
    public OnClickListenerImpl3 useRecentLocationListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener addressChangeListener = new InverseBindingListener() {
        // Copies the text of etAddress into the street address of the stop's shed location. If the
        // stop, its shed or that location is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of stop.shed.location.streetAddress
            String callbackArg = TextViewBindingAdapter.getTextString(etAddress);
            Stop stop = mStop;
            if (stop != null) {
                Shed shed = stop.getShed();
                if (shed != null) {
                    Location location = shed.getLocation();
                    if (location != null) {
                        location.setStreetAddress(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Copies the text of etAppointmentInfo into the bound Stop. If no Stop has been set yet, the
     * edit is dropped.
     */
    public InverseBindingListener appointmentInfoChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of stop.appointmentInfo
            String callbackArg = TextViewBindingAdapter.getTextString(etAppointmentInfo);
            Stop stop = mStop;
            if (stop != null) {
                stop.setAppointmentInfo(callbackArg);
            }
        }
    };
    /**
     * Copies the text of etDate into the Stop's date as a plain string, with no parsing. It does
     * nothing while mStop is null.
     */
    public InverseBindingListener dateChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of stop.date
            String callbackArg = TextViewBindingAdapter.getTextString(etDate);
            Stop stop = mStop;
            if (stop != null) {
                stop.setDate(callbackArg);
            }
        }
    };
    /**
     * Copies the text of etLocationName into the shed name. It skips the write when the stop or
     * its shed is null.
     */
    public InverseBindingListener locationNameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of stop.shed.name
            String callbackArg = TextViewBindingAdapter.getTextString(etLocationName);
            Stop stop = mStop;
            if (stop != null) {
                Shed shed = stop.getShed();
                if (shed != null) {
                    shed.setName(callbackArg);
                }
            }
        }
    };
    /**
     * Copies the text of etPickDropNumber into the Stop's pickup/delivery number. It does nothing
     * while mStop is null.
     */
    public InverseBindingListener pickDropNumberChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of stop.pickupDeliveryNumber
            String callbackArg = TextViewBindingAdapter.getTextString(etPickDropNumber);
            Stop stop = mStop;
            if (stop != null) {
                stop.setPickupDeliveryNumber(callbackArg);
            }
        }
    };
    /**
     * Copies the text of etZip into the postal code of the shed location. It writes nothing if any
     * link in the stop-shed-location chain is null.
     */
    public InverseBindingListener zipChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of stop.shed.location.postalCode
            String callbackArg = TextViewBindingAdapter.getTextString(etZip);
            Stop stop = mStop;
            if (stop != null) {
                Shed shed = stop.getShed();
                if (shed != null) {
                    Location location = shed.getLocation();
                    if (location != null) {
                        location.setPostalCode(callbackArg);
                    }
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 28 slots, indices 0 to 27. Slot 0 holds the root LinearLayout, slots 1 to
     * 18 hold the views bound by the layout, and slots 19 to 27 hold the ids listed in
     * sViewsWithIds.
     */
    public ActivityLbAddEditStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityLbAddEditStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are tracked. That is why
        // onFieldChange always returns false, and why changes made inside a Stop reach the screen
        // only through setStop or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Spinner) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[20]
            );
        // Each view located by mapBindings has its tag reset to null before the first bind.
        this.appbar.setTag(null);
        this.btnUseRecentLocation.setTag(null);
        this.cardAddress.setTag(null);
        this.cardAppointmentInfo.setTag(null);
        this.cardCityState.setTag(null);
        this.cardDate.setTag(null);
        this.cardLocationName.setTag(null);
        this.cardPickDropNumber.setTag(null);
        this.etAddress.setTag(null);
        this.etAppointmentInfo.setTag(null);
        this.etCityState.setTag(null);
        this.etDate.setTag(null);
        this.etLocationName.setTag(null);
        this.etPickDropNumber.setTag(null);
        this.etZip.setTag(null);
        this.ivCityStateDelete.setTag(null);
        // Slot 0 is the layout root. This class keeps it itself, because the parent constructor
        // takes no root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tilCityState.setTag(null);
        this.tilDate.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without this call, the text watchers at the end of
        // executeBindings would never be attached.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 alone. 0x8 overlaps every section mask (0x9, 0xa, 0xc and
     * 0x8), so the next executeBindings reruns every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unprocessed. It reads the flags under the same
     * lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to one of the three typed setters. It returns false for any
     * other id, so a caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addEditStopEventBindings == variableId) {
            setAddEditStopEventBindings((com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings) variable);
        }
        else if (BR.stop == variableId) {
            setStop((com.jaldazo.freighttracker.models.Stop) variable);
        }
        else if (BR.loadBuilderRequest == variableId) {
            setLoadBuilderRequest((com.jaldazo.freighttracker.models.LoadBuilderRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers only the click-listener section, whose mask is 0x9, when executeBindings
     * next runs.
     */
    @Override
    public void setAddEditStopEventBindings(@Nullable com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings addEditStopEventBindings) {
        this.mAddEditStopEventBindings = addEditStopEventBindings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addEditStopEventBindings);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers the text and delete-icon section, whose mask is 0xa. Passing the same Stop
     * again is the way to reread fields that were changed on it directly.
     */
    @Override
    public void setStop(@Nullable com.jaldazo.freighttracker.models.Stop stop) {
        this.mStop = stop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stop);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers only the card-visibility section, whose mask is 0xc.
     */
    @Override
    public void setLoadBuilderRequest(@Nullable com.jaldazo.freighttracker.models.LoadBuilderRequest LoadBuilderRequest) {
        this.mLoadBuilderRequest = LoadBuilderRequest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadBuilderRequest);
        super.requestRebind();
    }

    /**
     * Always returns false, because this binding registers no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A setter that runs during this pass
     * therefore leaves a fresh bit for the next rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings addEditStopEventBindings = mAddEditStopEventBindings;
        com.jaldazo.freighttracker.models.Stop stop = mStop;
        java.lang.String stopPickupDeliveryNumber = null;
        java.lang.String stopDate = null;
        com.jaldazo.freighttracker.models.LoadBuilderRequest loadBuilderRequest = mLoadBuilderRequest;
        com.jaldazo.freighttracker.models.Shed stopShed = null;
        java.lang.String stopAppointmentInfo = null;
        java.lang.String stopShedName = null;
        boolean stopFormattedCityStateIsEmpty = false;
        com.jaldazo.freighttracker.models.Location stopShedLocation = null;
        java.lang.String stopShedLocationStreetAddress = null;
        java.lang.String stopShedLocationPostalCode = null;
        java.lang.String stopFormattedCityState = null;
        java.lang.String stopFormattedCityStateToString = null;
        boolean loadBuilderRequestIsTenderALoad = false;
        int stopFormattedCityStateIsEmptyViewGONEViewVISIBLE = 0;
        int loadBuilderRequestIsTenderALoadViewVISIBLEViewGONE = 0;
        OnClickListenerImpl addEditStopEventBindingsOnCityStateDeleteClick = null;
        OnClickListenerImpl1 addEditStopEventBindingsOnCityStateClick = null;
        OnClickListenerImpl2 addEditStopEventBindingsOnDateClick = null;
        OnClickListenerImpl3 addEditStopEventBindingsOnUseRecentLocationClick = null;

        // Runs when the handler changed or on a full rebind. If the handler is null, all four
        // listener locals stay null, and the views below get their click listeners cleared.
        if ((dirtyFlags & 0x9L) != 0) {



                if (addEditStopEventBindings != null) {
                    // read addEditStopEventBindings::onCityStateDeleteClick
                    addEditStopEventBindingsOnCityStateDeleteClick = (((cityStateDeleteListener == null) ? (cityStateDeleteListener = new OnClickListenerImpl()) : cityStateDeleteListener).setValue(addEditStopEventBindings));
                }
                if (addEditStopEventBindings != null) {
                    // read addEditStopEventBindings::onCityStateClick
                    addEditStopEventBindingsOnCityStateClick = (((cityStateClickListener == null) ? (cityStateClickListener = new OnClickListenerImpl1()) : cityStateClickListener).setValue(addEditStopEventBindings));
                }
                if (addEditStopEventBindings != null) {
                    // read addEditStopEventBindings::onDateClick
                    addEditStopEventBindingsOnDateClick = (((dateClickListener == null) ? (dateClickListener = new OnClickListenerImpl2()) : dateClickListener).setValue(addEditStopEventBindings));
                }
                if (addEditStopEventBindings != null) {
                    // read addEditStopEventBindings::onUseRecentLocationClick
                    addEditStopEventBindingsOnUseRecentLocationClick = (((useRecentLocationListener == null) ? (useRecentLocationListener = new OnClickListenerImpl3()) : useRecentLocationListener).setValue(addEditStopEventBindings));
                }
        }
        // Runs when the Stop changed or on a full rebind. With a null Stop, every string stays
        // null and stopFormattedCityStateIsEmpty stays false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (stop != null) {
                    // read stop.pickupDeliveryNumber
                    stopPickupDeliveryNumber = stop.getPickupDeliveryNumber();
                    // read stop.date
                    stopDate = stop.getDate();
                    // read stop.formattedCityState
                    stopFormattedCityState = stop.getFormattedCityState();
                    // read stop.shed
                    stopShed = stop.getShed();
                    // read stop.appointmentInfo
                    stopAppointmentInfo = stop.getAppointmentInfo();
                }
                if (stopFormattedCityState != null) {
                    // read stop.formattedCityState.toString()
                    stopFormattedCityStateToString = stopFormattedCityState.toString();
                }
                if (stopShed != null) {
                    // read stop.shed.location
                    stopShedLocation = stopShed.getLocation();
                    // read stop.shed.name
                    stopShedName = stopShed.getName();
                }

                // Worked cases: a formatted city/state of "" makes isEmpty true, so the delete
                // icon is GONE. A null value, or a null Stop, leaves the flag false, so the icon
                // stays VISIBLE.
                if (stopFormattedCityStateToString != null) {
                    // read stop.formattedCityState.toString().isEmpty()
                    stopFormattedCityStateIsEmpty = stopFormattedCityStateToString.isEmpty();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(stopFormattedCityStateIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // Street address and postal code stay null unless the Stop, its shed and the
                // shed's location all exist.
                if (stopShedLocation != null) {
                    // read stop.shed.location.streetAddress
                    stopShedLocationStreetAddress = stopShedLocation.getStreetAddress();
                    // read stop.shed.location.postalCode
                    stopShedLocationPostalCode = stopShedLocation.getPostalCode();
                }

                // read stop.formattedCityState.toString().isEmpty() ? View.GONE : View.VISIBLE
                stopFormattedCityStateIsEmptyViewGONEViewVISIBLE = ((stopFormattedCityStateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs when the request changed or on a full rebind. A null request counts as not
        // tendering a load.
        if ((dirtyFlags & 0xcL) != 0) {



                if (loadBuilderRequest != null) {
                    // read loadBuilderRequest.isTenderALoad()
                    loadBuilderRequestIsTenderALoad = loadBuilderRequest.isTenderALoad();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(loadBuilderRequestIsTenderALoad) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read loadBuilderRequest.isTenderALoad() ? View.VISIBLE : View.GONE
                loadBuilderRequestIsTenderALoadViewVISIBLEViewGONE = ((loadBuilderRequestIsTenderALoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The city/state handler is set on its card, its edit text and its text layout, so a tap
        // on any of the three calls onCityStateClick. The date handler is set on its three views
        // the same way.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnUseRecentLocation.setOnClickListener(addEditStopEventBindingsOnUseRecentLocationClick);
            this.cardCityState.setOnClickListener(addEditStopEventBindingsOnCityStateClick);
            this.cardDate.setOnClickListener(addEditStopEventBindingsOnDateClick);
            this.etCityState.setOnClickListener(addEditStopEventBindingsOnCityStateClick);
            this.etDate.setOnClickListener(addEditStopEventBindingsOnDateClick);
            this.ivCityStateDelete.setOnClickListener(addEditStopEventBindingsOnCityStateDeleteClick);
            this.tilCityState.setOnClickListener(addEditStopEventBindingsOnCityStateClick);
            this.tilDate.setOnClickListener(addEditStopEventBindingsOnDateClick);
        }
        // The address, appointment, location-name and pick/drop-number cards are shown or hidden
        // together, from the single value worked out above.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cardAddress.setVisibility(loadBuilderRequestIsTenderALoadViewVISIBLEViewGONE);
            this.cardAppointmentInfo.setVisibility(loadBuilderRequestIsTenderALoadViewVISIBLEViewGONE);
            this.cardLocationName.setVisibility(loadBuilderRequestIsTenderALoadViewVISIBLEViewGONE);
            this.cardPickDropNumber.setVisibility(loadBuilderRequestIsTenderALoadViewVISIBLEViewGONE);
        }
        // On the first full pass these text pushes happen before the watchers below are attached
        // in the same pass.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.etAddress, stopShedLocationStreetAddress);
            TextViewBindingAdapter.setText(this.etAppointmentInfo, stopAppointmentInfo);
            TextViewBindingAdapter.setText(this.etCityState, stopFormattedCityState);
            TextViewBindingAdapter.setText(this.etDate, stopDate);
            TextViewBindingAdapter.setText(this.etLocationName, stopShedName);
            TextViewBindingAdapter.setText(this.etPickDropNumber, stopPickupDeliveryNumber);
            TextViewBindingAdapter.setText(this.etZip, stopShedLocationPostalCode);
            // Shows the city/state clear icon only when the formatted city/state is not an empty
            // string.
            this.ivCityStateDelete.setVisibility(stopFormattedCityStateIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only on a full rebind. It attaches each inverse listener to its field, so later
        // edits in any of the six fields are written back into mStop.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.etAppointmentInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appointmentInfoChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.etDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.etLocationName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationNameChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.etPickDropNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pickDropNumberChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.etZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipChangeListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to. setValue replaces it on every executeBindings that
         * runs the listener section.
         */
        public com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings value;
        /**
         * Returns this holder when the handler is non-null and null otherwise, so a missing
         * handler removes the click listener rather than leaving one that would fail on use.
         */
        public OnClickListenerImpl setValue(com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to onCityStateDeleteClick on the stored handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityStateDeleteClick(arg0);
        }
    }
    /**
     * Holder that forwards clicks to onCityStateClick. It is shared by the city/state card, its
     * edit text and its text layout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings value;
        public OnClickListenerImpl1 setValue(com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityStateClick(arg0);
        }
    }
    /**
     * Holder that forwards clicks to onDateClick. It is set on the date card, its edit text and
     * its text layout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings value;
        public OnClickListenerImpl2 setValue(com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDateClick(arg0);
        }
    }
    /**
     * Holder that forwards clicks to onUseRecentLocationClick. It is set only on
     * btnUseRecentLocation.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings value;
        public OnClickListenerImpl3 setValue(com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUseRecentLocationClick(arg0);
        }
    }
}
