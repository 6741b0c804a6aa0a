/*
 * Runs one stock photo search inside a LiveData built on the IO dispatcher, so the network call
 * stays off the main thread. Observers get one loading state and then exactly one result.
 */
package com.tools.text.curvetextonphoto.pixabay

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.resource.Resource
import app.resource.error
import app.resource.loading
import app.resource.success
import com.tools.text.curvetextonphoto.pixabay.model.PixabayResponse
import kotlinx.coroutines.Dispatchers

/** Stock photo search: LOADING first, then SUCCESS with the page of hits or ERROR. */
object PixabayRepository {

    fun search(context: Context, query: String, page: Int, perPage: Int): LiveData<Resource<PixabayResponse>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(PixabayApi.search(context.applicationContext, query, page, perPage)))
            } catch (e: Exception) {
                // Any exception ends as ERROR with null data. An exception with no message falls
                // back to the fixed text.
                emit(Resource.error(e.message ?: "Something went wrong.", null))
            }
        }
}
