/*
 * Binds one Broker to the contact-broker screen through androidx data binding. setBroker stores
 * the broker, sets a dirty bit and calls requestRebind, which schedules executeBindings.
 * executeBindings reads the broker's name, phones, email and fax into five text views and shows or
 * hides four rows. setBroker and invalidateAll set mDirtyFlags under a lock, and executeBindings
 * snapshots and clears it under the same lock. The constructor resolves the layout's views into an
 * 18-slot array, gives most of them to the superclass, keeps three container layouts itself and
 * ends with invalidateAll, so the first pass always runs.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Broker;

public class FragmentContactBrokerBindingImpl extends FragmentContactBrokerBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    /**
     * Maps the ID of each view that has no binding expression to a fixed slot from 10 to 17 in the
     * array that mapBindings fills. Slots 0 to 9 hold the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(R.id.ll_broker_name, 10);
        sViewIdMap.put(R.id.civ_team_member, 11);
        sViewIdMap.put(R.id.btn_call_work_phone, 12);
        sViewIdMap.put(R.id.btn_call_cell_phone, 13);
        sViewIdMap.put(R.id.btn_sms_cell_phone, 14);
        sViewIdMap.put(R.id.btn_email_broker, 15);
        sViewIdMap.put(R.id.ll_refer_broker, 16);
        sViewIdMap.put(R.id.btn_refer_broker, 17);
    }
    /**
     * These are the root and two rows that executeBindings toggles: mboundView2 for the work phone
     * and mboundView6 for the email.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView6;

    /**
     * The slot count of 18 leaves room for index 17, the highest slot in sViewIdMap.
     */
    public FragmentContactBrokerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewIdMap));
    }
    public FragmentContactBrokerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters. Several share
        // a type, so a wrong order still compiles but wires the wrong view. The 0 means no
        // observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each view that executeBindings writes to, now that the view is held in
        // a field.
        this.llContactBrokerCell.setTag(null);
        this.llContactBrokerFax.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBrokerCellPhone.setTag(null);
        this.tvBrokerEmail.setTag(null);
        this.tvBrokerFaxNumber.setTag(null);
        this.tvBrokerWorkPhone.setTag(null);
        this.tvTeamMemberName.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings writes every view
        // even if setBroker is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone makes executeBindings run its
                // full update, since it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero from a setBroker or invalidateAll call until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Broker is the only variable, so any other ID returns false and tells the caller this
        // layout does not declare it. A non-Broker value for BR.broker fails the cast with
        // ClassCastException.
        if (BR.broker == variableId) {
            setBroker((Broker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBroker(@Nullable Broker Broker) {
        // The field is written before the flag is set, so the pass that sees the 0x1 bit reads
        // this broker. The views change only later, when the scheduled executeBindings runs.
        this.mBroker = Broker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.broker);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setBroker that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null broker these defaults reach the views: every text is null and every
        // visibility is 0, which equals View.VISIBLE, so all four rows stay shown.
        java.lang.String brokerFaxNumber = null;
        java.lang.String brokerWorkPhoneToString = null;
        int brokerCellPhoneVisibility = 0;
        java.lang.String brokerWorkPhoneFormattedWorkPhone = null;
        java.lang.String brokerFullName = null;
        java.lang.String brokerCellPhoneFormattedCellPhone = null;
        java.lang.String brokerCellPhoneToString = null;
        java.lang.String brokerFaxNumberToString = null;
        java.lang.String brokerEmailToString = null;
        com.jaldazo.freighttracker.models.Broker broker = mBroker;
        int brokerWorkPhoneVisibility = 0;
        boolean brokerFaxNumberIsEmpty = false;
        int brokerEmailVisibility = 0;
        int brokerFaxNumberVisibility = 0;
        boolean brokerEmailToStringIsEmpty = false;
        boolean brokerWorkPhoneIsEmpty = false;
        boolean brokerCellPhoneToStringIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Text and visibility come from different getters. Cell and fax text use the
                // formatted values, while their visibility tests the raw cellPhone and faxNumber.
                // Work phone uses workPhoneInfo for both, and email uses the raw value for both.
                if (broker != null) {
                    // read broker.formattedCellPhone
                    brokerCellPhoneFormattedCellPhone = broker.getFormattedCellPhone();
                    // read broker.workPhoneInfo
                    brokerWorkPhoneFormattedWorkPhone = broker.getWorkPhoneInfo();
                    // read broker.formattedFaxNumber
                    brokerFaxNumber = broker.getFormattedFaxNumber();
                    // read broker.cellPhone
                    java.lang.String brokerCellPhone = broker.getCellPhone();
                    // read broker.fullName
                    brokerFullName = broker.getFullName();
                    // read broker.email
                    java.lang.String brokerEmail = broker.getEmail();
                    // read broker.faxNumber
                    java.lang.String brokerRawFaxNumber = broker.getFaxNumber();


                    // read broker.workPhoneInfo.toString()
                    brokerWorkPhoneToString = (brokerWorkPhoneFormattedWorkPhone != null) ? brokerWorkPhoneFormattedWorkPhone.toString() : null;
                    // read broker.cellPhone.toString()
                    brokerCellPhoneToString = (brokerCellPhone != null) ? brokerCellPhone.toString() : null;
                    // read broker.email.toString()
                    brokerEmailToString = (brokerEmail != null) ? brokerEmail.toString() : null;
                    // read broker.faxNumber.toString()
                    brokerFaxNumberToString = (brokerRawFaxNumber != null) ? brokerRawFaxNumber.toString() : null;


                    // read broker.workPhoneInfo.toString().isEmpty()
                    brokerWorkPhoneIsEmpty = (brokerWorkPhoneToString != null) ? brokerWorkPhoneToString.isEmpty() : false;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(brokerWorkPhoneIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (broker.workPhoneInfo.toString().isEmpty()) ? View.GONE : View.VISIBLE
                    brokerWorkPhoneVisibility = ((brokerWorkPhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read broker.cellPhone.toString().isEmpty()
                    brokerCellPhoneToStringIsEmpty = (brokerCellPhoneToString != null) ? brokerCellPhoneToString.isEmpty() : false;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(brokerCellPhoneToStringIsEmpty) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read (broker.cellPhone.toString().isEmpty()) ? View.GONE : View.VISIBLE
                    brokerCellPhoneVisibility = ((brokerCellPhoneToStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read broker.email.toString().isEmpty()
                    brokerEmailToStringIsEmpty = (brokerEmailToString != null) ? brokerEmailToString.isEmpty() : false;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(brokerEmailToStringIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read (broker.email.toString().isEmpty()) ? View.GONE : View.VISIBLE
                    brokerEmailVisibility = ((brokerEmailToStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read broker.faxNumber.toString().isEmpty()
                    brokerFaxNumberIsEmpty = (brokerFaxNumberToString != null) ? brokerFaxNumberToString.isEmpty() : false;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(brokerFaxNumberIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read (broker.faxNumber.toString().isEmpty()) ? View.GONE : View.VISIBLE
                    brokerFaxNumberVisibility = ((brokerFaxNumberIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Views are written only when the broker changed or everything was invalidated. A row
        // hides only for an empty string: cellPhone "" gives isEmpty true and View.GONE, while a
        // null cellPhone gives false and leaves the row VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cell and fax rows are superclass views, and the work-phone and email rows are
            // mboundView2 and mboundView6.
            this.llContactBrokerCell.setVisibility(brokerCellPhoneVisibility);
            this.llContactBrokerFax.setVisibility(brokerFaxNumberVisibility);
            this.mboundView2.setVisibility(brokerWorkPhoneVisibility);
            this.mboundView6.setVisibility(brokerEmailVisibility);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerCellPhone, brokerCellPhoneFormattedCellPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerEmail, brokerEmailToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerFaxNumber, brokerFaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrokerWorkPhone, brokerWorkPhoneFormattedWorkPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamMemberName, brokerFullName);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x2 before
     * any pass. Inside this class it is read and written only within synchronized(this) blocks.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: broker
        0x2L: invalidate all
        0x4L / 0x8L: cell phone visible / gone
        0x10L / 0x20L: email visible / gone
        0x40L / 0x80L: fax visible / gone
        0x100L / 0x200L: work phone visible / gone
    flag mapping end*/
}
