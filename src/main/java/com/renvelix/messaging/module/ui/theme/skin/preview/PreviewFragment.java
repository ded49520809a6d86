/*
 * Shows one preview image: onCreateView inflates the fragment layout, then onViewCreated finds the
 * image view in it, reads a URL from the fragment arguments under previewUrlKey, and passes that
 * URL, an options object built from the preview placeholder drawable, and the image view into a
 * call chain started from the hosting activity.
 */
package com.renvelix.messaging.module.ui.theme.skin.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import res.Drawables;
import res.Ids;
import res.Layouts;

import o1.p04c;

import q0.p05v;

/**
 * @desc 皮肤预览fragment
 */
public class PreviewFragment extends Fragment {

    public ImageView imageView;
    public static String previewUrlKey = "preview_url";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(Ids.previewImage);
        // getArguments() must be non-null here, so the fragment has to get an arguments bundle
        // before its view is created; if previewUrlKey is absent, getString returns null and that
        // null is passed on.
        String url = getArguments().getString(previewUrlKey);
        p04c options = new p04c().O(Drawables.previewPlaceholder).d(Drawables.previewPlaceholder).b(Drawables.previewPlaceholder);
        p05v.i(getActivity()).d(url).x022(options).x100(imageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(Layouts.fragmentPreview, container, false);
    }
}
