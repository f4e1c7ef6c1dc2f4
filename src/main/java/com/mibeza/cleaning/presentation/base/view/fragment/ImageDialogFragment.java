package com.mibeza.cleaning.presentation.base.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mibeza.cleaning.R;

/**
 * Dialog around a zoomable image view. A tap on the image closes it.
 */
public class ImageDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_dialog, container, false);
        view.findViewById(R.id.image_dialog_photo_view).setOnClickListener(v -> dismiss());
        return view;
    }
}
