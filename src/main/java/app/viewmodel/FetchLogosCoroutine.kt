/*
 * Reads logoDao.getAllData inside the suspending load and posts the result to mutableLogos.
 */
package app.viewmodel

class FetchLogosCoroutine (private val viewModel: LogoViewModel) {
    suspend fun load() {
            val logoData = viewModel.logoDao.getAllData()
            viewModel.mutableLogos.postValue(logoData)
    }
}
