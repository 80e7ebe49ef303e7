// Stand-in for the data store library's DataStore: its data, and an update that writes it.
package t0

import kotlinx.coroutines.flow.Flow

interface i_2<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (T) -> T): T
}
