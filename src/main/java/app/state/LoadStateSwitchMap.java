/*
 * Gives each LoadState constant a fixed case number from 1 to 4, indexed by its ordinal, so code
 * can branch on load state.
 */
package app.state;

public final class LoadStateSwitchMap {
    public static final int[] $SwitchMap$app$state$LoadState = new int[LoadState.values().length];

    static {
        $SwitchMap$app$state$LoadState[LoadState.Complete.ordinal()] = 1;
        $SwitchMap$app$state$LoadState[LoadState.Loading.ordinal()] = 2;
        $SwitchMap$app$state$LoadState[LoadState.Fail.ordinal()] = 3;
        $SwitchMap$app$state$LoadState[LoadState.End.ordinal()] = 4;
    }
}
