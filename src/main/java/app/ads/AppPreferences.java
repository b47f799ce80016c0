/*
 * Wraps the app's default SharedPreferences, reading and writing a few settings under keys that
 * share one prefix. Each setter writes through the single editor created in the constructor and
 * commits synchronously, so the value is stored before the setter returns. When nothing is stored,
 * the getters return "1" for banner, false for consent, null for favorite and lang, 13 for the
 * language index and true for auto-play.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {
    /**
     * Prepended to every key, which keeps these entries apart from other keys in the same shared
     * preferences file.
     */
    private final String keyPrefix = "language.master.ukrainian:";

    private final String favoriteKey = keyPrefix + "favorite";
    private final String autoPlayAudioKey = keyPrefix + "auto_play_audio";
    private final String showSplashKey = keyPrefix + "showsplash";
    private final String showBannerKey = keyPrefix + "showbanner";
    private final String appVersionKey = keyPrefix + "appversion";
    private final String langKey = keyPrefix + "lang";
    private final String langIndexKey = keyPrefix + "langindex";
    private final String consentKey = keyPrefix + "consent";
    private final String showConsentKey = keyPrefix + "showconsent";
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is reused by all the setters, and each setter commits right after its put.
        this.editor = prefs.edit();
    }

    public String getShowBanner() {
        return prefs.getString(showBannerKey, "1");
    }

    public boolean getConsent() {
        return prefs.getBoolean(consentKey, false);
    }

    public String getFavorite() {
        return prefs.getString(favoriteKey, null);
    }

    public String getLang() {
        return prefs.getString(langKey, null);
    }

    public int getLangIndex() {
        // Returns 13 when no index has been stored yet.
        return prefs.getInt(langIndexKey, 13);
    }

    public boolean getAutoPlayAudio() {
        return prefs.getBoolean(autoPlayAudioKey, true);
    }

    public void setConsent(boolean consent) {
        editor.putBoolean(consentKey, consent);
        // commit() writes to storage synchronously on the calling thread.
        editor.commit();
    }

    public void setFavorite(String favorite) {
        editor.putString(favoriteKey, favorite);
        editor.commit();
    }

    public void setLang(String lang) {
        editor.putString(langKey, lang);
        editor.commit();
    }

    public void setLangIndex(int index) {
        editor.putInt(langIndexKey, index);
        editor.commit();
    }

    public void setAutoPlayAudio(boolean playAudio) {
        editor.putBoolean(autoPlayAudioKey, playAudio);
        editor.commit();
    }
}
