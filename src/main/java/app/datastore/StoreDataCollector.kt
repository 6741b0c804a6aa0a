package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

internal class StoreDataCollector<T>(private val store: SingleProcessDataStore<T>) {
    suspend fun collect(downstream: FlowCollector<T>) {
        // Captured once, before the Ack is sent. The dropWhile below compares by identity against
        // this exact object, so only a replacement state gets through.
        val lastValue: State<T> = store.stateFlow.value

        if (lastValue !is Data) {
            // The current state holds no data, so ask the actor to read it.
            store.ackChannel.send(Ack(lastValue))
        }

        store.stateFlow
            // Skip the state seen above unless it already holds data or a read error.
            .dropWhile { newValue ->
                lastValue !is Data && lastValue !is ReadException && newValue === lastValue
            }
            // collector that performs mapping from State<T> to T
            .collect(MappingCollector(downstream))
    }
}
