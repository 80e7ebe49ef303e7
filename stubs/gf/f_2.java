// Stand-in for kotlin-stdlib's KProperty.
package gf;

import kotlin.reflect.KProperty;

public interface f_2<V> extends KProperty<V> {
}
