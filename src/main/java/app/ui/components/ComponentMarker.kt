/*
 * Declares an empty interface; it has no members to implement.
 */
package app.ui.components

interface ComponentMarker
