// Stand-in for the Pixabay stock photo search API (no network here): an in-process catalogue of
// local images read from assets/pixabay/catalogue.json. A hit matches when its tags contain the
// query (case-insensitive); an empty query matches every entry. Image URLs point at the bundled
// files (file:///android_asset/pixabay/...), so Glide loads them locally. A catalogue that
// cannot be read fails as a failed request would.
package com.tools.text.curvetextonphoto.pixabay

import android.content.Context
import com.tools.text.curvetextonphoto.pixabay.model.Hit
import com.tools.text.curvetextonphoto.pixabay.model.PixabayResponse
import org.json.JSONArray
import java.io.IOException

object PixabayApi {
    private const val CATALOGUE = "pixabay/catalogue.json"
    private const val ASSET_URL = "file:///android_asset/pixabay/"

    @Throws(IOException::class)
    fun search(context: Context, query: String, page: Int, perPage: Int): PixabayResponse {
        val q = query.trim()
        val text = context.assets.open(CATALOGUE).bufferedReader().use { it.readText() }
        val entries = JSONArray(text)
        val matches = ArrayList<Hit>()
        for (i in 0 until entries.length()) {
            val entry = entries.getJSONObject(i)
            val tags = entry.getString("tags")
            if (q.isNotEmpty() && !tags.contains(q, ignoreCase = true)) continue
            val url = ASSET_URL + entry.getString("file")
            matches.add(Hit(entry.getLong("id"), tags, url, url, url))
        }
        val from = ((page.coerceAtLeast(1) - 1) * perPage).coerceAtMost(matches.size)
        val to = (from + perPage).coerceAtMost(matches.size)
        return PixabayResponse(matches.size, matches.size, matches.subList(from, to).toList())
    }
}
