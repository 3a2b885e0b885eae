/*
 * Singleton helpers that format numbers and timestamps as text, parse currency strings back to
 * Double, hide the soft keyboard, and keep an open counter and a rating flag in SharedPreferences.
 */
package midetia.alcoolougasolina

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

object Utils{

    var locale: Locale = Locale("pt","BR")
    var keyListaDeHistorico: String = "listaDeHistorico"

    @JvmStatic
    fun formataStringEmMoeda(texto: String): String{
        return NumberFormat.getCurrencyInstance(locale).format(texto.toDouble())
    }

    @JvmStatic
    fun formataDoubleEmMoeda(valor: Double): String{
        return NumberFormat.getCurrencyInstance(locale).format(valor)
    }

    @JvmStatic
    fun converterMilliSecondsToData(milliSeconds: Long): String{
        // No locale or time zone is passed, so the device defaults apply.
        val formatter= SimpleDateFormat("dd/MM/yyyy - HH:mm:ss")

        return formatter.format(milliSeconds)
    }

    @JvmStatic
    fun converterMilliSecondsToHora(milliSeconds: Long): String{
        val formatter= SimpleDateFormat("HH:mm:ss")

        return formatter.format(milliSeconds)
    }
    @JvmStatic
    fun converterMilliSecondsToDataFormate(milliSeconds: Long): String{
        val formatterDia = SimpleDateFormat("dd")
        val formatterMes = SimpleDateFormat("MM")
        val formatterAno = SimpleDateFormat("yyyy")

        return "${formatterDia.format(milliSeconds)}/${formatterMes.format(milliSeconds)}/${formatterAno.format(milliSeconds)}"
    }


    fun hideSoftKeyBoard(context: Context, view: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun moedaToDouble(valorTexto: String): Double {
        // Dots are removed before commas become dots, so "R$ 1.234,56" becomes "1234.56" and then
        // 1234.56.
        return valorTexto.replace("R$", "").replace("$", "")
            .replace("\\s".toRegex(), "")
            .replace(".", "").replace(",", ".")
            .toDouble()
    }

    fun jaAbriuOutrasVezes(pref: SharedPreferences): Boolean{
        // The counter stops growing at 13, and the first call reads 0, so the result is true from
        // the tenth call onward.
        val value = pref.getInt("qtdAbertura", 0)
        if (value < 13){
            val editor = pref.edit()
            editor.putInt("qtdAbertura", value + 1)
            editor.commit()
        }
        return value > 8
    }

    fun jaAvaliou(pref: SharedPreferences): Boolean{
        return pref.getBoolean("jaAvaliou", false)
    }

    fun registraAvaliacao(pref: SharedPreferences){
        val editor = pref.edit()
        editor.putBoolean("jaAvaliou", true)
        editor.commit()
    }
    fun decimalToDouble(valorTexto: String) = valorTexto.replace("R$", "").replace("\\s".toRegex(), "").toDouble()
    /**
     * Obtêm o valor em Decimal, retira pontos e virgulas
     */
    fun removerFormatacaoMoeda(ss: String): String{
        // This uses the device default currency, not the locale field, and the character class
        // removes each symbol character on its own.
        val searchList =  "[%s\\s]".format(NumberFormat.getCurrencyInstance().currency.symbol)
        val s2 = ss.replace(searchList.toRegex(), "")
        // An empty result becomes "0" so later parsing still gets a number.
        val s3 = if (s2 == "") "0" else s2


        // For "R$", dots are thousands separators and the comma is the decimal mark; otherwise
        // commas are dropped as thousands separators.
        return if(NumberFormat.getCurrencyInstance().currency.symbol == "R$"){
            s3.replace(".", "").replace(",",".")
        }else{
            s3.replace(",", "")
        }
    }

    @JvmStatic
    fun removerParametroHistorico(view: View, id: String){
        Toast.makeText(view.context, "id:  ".plus(id), Toast.LENGTH_LONG).show()
    }
}
