/*
 * Checks the settings screen. The text and the icon on the main screen both open Configurar, and
 * the form shows the default yields and base amount. Edits are stored while the user types. After
 * saving, the resumed main screen shows the new alcohol-to-gasoline ratio.
 */
package midetia.alcoolougasolina

import android.preference.PreferenceManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigurarTest {

    @Test
    fun configuraORendimentoERecalcula() {
        val principal = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = principal.get()
        main.requireViewById<TextView>(R.id.tv_configurar).performClick()
        assertEquals(Configurar::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The icon leads to the same screen, and its intent is the one used to build Configurar
        // below.
        main.requireViewById<TextView>(R.id.iv_configurar).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Configurar::class.java.name, intent.component!!.className)

        val configurar = Robolectric.buildActivity(Configurar::class.java, intent).setup().get()
        val alcool = configurar.requireViewById<TextView>(R.id.et_val_alcool)
        assertEquals("7", alcool.text.toString())
        assertEquals("10", configurar.requireViewById<TextView>(R.id.et_val_gasolina).text.toString())
        assertEquals("50.00", configurar.requireViewById<TextView>(R.id.et_val_base).text.toString())
        alcool.setText("8,5")
        // A comma typed as the decimal separator is shown as a dot.
        assertEquals("8.5", alcool.text.toString())
        // A lone comma and an empty base field do not overwrite storage: alcohol keeps "8.5" and
        // the base key stays absent.
        alcool.setText(",")
        configurar.requireViewById<TextView>(R.id.et_val_base).setText("")
        // Waits for the stored values to be written before reading the preferences.
        Thread.sleep(500)
        val preferences = PreferenceManager.getDefaultSharedPreferences(main)
        assertEquals("8.5", preferences.getString("ValorKMAlcool", null))
        assertFalse(preferences.contains("ValorBaseAbastecimento"))

        configurar.requireViewById<TextView>(R.id.btn_salvar).performClick()
        assertTrue(configurar.isFinishing)
        // Pausing and resuming makes MainActivity read the saved yields again: 8.5 against 10
        // gives 85%.
        principal.pause().resume()
        assertEquals("O rendimento do álcool no seu veículo em relação a gasolina é de 85%.",
            main.requireViewById<TextView>(R.id.tv_eficiencia).text.toString())
    }
}
