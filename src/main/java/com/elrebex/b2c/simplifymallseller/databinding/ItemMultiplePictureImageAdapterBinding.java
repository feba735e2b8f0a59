/*
 * Binds the item_multiple_picture_image_adapter layout, a RelativeLayout root holding two
 * ImageViews, to final fields so that an adapter can reach them without repeated lookups. Both
 * inflate overloads end in bind. bind checks the two ids in order and throws a
 * NullPointerException carrying the resource name of the first one absent. A successful bind
 * always yields both views non-null.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ItemMultiplePictureImageAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemMultiplePictureImageAdapterImageView;

    @NonNull
    public final ImageView itemMultiplePictureImageAdapterPitchOn;

    private ItemMultiplePictureImageAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemMultiplePictureImageAdapterImageView,
            @NonNull ImageView itemMultiplePictureImageAdapterPitchOn) {
        this.rootView = rootView;
        this.itemMultiplePictureImageAdapterImageView = itemMultiplePictureImageAdapterImageView;
        this.itemMultiplePictureImageAdapterPitchOn = itemMultiplePictureImageAdapterPitchOn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiplePictureImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating a detached root, the same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiplePictureImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so that inflation can build layout params for the root. The
        // false flag keeps the inflater from attaching it, and the check below attaches it when
        // asked. A null parent with attachToParent true ends in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_multiple_picture_image_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiplePictureImageAdapterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets every failed lookup jump to the single throw after it, with id
        // still set to the view that was not found.
        missingId: {
            id = R.id.item_multiple_picture_image_adapter_imageView;
            ImageView itemMultiplePictureImageAdapterImageView = rootView.findViewById(id);
            if (itemMultiplePictureImageAdapterImageView == null) {
                break missingId;
            }

            id = R.id.item_multiple_picture_image_adapter_pitchOn;
            ImageView itemMultiplePictureImageAdapterPitchOn = rootView.findViewById(id);
            if (itemMultiplePictureImageAdapterPitchOn == null) {
                break missingId;
            }

            // The root cast needs item_multiple_picture_image_adapter to have a RelativeLayout at
            // its top. Any other root type fails here with a ClassCastException.
            return new ItemMultiplePictureImageAdapterBinding((RelativeLayout) rootView,
                    itemMultiplePictureImageAdapterImageView, itemMultiplePictureImageAdapterPitchOn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
