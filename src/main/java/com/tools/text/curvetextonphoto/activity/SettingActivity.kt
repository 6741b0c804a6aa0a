/*
 * Settings screen. It paints a gradient on its title, loads a settings banner when the
 * BANNER_SETTINGS preference allows it, and wires the rate, share, language and update rows to
 * their actions.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.actions.SettingRateClick
import app.actions.SettingShareClick
import app.databinding.SettingsBinding
import app.ui.buildMarketIntent
import app.ui.createGradientShader
import app.ui.setClickAction
import android.content.ActivityNotFoundException
import ads.AdsInformation
import androidx.datastore.preferences.protobuf.SettingsBannerCallback
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import p5.g_2

/** The settings screen as an activity (the home tab shows SettingsFragment instead). */
class SettingActivity : AppCompatActivity() {

    lateinit var binding: SettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        binding.textView5.paint.shader = createGradientShader(binding.textView5)
        // Redraws the title so the newly set shader takes effect.
        binding.textView5.invalidate()
        AdsInformation().loadBanner(this,
            binding.adContainer,
            binding.shimmerContainer,
            binding.adDivider,
            null,
            getString(R.string.settingscreen_banner),
            g_2.j,
            MyApplication.localeManager?.prefs?.getBoolean("BANNER_SETTINGS", true) == true,
            SettingsBannerCallback())
        setClickAction(binding.mCLRate, SettingRateClick(this))
        setClickAction(binding.mCLShare, SettingShareClick(this))
        setClickAction(binding.mCLLanguage) { startActivity(Intent(this, LanguageActivity::class.java)) }
        setClickAction(binding.mCLUpdate) {
            try {
                // The store-app link is tried first. If no activity handles it, startActivity
                // throws ActivityNotFoundException and the https store page opens instead.
                startActivity(buildMarketIntent(this, "market://details"))
            } catch (e: ActivityNotFoundException) {
                startActivity(buildMarketIntent(this, "https://play.google.com/store/apps/details"))
            }
        }
    }
}
