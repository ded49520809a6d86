package com.welrovan.nexuslauncher

import android.appwidget.AppWidgetHostView
import android.content.Context

/** The home screen's host for the smartspace widget; subclasses restyle what the widget draws. */
open class BaseSmartspaceView(context: Context) : AppWidgetHostView(context)
