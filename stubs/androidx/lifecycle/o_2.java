// Stand-in for kotlinx-coroutines' SupervisorJob, with its default-argument mask.
package androidx.lifecycle;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class o_2 {
    public static CompletableJob a(Job parent, int mask) {
        return SupervisorKt.SupervisorJob(parent);
    }
}
