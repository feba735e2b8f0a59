/*
 * Exposes the views of the item_time_selection layout: a LinearLayout root with four
 * NumberPicker30 widgets, named by their ids for start and end hour and minute, and two TextViews.
 * Both inflate overloads end in bind. bind resolves the six children by id in a fixed order and
 * throws a NullPointerException naming the first one missing. The class sets no values or
 * listeners on the pickers; callers work on the fields directly.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonutils.customview.NumberPicker30;

/**
 * <p>
 *     时间选择弹窗，item
 */
public final class ItemTimeSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each np_ element in the layout must be a NumberPicker30 or a subclass. Otherwise the
     * implicit cast in bind throws a ClassCastException.
     */
    @NonNull
    public final NumberPicker30 npEndHour;

    @NonNull
    public final NumberPicker30 npEndMinute;

    @NonNull
    public final NumberPicker30 npStartHour;

    @NonNull
    public final NumberPicker30 npStartMinute;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDetermine;

    private ItemTimeSelectionBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker30 npEndHour,
            @NonNull NumberPicker30 npEndMinute, @NonNull NumberPicker30 npStartHour,
            @NonNull NumberPicker30 npStartMinute, @NonNull TextView tvCancel,
            @NonNull TextView tvDetermine) {
        this.rootView = rootView;
        this.npEndHour = npEndHour;
        this.npEndMinute = npEndMinute;
        this.npStartHour = npStartHour;
        this.npStartMinute = npStartMinute;
        this.tvCancel = tvCancel;
        this.tvDetermine = tvDetermine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, with a null parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag is fixed so that the inflated view is the item root. The optional addView
        // attaches it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_time_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeSelectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in this order: end hour, end minute, start hour, start minute, cancel,
        // determine. id is set before each one, so a layout lacking only tv_determine passes the
        // first five checks and reports tv_determine.
        missingId: {
            id = R.id.np_end_hour;
            NumberPicker30 npEndHour = rootView.findViewById(id);
            if (npEndHour == null) {
                break missingId;
            }

            id = R.id.np_end_minute;
            NumberPicker30 npEndMinute = rootView.findViewById(id);
            if (npEndMinute == null) {
                break missingId;
            }

            id = R.id.np_start_hour;
            NumberPicker30 npStartHour = rootView.findViewById(id);
            if (npStartHour == null) {
                break missingId;
            }

            id = R.id.np_start_minute;
            NumberPicker30 npStartMinute = rootView.findViewById(id);
            if (npStartMinute == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_determine;
            TextView tvDetermine = rootView.findViewById(id);
            if (tvDetermine == null) {
                break missingId;
            }

            // Built only when all six lookups succeed. The root cast throws a ClassCastException
            // if the layout's top element is not a LinearLayout.
            return new ItemTimeSelectionBinding((LinearLayout) rootView, npEndHour, npEndMinute, npStartHour,
                    npStartMinute, tvCancel, tvDetermine);
        }
        // getResourceName turns the int id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
