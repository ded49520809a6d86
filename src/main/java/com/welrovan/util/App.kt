package com.welrovan.util

import android.graphics.Bitmap

/** An app as a settings list shows it: its label and icon. */
class App(val label: String, val icon: Bitmap)
