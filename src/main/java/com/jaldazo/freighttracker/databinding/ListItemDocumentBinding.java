/*
 * Declares the typed binding for a document list row: it holds the bound Document and offers
 * static entry points that inflate R.layout.list_item_document or wrap an existing view, each
 * returning the concrete binding built for that layout.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Document;

public abstract class ListItemDocumentBinding extends ViewDataBinding {

    /**
     * Holds the bound document; only the subclass's setDocument writes it, and getDocument returns
     * it as is.
     */
    @Bindable
    public Document mDocument;

    public ListItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setDocument(@Nullable Document Document);

    @Nullable
    public Document getDocument() {
        return mDocument;
    }

    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component; with no parent the row is inflated detached, so the
        // caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_document, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here; inflateInternal inflates the layout and the result is
        // cast to this type, and attachToRoot true adds the row to root right away.
        return (ListItemDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_document, root, attachToRoot, bindingComponent);
    }

    public static ListItemDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDocumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_document, passing the layout id so the
        // matching binding class is built.
        return (ListItemDocumentBinding)bind(bindingComponent, view, R.layout.list_item_document);
    }
}
