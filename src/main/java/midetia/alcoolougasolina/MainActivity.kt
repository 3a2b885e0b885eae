/*
 * Compares the alcohol and gasoline prices the user types against the vehicle's km-per-litre
 * figures stored in preferences, then shows which fuel to use and the saving per fill-up. Each
 * price field has a TextWatcher that strips the separators, sends the bare digits through a
 * subject debounced by 100 ms into default preferences, puts a comma back and calls calcular.
 * calcular reads both fields and three preference keys and fills the result views with coloured
 * pieces through append. It first calls exibirAvaliacao, which launches the review flow once
 * solicitarAvaliacao has obtained a ReviewInfo.
 */
package midetia.alcoolougasolina

import midetia.alcoolougasolina.databinding.ActivityMainBinding
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {
    /**
     * Adds string to the end of the text already in textView, coloured by the colour resource id
     * color, so several calls build one line with mixed colours; a null or empty string leaves the
     * view unchanged.
     */
    fun append(textView: TextView, string: String?, color: Int) {
        if (string == null || string.isEmpty()) return
        val spannable: Spannable = SpannableString(string)
        // The span covers the whole piece, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps text
        // appended later from taking this colour.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(textView.context, color)),
            0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.append(spannable)
    }

    /**
     * Default shared preferences: they hold the stored prices under ValoBaseAlcool and
     * ValoBaseGasolina and the values calcular reads.
     */
    lateinit var preferences: SharedPreferences
    private lateinit var manager: ReviewManager
    /**
     * Stays null until the requestReviewFlow task succeeds, and exibirAvaliacao does nothing while
     * it is null.
     */
    private var reviewInfo: ReviewInfo? = null
    private var _binding: ActivityMainBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Starts the asynchronous review request early, so reviewInfo may be ready by the time
        // calcular runs.
        solicitarAvaliacao()

        val subjectAlcool: PublishSubject<String?> = PublishSubject.create()
        // Only the last value in a burst of edits less than 100 ms apart is written, so fast
        // typing does not write every keystroke; the stored string is digits only.
        subjectAlcool.debounce(100, TimeUnit.MILLISECONDS)
            .onBackpressureLatest()
            .subscribe { s -> preferences.edit().putString("ValoBaseAlcool", s).apply() }
        val subjectGasolina: PublishSubject<String?> = PublishSubject.create()
        subjectGasolina.debounce(100, TimeUnit.MILLISECONDS)
            .onBackpressureLatest()
            .subscribe { s -> preferences.edit().putString("ValoBaseGasolina", s).apply() }
        // The defaults apply when nothing is stored yet; stored values have no separator, such as
        // "459" for 4,59.
        var valorAlcool = preferences.getString("ValoBaseAlcool", "5")!!
        var valorGasolina = preferences.getString("ValoBaseGasolina", "7")!!

        binding.ivConfigurar.setOnClickListener {
            val intent = Intent(this@MainActivity, Configurar::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding.tvConfigurar.setOnClickListener {
            val intent = Intent(this@MainActivity, Configurar::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding.adViewNewGrupo.loadAd(AdRequest.Builder().build())
        // Puts the comma back into the stored digits: "459" becomes "4,59". With five or more
        // digits, two come before the comma and the last digit is dropped, so "54990" becomes
        // "54,99". A single digit stays as it is.
        if (valorGasolina.length >= 5) {
            valorGasolina =
                valorGasolina.substring(0, 2) + "," + valorGasolina.substring(
                    2,
                    valorGasolina.length - 1
                )
        } else if (valorGasolina.length >= 2) {
            valorGasolina =
                valorGasolina.substring(0, 1) + "," + valorGasolina.substring(1, valorGasolina.length)
        }
        // This runs before the watchers are attached, so restoring the value neither writes back
        // to preferences nor runs the watcher.
        binding.etValGasolina.setText(valorGasolina)
        if (valorAlcool.length >= 5) {
            valorAlcool =
                valorAlcool.substring(0, 2) + "," + valorAlcool.substring(2, valorAlcool.length - 1)
        } else if (valorAlcool.length >= 2) {
            valorAlcool =
                valorAlcool.substring(0, 1) + "," + valorAlcool.substring(1, valorAlcool.length)
        }
        binding.etValAlcool.setText(valorAlcool)
        binding.llResultado.visibility = View.GONE
        binding.tvResultado.visibility = View.GONE
        binding.etValGasolina.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) return
                // The watcher detaches itself because setText below would call afterTextChanged
                // again and loop; it is reattached after the caret is placed.
                binding.etValGasolina.removeTextChangedListener(this)
                var num = editable.toString()
                    .replace(",", "")
                    .replace(".", "")
                // The digit-only string is published before the comma goes back in, which matches
                // the format onCreate expects when it reads the value back.
                subjectGasolina.onNext(num)
                // Reinsert the decimal comma
                if (num.length >= 5) {
                    num =
                        num.substring(0, 2) + "," + num.substring(2, num.length - 1)
                } else if (num.length >= 2) {
                    num =
                        num.substring(0, 1) + "," + num.substring(1, num.length)
                }
                binding.etValGasolina.setText(num)
                // Keeps the caret after the last digit, so further typing extends the number:
                // "4,5" plus a typed "9" gives "459", which is shown as "4,59".
                binding.etValGasolina.setSelection(num.length)
                binding.etValGasolina.addTextChangedListener(this)
                calcular()
            }
        })
        // Handles the alcohol field the same way as the gasoline field, but publishes to
        // subjectAlcool.
        binding.etValAlcool.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) {
                    return
                }
                binding.etValAlcool.removeTextChangedListener(this)
                var num = editable.toString()
                    .replace(",", "")
                    .replace(".", "")
                subjectAlcool.onNext(num)
                // Reinsert the decimal comma
                if (num.length >= 5) {
                    num =
                        num.substring(0, 2) + "," + num.substring(2, num.length - 1)
                } else if (num.length >= 2) {
                    num =
                        num.substring(0, 1) + "," + num.substring(1, num.length)
                }
                binding.etValAlcool.setText(num)
                binding.etValAlcool.setSelection(num.length)
                binding.etValAlcool.addTextChangedListener(this)
                calcular()
            }
        })
        calcular()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes when the activity returns, so preference values read in calcular, such as the
        // km figures, are applied without retyping a price.
        calcular()
    }

    fun solicitarAvaliacao() {
        // exibirAvaliacao uses manager only once reviewInfo is set, and reviewInfo is set only
        // through this request, so manager is initialised by then.
        manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // A failed task leaves reviewInfo null, so no review is launched during this activity
        // instance.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
    }

    /**
     * Reads the file named by PREF_FILE, which is separate from the default preferences, and looks
     * it up again on each access.
     */
    private val preferenceObject: SharedPreferences
        get() = applicationContext.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    // Returns only the integer part, or the value with exactly three decimal places
    private fun casaDecimal(valor: String, semDecimais: Boolean): String {
        // Either separator is accepted. Double.toString uses a dot, so "12.5" with semDecimais false
        // gives "12,500".
        val vetor = valor.replace(".", ",").split(",")
        val inteiro = vetor[0]
        // A value with no separator, such as "70", gets "000". "12." splits into an empty fraction
        // and also ends as "000". Fractions longer than three digits are cut, not rounded, so
        // "0.43657" gives "0,436".
        val fracao = if (vetor.size > 1) vetor[1] else "000"
        var decimal = "000"
        if (fracao.length > 2) decimal = fracao.substring(0, 3) else if (fracao.length == 2) decimal =
            fracao + "0" else if (fracao.length == 1) decimal = fracao + "00"
        return if (semDecimais) inteiro else "$inteiro,$decimal"
    }

    fun calcular() {
        // Runs on every edit and on every resume, so the review flow is offered as soon as the
        // conditions in exibirAvaliacao hold and reviewInfo is ready.
        exibirAvaliacao()
        val economiaComSinal: Double
        var tipo = ""
        if (binding.etValAlcool.text.toString().length == 0 || binding.etValGasolina.text
                .toString().length == 0
        ) {
            binding.llResultado.visibility = View.GONE
            binding.tvResultado.visibility = View.GONE
            return
        } else {
            binding.llResultado.visibility = View.VISIBLE
            binding.tvResultado.visibility = View.VISIBLE
        }
        val valorAlcool = binding.etValAlcool.text.toString().replace(",", ".").toDouble()
        val valorGasolina = binding.etValGasolina.text.toString().replace(",", ".").toDouble()
        // The alcohol price as a percentage of the gasoline price, for example 4.59 / 6.50 * 100 ≈
        // 70.6.
        val valorComparativo = valorAlcool / valorGasolina * 100

        binding.tvPorcentagem.setText("")
        append(binding.tvPorcentagem, "O álcool está ", R.color.black)
        val rendimentoAlcoolTexto = preferences.getString("ValorKMAlcool", "7")!!
        val rendimentoGasolinaTexto = preferences.getString("ValorKMGasolina", "10")!!
        // The cost per km of each fuel: with the default 10 and 7 km, 6.50 / 10 = 0.65 and 4.59 /
        // 7 ≈ 0.656.
        val custoKmGasolina = valorGasolina / rendimentoGasolinaTexto.toDouble()
        val custoKmAlcool = valorAlcool / rendimentoAlcoolTexto.toDouble()
        val valorAbastecimento = preferences.getString("ValorBaseAbastecimento", "50.00")!!
        // The alcohol range as a percentage of the gasoline range, 70 with the defaults. It is the
        // break-even price ratio, so the example's 70.6 picks gasoline.
        val valorAlcoolComparativo = rendimentoAlcoolTexto.toDouble() / rendimentoGasolinaTexto.toDouble() * 100
        binding.tvEficiencia.setText("O rendimento do álcool no seu veículo em relação a gasolina é de "
                + casaDecimal(valorAlcoolComparativo.toString(), true) + "%.")
        // This is exact double equality, so only identical ratios show no difference.
        if (valorComparativo == valorAlcoolComparativo) {
            binding.tvResultado.setText("SEM DIFERENÇA")
            append(
                binding.tvPorcentagem,
                casaDecimal(valorComparativo.toString(), true) + "%.",
                R.color.gasolinaColor
            )
            economiaComSinal = 0.0
        } else if (valorComparativo > valorAlcoolComparativo) {
            append(
                binding.tvPorcentagem,
                casaDecimal(valorComparativo.toString(), true) + "%.",
                R.color.gasolinaColor
            )
            // The saving for each valorAbastecimento spent: 50 - (0.65 / 0.656 * 50) ≈ 0.44 in the
            // running example.
            economiaComSinal = valorAbastecimento.toDouble() - (custoKmGasolina / custoKmAlcool * valorAbastecimento.toDouble())
            binding.tvResultado.setText("GASOLINA")
            binding.tvPorcentagem.setTextColor(resources.getColor(R.color.gasolinaColor))
            binding.tvResultado.setTextColor(resources.getColor(R.color.gasolinaColor))
            tipo = "Gasolina"
        } else {
            append(
                binding.tvPorcentagem,
                casaDecimal(valorComparativo.toString(), true) + "%.",
                R.color.alcoolColor
            )
            economiaComSinal = valorAbastecimento.toDouble() - (custoKmAlcool / custoKmGasolina * valorAbastecimento.toDouble())
            binding.tvResultado.setText("ÁLCOOL")
            binding.tvResultado.setTextColor(resources.getColor(R.color.alcoolColor))
            binding.tvPorcentagem.setTextColor(resources.getColor(R.color.alcoolColor))
            tipo = "Álcool"
        }
        // The saving is shown as a positive amount whichever branch computed it.
        val economia = if (economiaComSinal < 0) economiaComSinal * -1 else economiaComSinal
        append(binding.tvPorcentagem, " do preço da gasolina", R.color.black)
        binding.tvEconomia.setText("")
        append(binding.tvEconomia, "Economia de ", R.color.black)
        // %f gives six decimals, with a dot or a comma depending on the default locale;
        // casaDecimal accepts both and keeps three, so 0.436… shows as R$0,436.
        append(
            binding.tvEconomia,
            "R$" + casaDecimal("%f".format(economia), false),
            R.color.alcoolColor
        )
        // The stored amount gets three decimals too, so the default "50.00" is shown as "50,000".
        append(
            binding.tvEconomia,
            " a cada R$" + casaDecimal(
                valorAbastecimento,
                false
            ) + " abastecidos com $tipo.",
            R.color.black
        )
    }

    fun exibirAvaliacao() {
        // Both Utils checks read preferenceObject; the review launches only when both hold and
        // reviewInfo is ready.
        if (Utils.jaAbriuOutrasVezes(preferenceObject) && !Utils.jaAvaliou(preferenceObject)) {
            val info = reviewInfo ?: return
            // The completion listener runs on success or failure, so Utils.registraAvaliacao is
            // called whenever the flow finishes.
            manager.launchReviewFlow(this, info).addOnCompleteListener { Utils.registraAvaliacao(preferenceObject) }
        }
    }

}
