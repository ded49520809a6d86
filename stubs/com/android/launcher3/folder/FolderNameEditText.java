// Stand-in for AOSP Launcher3's FolderNameEditText (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.folder;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.ExtendedEditText;

public class FolderNameEditText extends ExtendedEditText {
    public FolderNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
