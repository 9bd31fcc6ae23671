/*
 * A Robolectric test that runs WelcomeActivity through setup after freshApp. It waits for the
 * transition to finish, with the revealed layout visible and the hidden start invisible. It then
 * checks that the removed view is gone and that OnboardingPrefs holds a non-blank referrerId.
 * Finally it waits for the next started activity and checks that it targets IntroActivity.
 */
package welcome

import android.view.View
import app.zenvirex.R
import app.zenvirex.android.StartTestSupport.freshApp
import app.zenvirex.android.StartTestSupport.started
import app.zenvirex.android.StartTestSupport.waitFor
import app.zenvirex.android.activities.intro.IntroActivity
import app.zenvirex.android.activities.welcome.WelcomeActivity
import onboarding.OnboardingPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The welcome screen: it fetches the referrer id, reveals the rest of the screen and leads into the intro. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @Before
    fun fresh() = freshApp()

    @Test
    fun fetchesTheReferrerRevealsAndOpensTheIntro() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val revealed = welcome.findViewById<View>(R.id.revealedLayout)
        val hidden = welcome.findViewById<View>(R.id.hiddenStart)
        // The transition shows the outgoing views until it ends.
        waitFor { revealed.takeIf { it.visibility == View.VISIBLE && hidden.visibility == View.INVISIBLE } }
        assertEquals(View.GONE, welcome.findViewById<View>(R.id.removedView).visibility)
        val referrerId = OnboardingPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs.getString("referrerId", null)
        assertFalse(referrerId.isNullOrBlank())
        // The intent started from the welcome screen is read through waitFor, and only its
        // component class name is compared.
        val intro = waitFor { started(welcome) }
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
    }
}
