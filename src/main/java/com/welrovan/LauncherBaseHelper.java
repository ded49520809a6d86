package com.welrovan;

import contextual.ContextAware;
import helpers.Helper;
import app.markers.Spec;

/**
 * Base type combining the helper, spec and context-aware contracts.
 */
public abstract class LauncherBaseHelper implements Helper, ContextAware, Spec {
}
