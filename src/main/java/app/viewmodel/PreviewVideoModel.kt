/*
 * Builds three fixed lists and publishes them through LiveData: nine localized category labels,
 * the colors from an integer array resource, and a table of gradient specs. All of this runs once,
 * in a coroutine started from init, so no method has to be called to fill the lists; observers
 * receive each list as it is set. The context passed in is used only inside that coroutine, to
 * resolve strings and resources, and is not kept as a property.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R
import kotlinx.coroutines.launch

class PreviewVideoModel(context: Context) : ViewModel() {

    /**
     * Holds the color ints from R.array.preview_color in resource order, or an empty list if that
     * array is empty.
     */
    val colorList = MutableLiveData<List<Int>>()
    /**
     * Receives the nine localized category labels built in init.
     */
    val hashTagList = MutableLiveData<List<String>>()
    /**
     * Each entry is one gradient, written as hex colors separated by commas, with either two or
     * three stops.
     */
    val gradientList = MutableLiveData<List<String>>()

    init {
        // viewModelScope dispatches on the main thread, which is why this block can assign value
        // directly instead of calling postValue.
        viewModelScope.launch {
            // Labels are added in a fixed order, so index 0 is the abstract label and index 8 is
            // the minimalist label; each one is resolved through getLocalizedString with the given
            // context.
            val catList = ArrayList<String>().apply {
                add(getLocalizedString(R.string.abstract_, context))
                add(getLocalizedString(R.string.nature, context))
                add(getLocalizedString(R.string.geometric, context))
                add(getLocalizedString(R.string.vintage, context))
                add(getLocalizedString(R.string.neon, context))
                add(getLocalizedString(R.string.textures, context))
                add(getLocalizedString(R.string.watercolor, context))
                add(getLocalizedString(R.string.gradient, context))
                add(getLocalizedString(R.string.minimalist, context))
            }

            hashTagList.value = catList

            val previewColors = ArrayList<Int>()
            // getIntArray returns a primitive IntArray. toCollection boxes it into an
            // ArrayList<Int> to match the List<Int> LiveData type, and addAll then copies those
            // elements into previewColors, which is the list that gets published.
            val colorArray = context.resources.getIntArray(R.array.preview_color)
            val boxedColors = colorArray.toCollection(ArrayList<Int>())
            previewColors.addAll(boxedColors)
            colorList.value = previewColors

            // 43 entries in total: three added one at a time, then ten groups of four. Splitting
            // an entry on commas gives its stops, so "#2E3192,#1BFFFF" yields two and
            // "#FF9933,#FFFFFF,#008000" yields three.
            gradientList.value = arrayListOf<String>().apply {
                add("#2E3192,#1BFFFF")
                add("#D4145A,#FBB03B")
                add("#009245,#FCEE21")
                addAll(
                    listOf(
                        "#662D8C,#ED1E79",
                        "#EE9CA7,#FFDDE1",
                        "#614385,#516395",
                        "#02AABD,#00CDAC"
                    )
                )
                addAll(
                    listOf(
                        "#FF512F,#DD2476",
                        "#FF5F6D,#FFC371",
                        "#BFF098,#6FD6FF",
                        "#4E65FF,#92EFFD"
                    )
                )
                // Hex digits appear in both cases here, as in "#E4EfE9" and the "#6a11cb" entry
                // below, so any parser of these strings must accept mixed case.
                addAll(
                    listOf(
                        "#A9F1DF,#FFBBBB",
                        "#93A5CF,#E4EfE9",
                        "#09203F,#537895",
                        "#FFECD2,#FCB69F"
                    )
                )
                addAll(
                    listOf(
                        "#6a11cb,#2575fc",
                        "#11998E,#38EF7D",
                        "#C6EA8D,#FE90AF",
                        "#EA8D8D,#A890FE"
                    )
                )
                addAll(
                    listOf(
                        "#D8B5FF,#1EAE98",
                        "#FF61D2,#FE9090",
                        "#FDC928,#FFFFFF",
                        "#D5B33E,#CB403C"
                    )
                )
                addAll(
                    listOf(
                        "#D5B33E,#5E8915",
                        "#56DC3E,#EB6561",
                        "#2478FF,#E8F2FF",
                        "#131CCF,#BC00E5"
                    )
                )
                addAll(
                    listOf(
                        "#DF15AF,#5F236C",
                        "#3FF65E,#A3FFA7",
                        "#27B7F5,#D43F49",
                        "#242016,#EBECE8"
                    )
                )
                // The last entry in this group has three stops, with the same color at both ends.
                addAll(
                    listOf(
                        "#F90062,#B5992E",
                        "#48DC3E,#EE7017",
                        "#2C2C2C,#E7E7E7",
                        "#D9B23B,#FEEDA5,#D9B23B"
                    )
                )
                addAll(
                    listOf(
                        "#3B2666,#B778EC",
                        "#B99AE2,#F97392,#FEE4AC",
                        "#D64155,#89226B",
                        "#87CCD0,#6C49DB"
                    )
                )
                // Two of the four entries in this group have three stops; the group's list is
                // appended last, so these entries occupy indexes 39 to 42.
                addAll(
                    listOf(
                        "#CF2B00,#EEED36,#CF2B00",
                        "#F26DF6,#1C94FF",
                        "#FF9933,#FFFFFF,#008000",
                        "#FD8A00,#0B6D28"
                    )
                )
            }
        }
    }
}
