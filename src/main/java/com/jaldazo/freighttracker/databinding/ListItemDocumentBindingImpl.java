/*
 * Writes a Document's description into the one TextView of a document row. setDocument stores the
 * document and sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and both request a rebind;
 * executeBindings takes and clears the flags under the lock and updates the text when either bit
 * was set.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldazo.freighttracker.BR;
import com.jaldazo.freighttracker.models.Document;

public class ListItemDocumentBindingImpl extends ListItemDocumentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so the mapping fills only the two tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llDocumentRoot;
    @NonNull
    public final android.widget.TextView tvDocumentDescription;

    public ListItemDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout, 1 for the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.llDocumentRoot = (android.widget.LinearLayout) bindings[0];
        this.llDocumentRoot.setTag(null);
        this.tvDocumentDescription = (android.widget.TextView) bindings[1];
        // The tag used to locate each view is cleared after its slot is read into a field.
        this.tvDocumentDescription.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field initializer with 0x2 so the first pass writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x2 alone passes the 0x3 test, so a dropped 0x1 bit
                // loses nothing.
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
        // Only BR.document is handled; other ids return false without touching state, and a value
        // of the wrong type fails at the cast.
        if (BR.document == variableId) {
            setDocument((Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocument(@Nullable Document Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new document before the rebind is queued; the text itself changes
        // only when executeBindings runs.
        notifyPropertyChanged(BR.document);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared in the constructor, so no change ever needs handling
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setDocument during this pass raises a new bit and
            // its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String documentDocumentDescription = null;
        com.jaldazo.freighttracker.models.Document document = mDocument;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null document skips the getter, and String.valueOf then turns the null into
                // the text "null"; a description such as "Bill of lading" is written unchanged.
                if (document != null) {
                    // read document.documentDescription
                    documentDocumentDescription = document.getDocumentDescription();
                }


                // read String.valueOf(document.documentDescription)
                documentDocumentDescription = java.lang.String.valueOf(documentDocumentDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 was set; with flags at 0 the view keeps its last text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentDescription, documentDocumentDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): document
        flag 1 (0x2L): null
    flag mapping end*/
}
