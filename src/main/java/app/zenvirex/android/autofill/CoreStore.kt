package app.zenvirex.android.autofill

import android.content.Context
import app.zenvirex.core.ClientCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The autofill service's access to the client core: load gives the core (started on first use),
 * save persists its state after a change, in the service's scope.
 */
class CoreStore(private val context: Context, private val scope: CoroutineScope) {

    fun load(): ClientCore = ClientCore.getInstance(context)

    fun save(core: ClientCore) {
        scope.launch { core.persistState() }
    }
}
