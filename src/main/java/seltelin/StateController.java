/*
 * Declares four operations: clear, collapse, set checked and set expanded.
 */
package seltelin;

public interface StateController {
    void clear();

    void collapse();

    void setChecked(boolean checked);

    void setExpanded(boolean expanded);
}
