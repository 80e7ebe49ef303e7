// Stand-in for the data store library's property delegate type.
package delegate

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import t0.i_2
import w0.d_2

interface DataStoreDelegate : ReadOnlyProperty<Context, i_2<d_2>>
