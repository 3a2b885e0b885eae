/*
 * Lets the user edit three numeric text settings, stored under ValorKMAlcool, ValorKMGasolina and
 * ValorBaseAbastecimento in the app's default shared preferences. The stored values, or defaults
 * when a key is absent, are loaded into the three fields first, and only then are the text
 * watchers attached. Each watcher turns commas into dots, pushes numeric text into its own
 * subject, and writes the normalized text back into the field. Each subject waits for 100 ms
 * without new input before storing its latest value, so a burst of typing ends in one write.
 */
package midetia.alcoolougasolina

import midetia.alcoolougasolina.databinding.ActivityConfigurarBinding
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.TimeUnit
import rx.subjects.PublishSubject

class Configurar : AppCompatActivity() {
    private var _binding: ActivityConfigurarBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every use below comes after the inflate.
     */
    private val binding get() = _binding!!
    lateinit var preferences: SharedPreferences

    /**
     * The Subscription returned by each subscribe call is not kept, and this suppresses the lint
     * check about that ignored result.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configurar)

        _binding = ActivityConfigurarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The three subscriptions write to this same preferences instance, and the reads below
        // come from it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        val subjectAlcool = PublishSubject.create<String>()
        // debounce emits only after 100 ms without a new value, so typing 1, 12, 12.5 quickly
        // stores just 12.5; onBackpressureLatest keeps only the newest pending item if the
        // subscriber falls behind.
        subjectAlcool.debounce(100, TimeUnit.MILLISECONDS).onBackpressureLatest().subscribe {
            preferences.edit().putString("ValorKMAlcool", it).apply()
        }

        val subjectGasolina = PublishSubject.create<String>()
        subjectGasolina.debounce(100, TimeUnit.MILLISECONDS).onBackpressureLatest().subscribe {
            preferences.edit().putString("ValorKMGasolina", it).apply()
        }

        val subjectBase = PublishSubject.create<String>()
        subjectBase.debounce(100, TimeUnit.MILLISECONDS).onBackpressureLatest().subscribe {
            preferences.edit().putString("ValorBaseAbastecimento", it).apply()
        }

        // The defaults apply only when the key has never been stored, and since a non-null default
        // is passed, the !! does not fail for a missing key.
        val currentKMAlcool = preferences.getString("ValorKMAlcool", "7")!!
        val currentKMGasolina = preferences.getString("ValorKMGasolina", "10")!!
        val currentValorBase = preferences.getString("ValorBaseAbastecimento", "50.00")!!

        // These writes happen before any watcher is attached, so loading the stored values does
        // not emit them back to the subjects.
        binding.etValAlcool.setText(currentKMAlcool)
        binding.etValGasolina.setText(currentKMGasolina)
        binding.etValBase.setText(currentValorBase)


        binding.etValBase.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null)
                    return

                // Detached while the text is rewritten so this watcher isn't triggered again
                binding.etValBase.removeTextChangedListener(this)

                val parsed = s.toString().replace(",", ".")

                // Text that is not a number (empty, or a bare separator) is not emitted, so the last
                // stored value stays.
                if (parsed.toDoubleOrNull() != null)
                    subjectBase.onNext(parsed)

                // The field always shows the dot form, even when nothing was emitted; the cursor
                // is then moved to the end because setText resets the selection.
                binding.etValBase.setText(parsed)
                binding.etValBase.setSelection(parsed.length)
                // Re-attached only after the rewrite, so the watcher sees the next user edit
                // again.
                binding.etValBase.addTextChangedListener(this)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.etValGasolina.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null)
                    return

                // Detached while the text is rewritten so this watcher isn't triggered again
                binding.etValGasolina.removeTextChangedListener(this)
                val parsed = s.toString().replace(",", ".")

                // As with the base field, non-numeric text leaves the stored value as it was.
                if (parsed.toDoubleOrNull() != null)
                    subjectGasolina.onNext(parsed)

                binding.etValGasolina.setText(parsed)
                binding.etValGasolina.setSelection(parsed.length)
                binding.etValGasolina.addTextChangedListener(this)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        binding.etValAlcool.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null)
                    return

                // Detached while the text is rewritten so this watcher isn't triggered again
                binding.etValAlcool.removeTextChangedListener(this)
                val parsed = s.toString().replace(",", ".")

                // Same numeric check, so only parseable text reaches the ValorKMAlcool key.
                if (parsed.toDoubleOrNull() != null)
                    subjectAlcool.onNext(parsed)

                binding.etValAlcool.setText(parsed)
                binding.etValAlcool.setSelection(parsed.length)
                binding.etValAlcool.addTextChangedListener(this)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // The debounced subscriptions save the values while the user types, and the button only
        // closes the screen.
        binding.btnSalvar.setOnClickListener {
            finish()
        }
    }
}
