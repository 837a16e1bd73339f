/*
 * Binds the load-builder details form to a LoadBuilderRequest model and a DetailsEventBindings
 * click handler, with pending work kept as bits in mDirtyFlags: 0x1 means a new handler, 0x2 means
 * a new request and 0x4 means a full invalidation. Each setter stores its variable, raises its bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock, reads the
 * model into locals, and then writes text, hints, visibility and click listeners to the views.
 * Four reusable click listener objects forward taps to the handler, and four inverse listeners
 * copy typed text back into the request.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.R;

public class FragmentLbDetailsBindingImpl extends FragmentLbDetailsBinding  {

    /**
     * Null because there are no included layouts; it is handed to mapBindings unchanged.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20 to 32 of the bindings array for views that carry no binding
     * expression; mapBindings finds slots 0 to 19 through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_lb_reefer_temp, 20);
        sViewsWithIds.put(R.id.card_lb_weight, 21);
        sViewsWithIds.put(R.id.til_lb_weight, 22);
        sViewsWithIds.put(R.id.lb_value_selector, 23);
        sViewsWithIds.put(R.id.til_lb_customer_po, 24);
        sViewsWithIds.put(R.id.card_lb_commodity, 25);
        sViewsWithIds.put(R.id.til_lb_instructions, 26);
        sViewsWithIds.put(R.id.card_lb_hazmat, 27);
        sViewsWithIds.put(R.id.switch_lb_hazmat, 28);
        sViewsWithIds.put(R.id.card_lb_stops, 29);
        sViewsWithIds.put(R.id.tv_stops_label, 30);
        sViewsWithIds.put(R.id.card_lb_requested_rate, 31);
        sViewsWithIds.put(R.id.til_lb_requested_rate, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Takes slot 18 in the constructor and shows getStopCountLabel after each model pass.
     */
    @NonNull
    public final android.widget.TextView tvStopCount;
    /**
     * Takes slot 8. A tap on it goes to the value selection action, the same as the selector field
     * and its layout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardLbValueSelector;
    // listeners
    public OnClickListenerImpl equipmentDeleteListener;
    /**
     * Like equipmentDeleteListener above, each listener field starts null. executeBindings creates
     * it the first time it sees a non-null handler and reuses it after that, so a new handler only
     * calls setValue on the existing object.
     */
    public OnClickListenerImpl1 valueSelectionListener;
    public OnClickListenerImpl2 valueDeleteListener;
    public OnClickListenerImpl3 equipmentClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener commodityChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that is attached on a full invalidation. It reads the
        // commodity field's current text and writes it to whichever request mLoadBuilderRequest
        // holds when the text changes.
        @Override
        public void onChange() {
            // Inverse of loadBuilderRequest.Commodity
            //         is loadBuilderRequest.setCommodity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLbCommodity);
            // loadBuilderRequest
            com.jaldazo.freighttracker.models.LoadBuilderRequest loadBuilderRequest = mLoadBuilderRequest;
            // loadBuilderRequest != null
            boolean loadBuilderRequestCommodityJavaLangObjectNull = false;



            // A null request skips the write, so text typed before setLoadBuilderRequest is called
            // stays only in the field.
            loadBuilderRequestCommodityJavaLangObjectNull = (loadBuilderRequest) != (null);
            if (loadBuilderRequestCommodityJavaLangObjectNull) {




                loadBuilderRequest.setCommodity(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener customerPoChangeListener = new androidx.databinding.InverseBindingListener() {
        // Follows the same flow as the commodity listener, for the customer PO field and
        // setCustomerPo.
        @Override
        public void onChange() {
            // Inverse of loadBuilderRequest.CustomerPo
            //         is loadBuilderRequest.setCustomerPo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLbCustomerPo);
            // loadBuilderRequest
            com.jaldazo.freighttracker.models.LoadBuilderRequest loadBuilderRequest = mLoadBuilderRequest;
            // loadBuilderRequest != null
            boolean loadBuilderRequestCustomerPoJavaLangObjectNull = false;



            loadBuilderRequestCustomerPoJavaLangObjectNull = (loadBuilderRequest) != (null);
            if (loadBuilderRequestCustomerPoJavaLangObjectNull) {




                loadBuilderRequest.setCustomerPo(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener instructionsChangeListener = new androidx.databinding.InverseBindingListener() {
        // Follows the same flow as the commodity listener, for the instructions field and
        // setSpecialInstructions.
        @Override
        public void onChange() {
            // Inverse of loadBuilderRequest.SpecialInstructions
            //         is loadBuilderRequest.setSpecialInstructions((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLbInstructions);
            // loadBuilderRequest
            com.jaldazo.freighttracker.models.LoadBuilderRequest loadBuilderRequest = mLoadBuilderRequest;
            // loadBuilderRequest != null
            boolean loadBuilderRequestSpecialInstructionsJavaLangObjectNull = false;



            loadBuilderRequestSpecialInstructionsJavaLangObjectNull = (loadBuilderRequest) != (null);
            if (loadBuilderRequestSpecialInstructionsJavaLangObjectNull) {




                loadBuilderRequest.setSpecialInstructions(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener reeferTempChangeListener = new androidx.databinding.InverseBindingListener() {
        // Follows the same flow as the commodity listener, for the reefer temperature field and
        // setReeferTemp.
        @Override
        public void onChange() {
            // Inverse of loadBuilderRequest.ReeferTemp
            //         is loadBuilderRequest.setReeferTemp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLbReeferTemp);
            // loadBuilderRequest != null
            boolean loadBuilderRequestJavaLangObjectNull = false;
            // loadBuilderRequest
            com.jaldazo.freighttracker.models.LoadBuilderRequest loadBuilderRequest = mLoadBuilderRequest;



            loadBuilderRequestJavaLangObjectNull = (loadBuilderRequest) != (null);
            if (loadBuilderRequestJavaLangObjectNull) {


                loadBuilderRequest.setReeferTemp(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x4. The bits are read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds a 33-slot bindings array from the inflated root. mapBindings fills slots 0 to 19 by
     * binding tag and slots 20 to 32 through sViewsWithIds, and the array constructor then casts
     * each slot to its view type.
     */
    public FragmentLbDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds) );
    }
    /**
     * Passes 0 as the local field count, so no observable fields are registered; this matches
     * onFieldChange always returning false.
     */
    public FragmentLbDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.Switch) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the binding tags that mapBindings used to locate these views. setRootTag then
        // tags the root with this binding.
        this.cardLbEquipment.setTag(null);
        this.etLbCommodity.setTag(null);
        this.etLbCustomerPo.setTag(null);
        this.etLbEquipment.setTag(null);
        this.etLbInstructions.setTag(null);
        this.etLbReeferTemp.setTag(null);
        this.etLbRequestedRate.setTag(null);
        this.etLbValueSelector.setTag(null);
        this.etLbWeight.setTag(null);
        this.ivEquipmentDelete.setTag(null);
        this.ivValueDelete.setTag(null);
        this.lbCustomerPo.setTag(null);
        this.lbInstructions.setTag(null);
        this.lbReeferTemp.setTag(null);
        // Casts the views that this class binds but does not pass to the super constructor from
        // their slots.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStopCount = (android.widget.TextView) bindings[18];
        this.tvStopCount.setTag(null);
        this.cardLbValueSelector = (androidx.cardview.widget.CardView) bindings[8];
        this.cardLbValueSelector.setTag(null);
        this.tilLbCommodity.setTag(null);
        this.tilLbEquipment.setTag(null);
        this.tilLbValueSelector.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first executeBindings writes every value and also attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any other pending bits. Nothing is lost,
                // because 0x4 alone matches the 0x5, 0x6 and 0x4 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false and changes nothing, while a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.detailsEventBindings == variableId) {
            setDetailsEventBindings((com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings) variable);
        }
        else if (BR.loadBuilderRequest == variableId) {
            setLoadBuilderRequest((com.jaldazo.freighttracker.models.LoadBuilderRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsEventBindings(@Nullable com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings DetailsEventBindings) {
        // Stores the field before raising the flag. The views change only later, when
        // executeBindings runs for the requested rebind.
        this.mDetailsEventBindings = DetailsEventBindings;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the click listeners; it does not touch text or
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsEventBindings);
        super.requestRebind();
    }
    @Override
    public void setLoadBuilderRequest(@Nullable com.jaldazo.freighttracker.models.LoadBuilderRequest LoadBuilderRequest) {
        this.mLoadBuilderRequest = LoadBuilderRequest;
        synchronized(this) {
            // Bit 0x2 refreshes text, hints and visibility from the request; it does not touch the
            // listeners or the text watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadBuilderRequest);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during binding raises
        // fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0. When a variable is null, these defaults are the
        // values written to the views below.
        com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings detailsEventBindings = mDetailsEventBindings;
        com.jaldazo.freighttracker.models.LoadBuilderRequest loadBuilderRequest = mLoadBuilderRequest;
        java.lang.String loadBuilderRequestRequestRateString = null;
        int loadBuilderRequestShowReeferTempViewVISIBLEViewGONE = 0;
        com.jaldazo.freighttracker.models.Trailer loadBuilderRequestTrailer = null;
        java.lang.String reeferTemp = null;
        java.lang.String specialInst = null;
        java.lang.String customerPo = null;
        java.lang.String commodity = null;
        com.jaldazo.freighttracker.models.LoadValue loadBuilderRequestValue = null;
        java.lang.String loadBuilderRequestWeightString = null;
        java.lang.String loadBuilderRequestStopCountLabel = null;
        boolean valueDescriptionJavaLangObjectNull = false;
        int equipmentDeleteVisibility = 0;
        OnClickListenerImpl equipmentDeleteListenerOnEquipmentDeleteClickAndroidViewViewAndroidViewView = null;
        int valueDeleteVisibility = 0;
        int loadBuilderRequestTenderALoadViewVISIBLEViewGONE = 0;
        java.lang.String loadBuilderRequestTrailerDescriptionToString = null;
        java.lang.String loadBuilderRequestValueDescriptionToString = null;
        boolean loadBuilderRequestTenderALoad = false;
        OnClickListenerImpl1 valueSelectionListenerOnValueSelectionClickAndroidViewViewAndroidViewView = null;
        OnClickListenerImpl2 valueDeleteListenerOnValueSelectionDeleteClickAndroidViewViewAndroidViewView = null;
        boolean loadBuilderRequestShowReeferTemp = false;
        java.lang.CharSequence loadBuilderRequestCommodityHint = null;
        OnClickListenerImpl3 equipmentClickListenerOnEquipmentClickAndroidViewViewAndroidViewView = null;

        // 0x5 is 0x1 | 0x4, so listeners are rebuilt when the handler changed or on a full
        // invalidation. With a null handler the four listener locals stay null, and the views
        // below get null click listeners.
        if ((dirtyFlags & 0x5L) != 0) {

                if (detailsEventBindings != null) {
                    // read detailsEventBindings::onEquipmentDeleteClick
                    equipmentDeleteListenerOnEquipmentDeleteClickAndroidViewViewAndroidViewView = (((equipmentDeleteListener == null) ? (equipmentDeleteListener = new OnClickListenerImpl()) : equipmentDeleteListener).setValue(detailsEventBindings));
                    // read detailsEventBindings::onValueSelectionClick
                    valueSelectionListenerOnValueSelectionClickAndroidViewViewAndroidViewView = (((valueSelectionListener == null) ? (valueSelectionListener = new OnClickListenerImpl1()) : valueSelectionListener).setValue(detailsEventBindings));
                    // read detailsEventBindings::onValueSelectionDeleteClick
                    valueDeleteListenerOnValueSelectionDeleteClickAndroidViewViewAndroidViewView = (((valueDeleteListener == null) ? (valueDeleteListener = new OnClickListenerImpl2()) : valueDeleteListener).setValue(detailsEventBindings));
                    // read detailsEventBindings::onEquipmentClick
                    equipmentClickListenerOnEquipmentClickAndroidViewViewAndroidViewView = (((equipmentClickListener == null) ? (equipmentClickListener = new OnClickListenerImpl3()) : equipmentClickListener).setValue(detailsEventBindings));
                }
        }
        // 0x6 is 0x2 | 0x4. For example, after only setLoadBuilderRequest the value is 0x2: this
        // block and the 0x6 view updates run, while the 0x5 and 0x4 blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null request none of the getters run. The fields then get null text, and
                // the tender-only views and the reefer temperature view become GONE.
                if (loadBuilderRequest != null) {
                    // read loadBuilderRequest.RequestRateString
                    loadBuilderRequestRequestRateString = loadBuilderRequest.getRequestRateString();
                    // read loadBuilderRequest.isTenderALoad()
                    loadBuilderRequestTenderALoad = loadBuilderRequest.isTenderALoad();
                    // read loadBuilderRequest.ShowReeferTemp
                    loadBuilderRequestShowReeferTemp = loadBuilderRequest.getShowReeferTemp();
                    // read com.jaldazo.freighttracker.models.Trailer
                    loadBuilderRequestTrailer = loadBuilderRequest.getTrailer();
                    // read loadBuilderRequest.ReeferTemp
                    reeferTemp = loadBuilderRequest.getReeferTemp();
                    // read loadBuilderRequest.SpecialInstructions
                    specialInst = loadBuilderRequest.getSpecialInstructions();
                    // read loadBuilderRequest.CustomerPo
                    customerPo = loadBuilderRequest.getCustomerPo();
                    // read loadBuilderRequest.Commodity
                    commodity = loadBuilderRequest.getCommodity();
                    // read loadBuilderRequest.Value
                    loadBuilderRequestValue = loadBuilderRequest.getValue();
                    // read loadBuilderRequest.WeightString
                    loadBuilderRequestWeightString = loadBuilderRequest.getWeightString();
                    // read loadBuilderRequest.StopCountLabel
                    loadBuilderRequestStopCountLabel = loadBuilderRequest.getStopCountLabel();
                    // read loadBuilderRequest.CommodityHint
                    loadBuilderRequestCommodityHint = loadBuilderRequest.getCommodityHint();
                }
            // These bits go only into the local copy (0x80 or 0x100 for tender, 0x8 or 0x10 for
            // reefer) and record which branch was taken; mDirtyFlags was already cleared above.
            if((dirtyFlags & 0x6L) != 0) {
                if(loadBuilderRequestTenderALoad) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(loadBuilderRequestShowReeferTemp) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (loadBuilderRequest.TenderALoad) ? (View.VISIBLE) : (View.GONE)
                loadBuilderRequestTenderALoadViewVISIBLEViewGONE = ((loadBuilderRequestTenderALoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (loadBuilderRequest.ShowReeferTemp) ? (View.VISIBLE) : (View.GONE)
                loadBuilderRequestShowReeferTempViewVISIBLEViewGONE = ((loadBuilderRequestShowReeferTemp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null trailer or a null description leaves the text null and isEmpty false, so
                // the equipment delete icon stays VISIBLE; only an empty description hides it.
                if (loadBuilderRequestTrailer != null) {
                    // read com.jaldazo.freighttracker.models.Trailer.Description
                    loadBuilderRequestTrailerDescriptionToString = loadBuilderRequestTrailer.getDescription();
                }

                if (loadBuilderRequestValue != null) {
                    // read loadBuilderRequest.Value.Description
                    loadBuilderRequestValueDescriptionToString = loadBuilderRequestValue.getDescription();
                }


                // read loadBuilderRequestTrailerDescriptionToString.toString()
                java.lang.String loadBuilderRequestTrailerDescriptionToStringToString = null;
                // read loadBuilderRequestTrailerDescriptionToString.isEmpty()
                boolean loadBuilderRequestTrailerDescriptionToStringIsEmpty = false;
                // read loadBuilderRequestTrailerDescriptionToString != null
                boolean loadBuilderRequestTrailerDescriptionToStringJavaLangObjectNull = false;
                // read loadBuilderRequestValueDescriptionToString.toString()
                java.lang.String loadBuilderRequestValueDescriptionToStringToString = null;
                // read loadBuilderRequestValueDescriptionToString.isEmpty()
                boolean loadBuilderRequestValueDescriptionToStringIsEmpty = false;


                // Tests emptiness on the toString copy. A description of "" gives true, bit 0x40
                // and GONE, and any non-empty description gives bit 0x20 and VISIBLE.
                loadBuilderRequestTrailerDescriptionToStringJavaLangObjectNull = (loadBuilderRequestTrailerDescriptionToString) != (null);
                if (loadBuilderRequestTrailerDescriptionToStringJavaLangObjectNull) {


                    loadBuilderRequestTrailerDescriptionToStringToString = loadBuilderRequestTrailerDescriptionToString.toString();
                    loadBuilderRequestTrailerDescriptionToStringIsEmpty = loadBuilderRequestTrailerDescriptionToStringToString.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(loadBuilderRequestTrailerDescriptionToStringIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // Applies the same empty test to the load value description, which sets bit 0x200
                // or 0x400 and drives valueDeleteVisibility.
                valueDescriptionJavaLangObjectNull = (loadBuilderRequestValueDescriptionToString) != (null);
                if (valueDescriptionJavaLangObjectNull) {


                    loadBuilderRequestValueDescriptionToStringToString = loadBuilderRequestValueDescriptionToString.toString();
                    loadBuilderRequestValueDescriptionToStringIsEmpty = loadBuilderRequestValueDescriptionToStringToString.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(loadBuilderRequestValueDescriptionToStringIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read loadBuilderRequestTrailerDescriptionToStringIsEmpty ? View.GONE : View.VISIBLE
                equipmentDeleteVisibility = ((loadBuilderRequestTrailerDescriptionToStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read loadBuilderRequestValueDescriptionToStringIsEmpty ? View.GONE : View.VISIBLE
                valueDeleteVisibility = ((loadBuilderRequestValueDescriptionToStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Connects each handler action to every view that should trigger it. Equipment selection
        // goes to the card, field and layout; value selection goes to the field, card and layout;
        // each delete icon gets its own action.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardLbEquipment.setOnClickListener(equipmentClickListenerOnEquipmentClickAndroidViewViewAndroidViewView);
            this.etLbEquipment.setOnClickListener(equipmentClickListenerOnEquipmentClickAndroidViewViewAndroidViewView);
            this.etLbValueSelector.setOnClickListener(valueSelectionListenerOnValueSelectionClickAndroidViewViewAndroidViewView);
            this.ivEquipmentDelete.setOnClickListener(equipmentDeleteListenerOnEquipmentDeleteClickAndroidViewViewAndroidViewView);
            this.ivValueDelete.setOnClickListener(valueDeleteListenerOnValueSelectionDeleteClickAndroidViewViewAndroidViewView);
            this.cardLbValueSelector.setOnClickListener(valueSelectionListenerOnValueSelectionClickAndroidViewViewAndroidViewView);
            this.tilLbEquipment.setOnClickListener(equipmentClickListenerOnEquipmentClickAndroidViewViewAndroidViewView);
            this.tilLbValueSelector.setOnClickListener(valueSelectionListenerOnValueSelectionClickAndroidViewViewAndroidViewView);
        }
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches the
        // new value. This stops the caret from jumping when text the user typed comes back from
        // the model.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLbCommodity, commodity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLbCustomerPo, customerPo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLbEquipment, loadBuilderRequestTrailerDescriptionToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLbInstructions, specialInst);
            // The instructions field and the lbCustomerPo and lbInstructions views follow
            // isTenderALoad, while lbReeferTemp follows getShowReeferTemp.
            this.etLbInstructions.setVisibility(loadBuilderRequestTenderALoadViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLbReeferTemp, reeferTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLbRequestedRate, loadBuilderRequestRequestRateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLbValueSelector, loadBuilderRequestValueDescriptionToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLbWeight, loadBuilderRequestWeightString);
            this.ivEquipmentDelete.setVisibility(equipmentDeleteVisibility);
            this.ivValueDelete.setVisibility(valueDeleteVisibility);
            this.lbCustomerPo.setVisibility(loadBuilderRequestTenderALoadViewVISIBLEViewGONE);
            this.lbInstructions.setVisibility(loadBuilderRequestTenderALoadViewVISIBLEViewGONE);
            this.lbReeferTemp.setVisibility(loadBuilderRequestShowReeferTempViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopCount, loadBuilderRequestStopCountLabel);

            // The commodity hint is set on the TextInputLayout, not on the edit text.
            this.tilLbCommodity.setHint(loadBuilderRequestCommodityHint);
        }
        // The watchers are attached only on a full invalidation. Their listeners read
        // mLoadBuilderRequest at change time, so they still target the right request after it is
        // replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLbCommodity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commodityChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLbCustomerPo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerPoChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLbInstructions, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, instructionsChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLbReeferTemp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reeferTempChangeListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that taps are forwarded to; setValue replaces it on each listener
         * rebuild.
         */
        public com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings value;
        public OnClickListenerImpl setValue(com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and remove the click action.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onEquipmentDeleteClick; this listener is set on the
            // equipment delete icon.
            this.value.onEquipmentDeleteClick(arg0); 
        }
    }
    /**
     * Forwards taps to onValueSelectionClick and is set on the value selector field, card and
     * layout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings value;
        public OnClickListenerImpl1 setValue(com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onValueSelectionClick(arg0); 
        }
    }
    /**
     * Forwards taps to onValueSelectionDeleteClick and is set on the value delete icon.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings value;
        public OnClickListenerImpl2 setValue(com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onValueSelectionDeleteClick(arg0); 
        }
    }
    /**
     * Forwards taps to onEquipmentClick and is set on the equipment card, field and layout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings value;
        public OnClickListenerImpl3 setValue(com.jaldazo.freighttracker.ui.loadBuilder.DetailsEventBindings value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEquipmentClick(arg0); 
        }
    }
}
