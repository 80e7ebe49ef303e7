/*
 * Callback whose invoke takes two typed arguments and returns an R.
 */
package app.functional;

import callback.Callback;

public interface TwoArgCallback<P1, P2, R> extends Callback<R> {
    R invoke(P1 arg1,P2 arg2);
}
