// Stand-in for kotlin-stdlib's reflection holder.
package reflection;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionHolder {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
