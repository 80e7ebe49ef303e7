// Stand-in for kotlinx-coroutines' Dispatchers: c is the IO dispatcher.
package kf;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class n0_2 {
    public static final n0_2 a = new n0_2();
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
