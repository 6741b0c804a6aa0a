package me

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tools.FrameItem
import com.tools.text.curvetextonphoto.R

/** The effect screen's filters: the CGE rules of the editor's filter list, every third locked. */
class EffectViewModel(application: Application) : AndroidViewModel(application) {

    private val filters = MutableLiveData<List<FrameItem>>(
        viewmodel.EffectViewModel.FILTERS.mapIndexed { i, rule ->
            FrameItem(rule, R.drawable.filter_preview, isLocked = i > 0 && i % 3 == 0)
        }
    )
    val filterList: LiveData<List<FrameItem>> = filters
}
