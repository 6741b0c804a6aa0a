/*
 * Lists the entries of `languages` in a RecyclerView. Each row shows a flag, a name and a mark on
 * the row whose code equals languageCode. onCreate seeds that field from the locale manager, and a
 * row tap rewrites it, so the adapter and the Done handler share it as the one current choice. A
 * native ad fills mFLAd, either from an already loaded nativeAdSecond or through a fresh request.
 */
package com.tools.text.curvetextonphoto.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ads.NativeAds
import app.actions.LanguageAdHideAction
import app.actions.LanguageAdLoadAction
import app.actions.LanguageAdShowAction
import app.actions.LanguageAdVisibilityAction
import app.actions.ViewClickListener
import app.databinding.ActivityLanguageBinding
import app.model.LanguageItem
import app.ui.LanguageDiffCallback
import app.ui.languages
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R

/** Language list: the tapped language is marked, Done saves and applies it. */
class LanguageActivity : AdsActivity() {

    lateinit var binding: ActivityLanguageBinding
    /**
     * This is the current choice, read by every bind and rewritten by row taps. "en" holds only
     * until onCreate reads the stored language.
     */
    var languageCode = "en"

    inner class LanguageAdapter : ListAdapter<LanguageItem, LanguageAdapter.Holder>(LanguageDiffCallback()) {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val ivFlag: ImageView = view.findViewById(R.id.ivFlag)
            val tvLanguage: TextView = view.findViewById(R.id.tvLanguage)
            val ivSelected: ImageView = view.findViewById(R.id.ivSelected)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            holder.ivFlag.setImageResource(item.flag)
            holder.tvLanguage.text = item.name
            // INVISIBLE rather than GONE keeps the mark's space in every row, so names stay
            // aligned whether or not a row is marked.
            holder.ivSelected.visibility = if (item.code == languageCode) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                languageCode = item.code
                // The previously marked row is not tracked, so every row is rebound. That clears
                // the old mark and draws the new one in one pass.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to "en" both when there is no locale manager and when it returns null.
        languageCode = MyApplication.localeManager?.getLanguage() ?: "en"
        binding.mRVLanguage.adapter = LanguageAdapter().apply { submitList(languages) }
        binding.mTVDone.setOnClickListener(ViewClickListener(0, this))

        // Only a stored true enables the ad. A missing locale manager gives null, which compares
        // as false.
        val enabled = MyApplication.localeManager?.getNativeLanguage() == true
        // An ad already held in nativeAdSecond is shown without a new request. Otherwise one is
        // requested with the language_native unit id.
        if (nativeAdSecond != null) {
            NativeAds.loadOfflineNativeAd(
                this, binding.mFLAd, R.layout.native_ad_for_language, enabled, nativeAdSecond,
                LanguageAdShowAction(this), LanguageAdHideAction(this)
            )
        } else {
            NativeAds.loadNativeAd(
                this, binding.mFLAd, R.layout.native_ad_for_language, getString(R.string.language_native), enabled,
                LanguageAdLoadAction(this), LanguageAdVisibilityAction(this), {}
            )
        }
    }
}
