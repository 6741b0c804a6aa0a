package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    /** The main-thread dispatcher the Java callbacks start their work on. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
