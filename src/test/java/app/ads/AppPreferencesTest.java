/*
 * Checks that AppPreferences reports its defaults on a fresh store, and that each value a setter
 * writes can be read back by a second instance built on the same Context. That shows the values
 * persist beyond the object that wrote them.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    @Test
    public void gettersGiveDefaultsThenWhatSettersStored() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(context);
        // Robolectric gives each test a fresh application, so these values are the defaults and
        // not leftovers from another test.
        assertFalse(prefs.getConsent());
        assertEquals(13, prefs.getLangIndex());
        assertTrue(prefs.getAutoPlayAudio());
        assertEquals("1", prefs.getShowBanner());
        assertNull(prefs.getFavorite());
        assertNull(prefs.getLang());

        prefs.setConsent(true);
        // getShowBanner has no matching setter call here, so it is checked only for its default.
        prefs.setLangIndex(4);
        prefs.setAutoPlayAudio(false);
        prefs.setFavorite("7,9");
        prefs.setLang("uk");

        // A new instance must read back what the first one wrote.
        AppPreferences reread = new AppPreferences(context);
        assertTrue(reread.getConsent());
        assertEquals(4, reread.getLangIndex());
        assertFalse(reread.getAutoPlayAudio());
        assertEquals("7,9", reread.getFavorite());
        assertEquals("uk", reread.getLang());
    }
}
