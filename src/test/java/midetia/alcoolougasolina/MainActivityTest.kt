/*
 * Checks the price comparison on the main screen. Typed digits are formatted as prices, the
 * winner's label and colour are shown, and an empty price hides the result. The raw digits are
 * stored and then restored by a newly built activity.
 */
package midetia.alcoolougasolina

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Reads the text shown by the TextView with the given id.
     */
    private fun Activity.texto(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun comparaOsPrecosEGuardaOsDigitos() {
        var activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val resultado = activity.requireViewById<TextView>(R.id.tv_resultado)
        assertEquals("5", activity.texto(R.id.et_val_alcool))
        assertEquals("GASOLINA", resultado.text.toString())

        activity.requireViewById<TextView>(R.id.et_val_alcool).setText("3,899")
        assertEquals("3,899", activity.texto(R.id.et_val_alcool))
        // Plain digits are shown as a price with two decimals: "389" becomes "3,89", while a text
        // that already holds a comma stays as set.
        activity.requireViewById<TextView>(R.id.et_val_alcool).setText("389")
        assertEquals("3,89", activity.texto(R.id.et_val_alcool))
        assertEquals("ÁLCOOL", resultado.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.alcoolColor), resultado.currentTextColor)
        assertEquals("O álcool está 55%. do preço da gasolina", activity.texto(R.id.tv_porcentagem))

        val gasolina = activity.requireViewById<TextView>(R.id.et_val_gasolina)
        gasolina.setText("6,499")
        assertEquals("6,499", activity.texto(R.id.et_val_gasolina))
        // An empty gasoline price hides both the result block and the label; typing a price shows
        // them again.
        gasolina.setText("")
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.ll_resultado).visibility)
        assertEquals(View.GONE, resultado.visibility)
        gasolina.setText("649")
        assertEquals(View.VISIBLE, resultado.visibility)

        // Waits for the typed prices to be stored before reading the preferences.
        Thread.sleep(500)
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // The stored values are the raw digit strings, not the formatted text.
        assertEquals("389", preferences.getString("ValoBaseAlcool", null))
        assertEquals("649", preferences.getString("ValoBaseGasolina", null))
        // A newly built activity restores the stored digits and shows them formatted.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("3,89", activity.texto(R.id.et_val_alcool))
        assertEquals("6,49", activity.texto(R.id.et_val_gasolina))

        activity.requireViewById<TextView>(R.id.et_val_alcool).setText("5,81")
        activity.requireViewById<TextView>(R.id.et_val_gasolina).setText("8,30")
        // 5,81 is exactly 70% of 8,30, and at that ratio the text reports a zero saving with
        // alcohol.
        assertEquals("Economia de R$0,000 a cada R$50,000 abastecidos com Álcool.", activity.texto(R.id.tv_economia))
    }
}
