/*
 * Reads gradientsDao.getAllData inside the suspending load and posts the result to
 * mutableGradients.
 */
package app.viewmodel

class FetchGradientsCoroutine (private val viewModel: GradientsViewModel) {
    suspend fun load() {
            val gradientData = viewModel.gradientsDao.getAllData()
            viewModel.mutableGradients.postValue(gradientData)
    }
}
