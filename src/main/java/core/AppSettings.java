package core;

import app.core3.AppHolder;

/**
 * The theme helper's and conversation list's name for the app holder.
 */
public abstract class AppSettings extends AppHolder {
}
