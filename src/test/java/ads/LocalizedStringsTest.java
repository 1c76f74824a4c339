package ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** The SDK screens' texts: the device language's set, English for what it does not set. */
@RunWith(RobolectricTestRunner.class)
public class LocalizedStringsTest {

    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
        CalldoradoApplication.getInstance(RuntimeEnvironment.getApplication()).getConfigs().getUiConfig()
                .setLanguageOverride(null);
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void translatedDeviceGetsItsTextsInTheFieldsTheScreensReadAndEnglishForTheRest() {
        Context context = RuntimeEnvironment.getApplication();
        LocalizedStrings.StringSet texts = LocalizedStrings.forDeviceLocale(context);
        assertEquals("Écrire un message personnel", texts.writePersonalMessage);
        assertEquals("Enregistrer", texts.saveLabel);
        assertEquals("Désolé(e), je ne peux pas parler maintenant.", texts.cantTalkNow);
        assertEquals("Add to contacts", texts.addToContacts);
        Locale.setDefault(new Locale("es", "MX"));
        assertEquals("Crear nuevo recordatorio", LocalizedStrings.forDeviceLocale(context).createReminder);
        Locale.setDefault(new Locale("da", "DK"));
        assertEquals("Søg på Google", LocalizedStrings.forDeviceLocale(context).searchOnGoogle);
    }

    @Test
    @Config(qualifiers = "cs-rCZ")
    public void languageWithoutTranslationsGetsEnglish() {
        LocalizedStrings.StringSet texts = LocalizedStrings.forDeviceLocale(RuntimeEnvironment.getApplication());
        assertEquals(CzechStrings.class, texts.getClass());
        assertEquals("Write personal message", texts.writePersonalMessage);
        assertEquals("Save", texts.saveLabel);
    }

    @Test
    public void chineseSpanishAndPortugueseGoToTheirRegionalSets() {
        Context context = RuntimeEnvironment.getApplication();
        Object[][] cases = {
                {"zh", "TW", ChineseTraditionalStrings.class}, {"zh", "HK", ChineseSimplifiedStrings.class},
                {"es", "ES", SpanishSpainStrings.class}, {"es", "MX", SpanishLatinAmericaStrings.class},
                {"pt", "PT", PortuguesePortugalStrings.class}, {"pt", "BR", BrazilianPortugueseStrings.class},
        };
        for (Object[] c : cases) {
            Locale.setDefault(new Locale((String) c[0], (String) c[1]));
            assertEquals(c[0] + "-" + c[1], c[2], LocalizedStrings.forDeviceLocale(context).getClass());
        }
        assertEquals("Salvar", LocalizedStrings.forDeviceLocale(context).saveLabel);

        // A configured language has no country, so a configured "zh" is Simplified even in Taiwan.
        Locale.setDefault(new Locale("zh", "TW"));
        CalldoradoApplication.getInstance(context).getConfigs().getUiConfig().setLanguageOverride("zh");
        assertEquals(ChineseSimplifiedStrings.class, LocalizedStrings.forDeviceLocale(context).getClass());
    }
}
