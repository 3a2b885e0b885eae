/*
 * Checks that the app asks for a store review exactly once, after enough price calculations.
 * Robolectric swaps ReviewManagerFactory.create for the shadow below, so the activity receives a
 * PlayStoreDeTeste. That manager counts launchReviewFlow calls. The test reads the count through
 * the shadow's companion field, first before the threshold, then at it, then past it.
 */
package midetia.alcoolougasolina

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The review library's FakeReviewManager stands in for the Play Store, counting the flows. */
class PlayStoreDeTeste(context: Context) : FakeReviewManager(context) {
    /**
     * Counts flows on this manager only, starting at zero; each create call makes a fresh manager.
     */
    var fluxos = 0

    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
        fluxos++
        return super.launchReviewFlow(activity, reviewInfo)
    }
}

@Implements(ReviewManagerFactory::class)
class ShadowReviewManagerFactory {
    companion object {
        /**
         * Holds the manager from the latest create call and is shared by every test in the
         * process; reading it before any create throws.
         */
        lateinit var manager: PlayStoreDeTeste

        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager {
            manager = PlayStoreDeTeste(context)
            return manager
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReviewManagerFactory::class])
class AvaliacaoTest {

    @Test
    fun pedeAAvaliacaoUmaVezDepoisDoUsoBastante() {
        // onCreate and onResume calculate twice; each typed price calculates once more.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val alcool = activity.requireViewById<TextView>(R.id.et_val_alcool)
        // Seven prices, "43" to "49", follow the two start-up calculations, giving nine with no
        // review yet; the next price makes the tenth.
        for (vez in 3..9) {
            alcool.setText("4$vez")
            // Runs the work queued on the main looper, so whatever the text change posted finishes
            // before the count is read.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0, ShadowReviewManagerFactory.manager.fluxos)
        alcool.setText("50")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowReviewManagerFactory.manager.fluxos)
        // Launching the flow also records, in PREF_FILE, the flag that Utils.jaAvaliou reads back.
        assertTrue(Utils.jaAvaliou(activity.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)))
        // An eleventh calculation after the flag is set must not launch a second flow.
        alcool.setText("51")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowReviewManagerFactory.manager.fluxos)
    }
}
