package app.zenvirex.android.activities.main

import android.view.View
import app.zenvirex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = MainSetup.freshApp()

    @Test
    fun afterRegistrationMainShowsTheLogins() {
        val account = MainSetup.register()
        MainSetup.addLogin(account, "Example", "alice", "https://example.com")
        val main = MainSetup.startMain().get()
        assertFalse(main.isFinishing)
        MainSetup.settle { main.getLoginsFragment().binding.let { false } }
        MainSetup.dump(main.window.decorView)
        println(main.supportFragmentManager.fragments)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.searchMain).visibility)
    }
}
