/*
 * Checks the Utils currency and date helpers under a fixed locale or time zone. Each test changes
 * the JVM default, and restaura puts back the values captured at construction, so later tests are
 * unaffected.
 */
package midetia.alcoolougasolina

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

class UtilsTest {
    /**
     * JUnit builds a new instance for each test, so these hold the defaults in force before that
     * test.
     */
    private val locale = Locale.getDefault()
    private val timeZone = TimeZone.getDefault()

    @After
    fun restaura() {
        Locale.setDefault(locale)
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun converteMoeda() {
        Locale.setDefault(Locale("pt", "BR"))
        assertEquals(1234.56, Utils.moedaToDouble("R$ 1.234,56"), 0.0)
        // The pt-BR format puts a non-breaking space after R$.
        assertEquals("R$\u00a01.234,56", Utils.formataDoubleEmMoeda(1234.56))
        assertEquals("1234.56", Utils.removerFormatacaoMoeda("R$ 1.234,56"))
        // A currency symbol with no digits gives "0".
        assertEquals("0", Utils.removerFormatacaoMoeda("R$ "))
        Locale.setDefault(Locale.US)
        assertEquals("1234.56", Utils.removerFormatacaoMoeda("$1,234.56"))
    }

    @Test
    fun formataDatas() {
        // UTC keeps the expected times independent of the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val instante = 1709651049000L // 2024-03-05 15:04:09 UTC
        assertEquals("05/03/2024 - 15:04:09", Utils.converterMilliSecondsToData(instante))
        assertEquals("15:04:09", Utils.converterMilliSecondsToHora(instante))
        assertEquals("05/03/2024", Utils.converterMilliSecondsToDataFormate(instante))
    }
}
