/*
 * Builds the dialog through newInstance, which stores the URL in the arguments bundle;
 * onCreateView inflates the layout and has Glide load that URL into the image view.
 */
package com.mibeza.cleaning.presentation.base.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;

/**
 * Dialog around a zoomable image view showing the image at the URL it was made with. A tap on the
 * image closes it.
 */
public class ImageDialogFragment extends DialogFragment {
    private static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";

    /**
     * The URL travels in the arguments rather than in a field so it survives the fragment being
     * recreated.
     */
    public static ImageDialogFragment newInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString(EXTRA_IMAGE_URL, imageUrl);
        ImageDialogFragment fragment = new ImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_dialog, container, false);
        ImageView photoView = view.findViewById(R.id.image_dialog_photo_view);
        photoView.setOnClickListener(v -> dismiss());
        // getArguments is non-null only for fragments made through newInstance;
        // Glide.with(photoView) ties the load to that view's lifecycle.
        Glide.with(photoView).load(getArguments().getString(EXTRA_IMAGE_URL)).into(photoView);
        return view;
    }
}
