package app.datastore

import com.google.android.gms.internal.ads.vn1
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for converting from State<T> to T. This collector also throws the exceptions
 * held by error states and fails on states that must never reach it.
 */
internal class MappingCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<State<T>> {
    override suspend fun emit(value: State<T>) {
        // Only Data reaches downstream. Both error states rethrow their stored throwable, which
        // ends the collection.
        when (value) {
            is Data -> {
                downstream.emit(value.value)
            }
            is ReadError -> {
                throw value.throwable
            }
            is Unset -> {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            is ReadException -> {
                throw value.throwable
            }
            else -> {
                // Any other State subtype is treated as unreachable.
                throw vn1()
            }
        }
    }
}
