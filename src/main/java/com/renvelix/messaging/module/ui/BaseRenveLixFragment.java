package com.renvelix.messaging.module.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the messenger's plain fragments: keeps the context it was attached to in mContext.
 */
public class BaseRenveLixFragment extends Fragment {
    public Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
