package com.renvelix.messaging.module.ui.mediapicker

import androidx.activity.result.contract.ActivityResultContracts
import com.welrovan.SubApplication

/**
 * Which picker the attachment screen offers for pictures and videos: 1 for the system photo
 * picker where the device has one, 0 for the gallery of the app.
 */
object MediaPickerHelper {
    fun getType(): Int =
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(SubApplication.getAppContext())) 1 else 0
}
