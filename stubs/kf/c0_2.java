// Stand-in for kotlinx-coroutines' CoroutineScope.
package kf;

import kotlinx.coroutines.CoroutineScope;

public interface c0_2 extends CoroutineScope {
}
