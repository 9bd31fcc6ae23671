/*
 * Returns the application's ClientCore only when ensureInitialized reports true, and null
 * otherwise.
 */
package pairing

import app.zenvirex.core.ClientCore

class OpenDatabaseJob (private val mViewModel: ChannelViewModel) {

    suspend fun run(): ClientCore? {
        val client = ClientCore.getInstance(mViewModel.getApplication())
        if (client.ensureInitialized()) {
            return client
        }
        return null
    }
}
