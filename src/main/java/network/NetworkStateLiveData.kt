package network

import android.content.Context
import androidx.lifecycle.LiveData
import app.ui.isNetworkAvailable

/** Connectivity as LiveData: true when the device has a network, false when not; checked when observed. */
class NetworkStateLiveData(private val context: Context) : LiveData<Boolean?>() {
    override fun onActive() {
        super.onActive()
        value = context.isNetworkAvailable()
    }
}
