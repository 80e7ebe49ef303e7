// Stand-in for kotlin-stdlib's reference to an extension property.
package reflection;

import gf.f_2;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class DataStorePropertyRef extends PropertyReference1Impl implements f_2 {
    public DataStorePropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
