package com.renvelix.messaging.module.ui.mediapicker

import androidx.activity.result.contract.ActivityResultContracts
import app.core3.AppHolder

/**
 * Which picker the attachment screen offers for pictures and videos: 1 for the system photo
 * picker where the device has one, 0 for the gallery of the app.
 */
object MediaPickerHelper {
    fun getType(): Int =
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(AppHolder.getInstance().getApplicationContext())) 1 else 0
}
