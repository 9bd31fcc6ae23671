/*
 * One-argument lambda whose kind selects the behaviour, with target and arg as that kind's
 * receiver and extra object. Kinds 24 and 25 feed a session list to the devices screen or the
 * rename dialog, kind 27 records a matching autofill node, and any other kind calls target without
 * arguments.
 */
package app.ui

import android.app.assist.AssistStructure
import android.content.Context
import android.graphics.Typeface
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillId
import androidx.appcompat.widget.AppCompatEditText
import app.zenvirex.core.SessionModel
import app.zenvirex.ui.DevicesFragment
import app.zenvirex.ui.RenameSessionDialogFragment
import app.zenvirex.ui.SessionListAdapter
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0-21 taken out (library internals merged by R8, never constructed by the app): 11 lines removed.
        24, 25 -> { updateList(p1 as List<SessionModel>?) }
        // Kind 26 taken out with its body below (PairScanFragment states, never constructed): 1 line removed.
        27 -> { autofillId(p1 as AssistStructure.ViewNode) }
        else -> { (target as () -> Any?).invoke() }
    }

    // The bodies of kinds 0-21 (Compose drawing, scrolling, frame clocks, recomposer, typefaces) taken out: 262 lines removed.
    fun updateList(list: List<SessionModel>?) {
        when (kind) {
            24 -> {
                val logger = Timber.Forest
                // Logs only when at least one Timber tree is planted.
                if (Timber.treeCount > 0) {
                    logger.d(null as Throwable?, "Redrawing list..")
                }
                // A null list shows the progress view, hides the list layout and sets isFirstRun,
                // so the next non-null list reveals the layout again.
                if (list == null) {
                    val fragment = target as DevicesFragment
                    (fragment.devicesViewModel.value as app.zenvirex.ui.DevicesViewModel).isFirstRun = true
                    fragment.binding.progressMain.visibility = View.VISIBLE
                    fragment.binding.layoutMainSessionList.visibility = View.GONE
                } else {
                    (arg as SessionListAdapter).submitList(list)
                    val fragment = target as DevicesFragment
                    // The empty layout and the list are toggled in opposite directions: an empty
                    // list shows only the empty layout, and a list of three sessions shows only
                    // the list.
                    fragment.binding.layoutMainEmpty.root.visibility = when (list.isEmpty()) {
                        true -> {
                            View.VISIBLE
                        }
                        else -> {
                            View.GONE
                        }
                    }
                    fragment.binding.listMainSessions.visibility = when (list.isNotEmpty()) {
                        true -> {
                            View.VISIBLE
                        }
                        else -> {
                            View.GONE
                        }
                    }

                    // Runs once per null-to-list transition: the flag is cleared, so later updates
                    // leave the progress view and the layout alone.
                    if ((fragment.devicesViewModel.value as app.zenvirex.ui.DevicesViewModel).isFirstRun) {
                        (fragment.devicesViewModel.value as app.zenvirex.ui.DevicesViewModel).isFirstRun = false
                        fragment.binding.progressMain.hide()
                        fragment.binding.layoutMainSessionList.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                if (list != null) {
                    val dialog = target as RenameSessionDialogFragment
                    // Matches on the session id held by the dialog; with no match the method falls
                    // through to Y(false, false).
                    val session = list.firstOrNull { it.sessionId == dialog.sessionsLazy.value }
                    if (session != null) {
                        val names = list.mapNotNull { it.description }
                        // Sessions without a description are dropped, and every copy of the
                        // current name is removed: names A, B, A for session A leave only B.
                        val otherNames = names.filter { it != session.description }
                        dialog.sessionNames = ec.q_2.S1(otherNames)
                        (arg as AppCompatEditText).setText(session.description)
                        // Returning here skips the Y(false, false) call reached for a null list or
                        // an unknown session.
                        return
                    }
                }
                (target as RenameSessionDialogFragment).Y(false, false)
            }
        }
    }
    // The body of kind 26 (stateChanges, PairScanFragment states) taken out: 78 lines removed.

    @Suppress("UNCHECKED_CAST")
    private fun autofillId(viewNode: AssistStructure.ViewNode) {
        // AutofillId equality decides the match; a later matching node overwrites one stored
        // earlier in the shared ObjectRef.
        if (viewNode.autofillId == target as AutofillId) {
            (arg as Ref.ObjectRef<AssistStructure.ViewNode>).element = viewNode
        }
    }
}
