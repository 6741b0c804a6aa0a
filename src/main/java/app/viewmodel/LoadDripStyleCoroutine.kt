package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDripStyleCoroutine (private val viewModel: EditorViewModel) {

    /**
     * Posts asset URIs: drip style images to mutableStyles, then background images to mutableBackgrounds.
     */
    suspend fun load() {
        // Drip style images, then drip background images
        withContext(Dispatchers.IO) {
            // A new list is made on each call, so calling load again posts a fresh list with the
            // same contents instead of adding to an earlier one.
            val stylesList = mutableListOf<String>()

            stylesList.add("file:///android_asset/drip/style/drip_1.webp")
            stylesList.add("file:///android_asset/drip/style/drip_2.webp")
            stylesList.add("file:///android_asset/drip/style/drip_3.webp")
            stylesList.add("file:///android_asset/drip/style/drip_4.webp")
            // add and addAll both append at the end, so this batch keeps the order from drip_1
            // through drip_10.
            stylesList.addAll(
                listOf(
                    "file:///android_asset/drip/style/drip_5.webp",
                    "file:///android_asset/drip/style/drip_6.webp",
                    "file:///android_asset/drip/style/drip_7.webp",
                    "file:///android_asset/drip/style/drip_8.webp",
                )
            )
            stylesList.add("file:///android_asset/drip/style/drip_9.webp")
            stylesList.add("file:///android_asset/drip/style/drip_10.webp")

            // mutableStyles holds image URIs, drip_1 to drip_10, so index i maps to
            // drip_(i+1).
            viewModel.mutableStyles.postValue(stylesList)
        }

        // The two blocks run in sequence, so mutableStyles is always posted before mutableBackgrounds.
        withContext(Dispatchers.IO) {
            // Index 0 holds the empty string and indices 1 to 20 hold background_1 to
            // background_20, which gives 21 entries in all.
            val backgroundsList = mutableListOf<String>()

            // This entry shifts every file by one, so background_k sits at index k, while the
            // style list has drip_(i+1) at index i. Code that indexes both lists must keep these
            // two offsets apart.
            backgroundsList.add("")
            backgroundsList.add("file:///android_asset/drip/background/background_1.webp")
            backgroundsList.add("file:///android_asset/drip/background/background_2.webp")
            backgroundsList.add("file:///android_asset/drip/background/background_3.webp")
            backgroundsList.addAll(
                listOf(
                    "file:///android_asset/drip/background/background_4.webp",
                    "file:///android_asset/drip/background/background_5.webp",
                    "file:///android_asset/drip/background/background_6.webp",
                    "file:///android_asset/drip/background/background_7.webp",

                    )
            )
            backgroundsList.addAll(
                listOf(
                    "file:///android_asset/drip/background/background_8.webp",
                    "file:///android_asset/drip/background/background_9.webp",
                    "file:///android_asset/drip/background/background_10.webp",
                    "file:///android_asset/drip/background/background_11.webp"
                )
            )
            backgroundsList.addAll(
                listOf(
                    "file:///android_asset/drip/background/background_12.webp",
                    "file:///android_asset/drip/background/background_13.webp",
                    "file:///android_asset/drip/background/background_14.webp",
                    "file:///android_asset/drip/background/background_15.webp"
                )
            )
            backgroundsList.addAll(
                listOf(
                    "file:///android_asset/drip/background/background_16.webp",
                    "file:///android_asset/drip/background/background_17.webp",
                    "file:///android_asset/drip/background/background_18.webp",
                    "file:///android_asset/drip/background/background_19.webp"
                )
            )

            backgroundsList.add("file:///android_asset/drip/background/background_20.webp")




            // postValue may be called from this IO thread; LiveData then sets the value on the
            // main thread.
            viewModel.mutableBackgrounds.postValue(backgroundsList)
        }

    }
}
