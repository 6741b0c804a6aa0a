package app.datastore

import java.io.File

internal class ActiveFileRegistrar<T>(private val fileProvider: SingleProcessDataStore<T>) :
    () -> File {
    override fun invoke(): File {
        val file: File = fileProvider.produceFile()

        // add returns false for a path that is already registered, so a second store on the same
        // file fails here. The lock serialises concurrent registrations.
        synchronized(SingleProcessDataStore.activeFilesLock) {
            check(SingleProcessDataStore.activeFiles.add(file.absolutePath)) {
                "There are multiple DataStores active for the same file: $file. You should " +
                        "either maintain your DataStore as a singleton or confirm that there is no " +
                        "two DataStore's active on the same file (by confirming that the scope is " +
                        "cancelled)."
            }
        }

        return file
    }
}
