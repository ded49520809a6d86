package com.welrovan;

import contextual.ContextAware;
import app.markers.Token;
import tasks.base.Task;

/**
 * Base type combining the token, task and context-aware contracts.
 */
public abstract class LauncherBaseTask implements Token, Task, ContextAware {
}
