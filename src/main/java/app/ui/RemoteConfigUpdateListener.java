/*
 * Runs when a remote config fetch finishes and copies the ads settings held under "curve_ads_data"
 * into shared preferences. The value comes from the active storage, whose registered update
 * listeners are each handed to the handler's executor, or failing that from the default storage;
 * if neither has it, a warning is logged and nothing is written. The JSON text is parsed and all
 * eighteen booleans and three ints are read before the first write, so a missing or mistyped key
 * stops the whole copy. Each value is then saved under an upper-case key through
 * MyApplication.localeManager when that is set.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;

import com.tools.text.curvetextonphoto.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import configapi.RemoteConfig;
import configcore.ConfigHandler;
import configlisteners.ConfigUpdateListener;
import fetch.FetchCompleteListener;
import fetch.FetchTask;
import prefs.AppConfig;

public final class RemoteConfigUpdateListener implements FetchCompleteListener {
    /**
     * Its config handler supplies the active and default storage read on every completion.
     */
    public final RemoteConfig remoteConfig;

    public RemoteConfigUpdateListener(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(FetchTask task) {
        try {
            String adsData;
            // Success only changes logging; the stored values are read either way, so a failed
            // fetch still copies whatever the storage already holds.
            if (task.isSuccessful()) {
                Log.d("TAG", "Config params updated: " + task.getResult());
            }
            // Active value first (notifying the config listeners), then the default value.
            ConfigHandler configHandler = this.remoteConfig.configHandler;
            com.google.firebase.remoteconfig.internal.b_2 container = configHandler.activeStorage.getContainer();
            // A null container or a JSONException for a missing key both leave adsData null, which
            // selects the default-storage branch below.
            if (container != null) {
                try {
                    adsData = container.b.getString("curve_ads_data");
                } catch (JSONException e) {
                    adsData = null;
                }
            } else {
                adsData = null;
            }
            if (adsData != null) {
                // The container is fetched a second time; if that returns null the listeners are
                // skipped, but the preferences are still written.
                com.google.firebase.remoteconfig.internal.b_2 activeContainer = configHandler.activeStorage.getContainer();
                if (activeContainer != null) {
                    // Iteration happens under the lock of the listener collection, and each
                    // listener is handed to the handler's executor together with the key and the
                    // active container rather than called here.
                    synchronized (configHandler.listeners) {
                        for (ConfigUpdateListener listener : configHandler.listeners) {
                            configHandler.executor.execute(
                                    new androidx.fragment.app.l_2(2, listener, "curve_ads_data", activeContainer));
                        }
                    }
                }
            } else {
                // Reached only when the active storage lacks the key; this path notifies no
                // listeners.
                com.google.firebase.remoteconfig.internal.b_2 defaultContainer = configHandler.defaultStorage.getContainer();
                String defaultValue = null;
                if (defaultContainer != null) {
                    try {
                        // A JSONException here is swallowed, leaving defaultValue null and leading
                        // to the warning below.
                        defaultValue = defaultContainer.b.getString("curve_ads_data");
                    } catch (JSONException e) {
                    }
                }
                if (defaultValue != null) {
                    adsData = defaultValue;
                } else {
                    // The message reads: No value of type 'String' exists for parameter key
                    // 'curve_ads_data'.
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", "curve_ads_data"));
                    // Nothing to copy: the stored preferences stay as they are.
                    return;
                }
            }
            // Text that is not a JSON object throws JSONException here, which is rethrown below
            // before any preference has been written.
            JSONObject adsConfig = new JSONObject(adsData);
            // getBoolean throws for a missing key or for a value that is neither a boolean nor the
            // string true or false, so for example 1 or "yes" fails the whole copy.
            boolean nativeLanguage = adsConfig.getBoolean("native_language");
            boolean nativeIntro = adsConfig.getBoolean("native_intro");
            boolean nativeHome = adsConfig.getBoolean("native_home");
            boolean bannerPreview = adsConfig.getBoolean("banner_preview");
            boolean bannerQuotes = adsConfig.getBoolean("banner_quotes");
            boolean bannerEditor = adsConfig.getBoolean("banner_editor");
            boolean bannerShare = adsConfig.getBoolean("banner_share");
            boolean bannerToolsEdit = adsConfig.getBoolean("banner_tools_edit");
            boolean bannerSettings = adsConfig.getBoolean("banner_settings");
            boolean interstitialIntro = adsConfig.getBoolean("interstitial_intro");
            boolean interstitialSave = adsConfig.getBoolean("interstitial_save");
            boolean interstitialCrop = adsConfig.getBoolean("interstitial_crop");
            // The payload key interstitl_discard is stored as INTERSTITL_DISCARD; both spellings
            // must match the payload and the code that reads the preference.
            boolean interstitialDiscard = adsConfig.getBoolean("interstitl_discard");
            boolean interstitialColorPicker = adsConfig.getBoolean("interstitial_color_picker");
            boolean interstitialLanguage = adsConfig.getBoolean("interstitial_language");
            // The rewared_ payload keys likewise map to REWARED_ preference keys.
            boolean rewardedShapes = adsConfig.getBoolean("rewared_shapes");
            boolean rewardedFonts = adsConfig.getBoolean("rewared_fonts");
            boolean rewardedFilters = adsConfig.getBoolean("rewared_filters");
            // getInt takes a number or numeric string and drops any fraction, so 2.9 is saved as
            // 2; other values throw.
            int interCropCount = adsConfig.getInt("inter_crop_count");
            int interLanguageCount = adsConfig.getInt("inter_language_count");
            int interColorPicker = adsConfig.getInt("inter_color_picker");
            // localeManager is read again before each write; when it is null that value is skipped
            // without error, so a null manager leaves every preference as it was.
            AppConfig appConfig = MyApplication.localeManager;
            if (appConfig != null) {
                SharedPreferences.Editor editor = appConfig.editor;
                editor.putBoolean("NATIVE_LANGUAGE", nativeLanguage);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so readers in this process see the new value immediately.
                editor.apply();
            }
            AppConfig appConfig2 = MyApplication.localeManager;
            if (appConfig2 != null) {
                SharedPreferences.Editor editor2 = appConfig2.editor;
                editor2.putBoolean("NATIVE_INTRO", nativeIntro);
                editor2.apply();
            }
            AppConfig appConfig3 = MyApplication.localeManager;
            if (appConfig3 != null) {
                SharedPreferences.Editor editor3 = appConfig3.editor;
                editor3.putBoolean("NATIVE_HOME", nativeHome);
                editor3.apply();
            }
            AppConfig appConfig4 = MyApplication.localeManager;
            if (appConfig4 != null) {
                SharedPreferences.Editor editor4 = appConfig4.editor;
                // Banner flags follow the native flags; each key is written independently, so
                // their order has no effect on the result.
                editor4.putBoolean("BANNER_PREVIEW", bannerPreview);
                editor4.apply();
            }
            AppConfig appConfig5 = MyApplication.localeManager;
            if (appConfig5 != null) {
                SharedPreferences.Editor editor5 = appConfig5.editor;
                editor5.putBoolean("BANNER_QUOTES", bannerQuotes);
                editor5.apply();
            }
            AppConfig appConfig6 = MyApplication.localeManager;
            if (appConfig6 != null) {
                SharedPreferences.Editor editor6 = appConfig6.editor;
                editor6.putBoolean("BANNER_EDITOR", bannerEditor);
                editor6.apply();
            }
            AppConfig appConfig7 = MyApplication.localeManager;
            if (appConfig7 != null) {
                SharedPreferences.Editor editor7 = appConfig7.editor;
                editor7.putBoolean("BANNER_SHARE", bannerShare);
                editor7.apply();
            }
            AppConfig appConfig8 = MyApplication.localeManager;
            if (appConfig8 != null) {
                SharedPreferences.Editor editor8 = appConfig8.editor;
                editor8.putBoolean("BANNER_TOOLS_EDIT", bannerToolsEdit);
                editor8.apply();
            }
            AppConfig appConfig9 = MyApplication.localeManager;
            if (appConfig9 != null) {
                SharedPreferences.Editor editor9 = appConfig9.editor;
                editor9.putBoolean("BANNER_SETTINGS", bannerSettings);
                editor9.apply();
            }
            AppConfig appConfig10 = MyApplication.localeManager;
            if (appConfig10 != null) {
                SharedPreferences.Editor editor10 = appConfig10.editor;
                // From here the interstitial flags are written, still one put and one apply per
                // key.
                editor10.putBoolean("INTERSTITIAL_INTRO", interstitialIntro);
                editor10.apply();
            }
            AppConfig appConfig11 = MyApplication.localeManager;
            if (appConfig11 != null) {
                SharedPreferences.Editor editor11 = appConfig11.editor;
                editor11.putBoolean("INTERSTITIAL_SAVE", interstitialSave);
                editor11.apply();
            }
            AppConfig appConfig12 = MyApplication.localeManager;
            if (appConfig12 != null) {
                SharedPreferences.Editor editor12 = appConfig12.editor;
                editor12.putBoolean("INTERSTITIAL_CROP", interstitialCrop);
                editor12.apply();
            }
            AppConfig appConfig13 = MyApplication.localeManager;
            if (appConfig13 != null) {
                SharedPreferences.Editor editor13 = appConfig13.editor;
                editor13.putBoolean("INTERSTITL_DISCARD", interstitialDiscard);
                editor13.apply();
            }
            AppConfig appConfig14 = MyApplication.localeManager;
            if (appConfig14 != null) {
                SharedPreferences.Editor editor14 = appConfig14.editor;
                editor14.putBoolean("INTERSTITIAL_COLOR_PICKER", interstitialColorPicker);
                editor14.apply();
            }
            AppConfig appConfig15 = MyApplication.localeManager;
            if (appConfig15 != null) {
                SharedPreferences.Editor editor15 = appConfig15.editor;
                editor15.putBoolean("INTERSTITIAL_LANGUAGE", interstitialLanguage);
                editor15.apply();
            }
            AppConfig appConfig16 = MyApplication.localeManager;
            if (appConfig16 != null) {
                SharedPreferences.Editor editor16 = appConfig16.editor;
                // Rewarded flags come last among the booleans.
                editor16.putBoolean("REWARED_SHAPES", rewardedShapes);
                editor16.apply();
            }
            AppConfig appConfig17 = MyApplication.localeManager;
            if (appConfig17 != null) {
                SharedPreferences.Editor editor17 = appConfig17.editor;
                editor17.putBoolean("REWARED_FONTS", rewardedFonts);
                editor17.apply();
            }
            AppConfig appConfig18 = MyApplication.localeManager;
            if (appConfig18 != null) {
                SharedPreferences.Editor editor18 = appConfig18.editor;
                editor18.putBoolean("REWARED_FILTERS", rewardedFilters);
                editor18.apply();
            }
            AppConfig appConfig19 = MyApplication.localeManager;
            if (appConfig19 != null) {
                SharedPreferences.Editor editor19 = appConfig19.editor;
                // The three counts are stored with putInt, so readers must fetch them with getInt;
                // getBoolean or getString on these keys throws ClassCastException.
                editor19.putInt("INTER_CROP_COUNT", interCropCount);
                editor19.apply();
            }
            AppConfig appConfig20 = MyApplication.localeManager;
            if (appConfig20 != null) {
                SharedPreferences.Editor editor20 = appConfig20.editor;
                editor20.putInt("INTER_LANGUAGE_COUNT", interLanguageCount);
                editor20.apply();
            }
            AppConfig appConfig21 = MyApplication.localeManager;
            if (appConfig21 != null) {
                SharedPreferences.Editor editor21 = appConfig21.editor;
                // This is the last write; reaching it means every payload value has been stored
                // whenever localeManager was set.
                editor21.putInt("INTER_COLOR_PICKER", interColorPicker);
                editor21.apply();
            }
        } catch (JSONException e) {
            // sneakyThrow always throws, so the JSONException escapes onComplete unwrapped; the
            // throw keyword only tells the compiler the method ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchecked, since the listener method cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as is;
        // at the call site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
