/*
 * Declares the typed binding for a stop row with a drag handle, a delete area and an undo button.
 * It exposes those controls, the stop block and the stop-type text as final fields, holds the
 * bound Stop for getStop, and offers static inflate and bind entry points for
 * R.layout.list_item_lb_stop.
 */
package com.jaldazo.freighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.R;
import com.jaldazo.freighttracker.models.Stop;

public abstract class ListItemLbStopBinding extends ViewDataBinding {

    /**
     * Exposed for direct access; no value from the Stop is bound to it.
     */
    @NonNull
    public final ImageButton btnLbDrag;

    @NonNull
    public final LinearLayout llDeleteItem;

    @NonNull
    public final LinearLayout llStopItem;

    @NonNull
    public final TextView tvLoaderTenderStopType;

    @NonNull
    public final Button undoButton;

    /**
     * Bound stop; setStop in the subclass writes it, while getStop and executeBindings read it.
     */
    @Bindable
    public Stop mStop;

    public ListItemLbStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnLbDrag
        , LinearLayout llDeleteItem
        , LinearLayout llStopItem
        , TextView tvLoaderTenderStopType
        , Button undoButton
    ) {
        // Fields are assigned after super returns, in the order the subclass passes them: drag
        // handle, delete block, stop block, stop-type text, undo.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.btnLbDrag = btnLbDrag;
        this.llDeleteItem = llDeleteItem;
        this.llStopItem = llStopItem;
        this.tvLoaderTenderStopType = tvLoaderTenderStopType;
        this.undoButton = undoButton;
    }

    public abstract void setStop(@Nullable Stop Stop);

    @Nullable
    public Stop getStop() {
        return mStop;
    }

    @NonNull
    public static ListItemLbStopBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent: the caller must add the returned root to its own
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemLbStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemLbStopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_lb_stop, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemLbStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemLbStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here; attachToRoot true adds the row to root immediately.
        return (ListItemLbStopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_lb_stop, root, attachToRoot, bindingComponent);
    }

    public static ListItemLbStopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemLbStopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_lb_stop, passing the layout id so the
        // matching binding is built.
        return (ListItemLbStopBinding)bind(bindingComponent, view, R.layout.list_item_lb_stop);
    }
}
