/*
 * Marker span type; implementing NoCopySpan keeps it from being copied along with its text.
 */
package app.support;

import android.text.NoCopySpan;

public class NonCopyableSpan implements NoCopySpan {
}
