/*
 * Callable suspend step that reads all rows from the view model's patterns DAO and posts them to
 * its LiveData.
 */
package app.viewmodel

class GetAllDataFromRoomCoroutine(private val viewModel: PatternsViewModel) {
    suspend operator fun invoke() {
        val data = viewModel.patternsDao.getAllData()
        viewModel.patternsLiveData.postValue(data)
    }
}
