package screens

import androidx.lifecycle.ViewModelLazy
import app.autofill.launch.AutofillViewModel
import app.autofill.launch.ErrorViewModel
import app.autofill.launch.PairActivityViewModel
import app.autofill.launch.ScreenContentLambda2
import app.zenvirex.R
import app.zenvirex.android.activities.backupcode.BackupCodeActivity
import composeflow.MultiLambda

/**
 * The setContent roots of the Compose screens that take an argument, picked by index: 7 is the
 * backup-code screen, with the lazy holder of its view model.
 */
class ContentLambda(private val owner: Any, private val index: Int, private val arg: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as i1.o_2
        when (index) {
            7 -> backupCodeScreen(owner as BackupCodeActivity, (arg as ViewModelLazy<*>).value as ErrorViewModel, c)
            else -> throw IllegalStateException("no screen $index")
        }
    }

    private fun backupCodeScreen(activity: BackupCodeActivity, viewModel: ErrorViewModel, c: i1.o_2) {
        val state = MultiLambda.observeAsState(c, activity, viewModel.state)
        // The code is observed, and so fetched by the core, only once the screen lock is passed;
        // it is null until it arrives, or when there is none.
        val locked = viewModel.screenState.sources.value as Boolean
        val codeValue = if (locked) null else MultiLambda.observeAsState(c, activity, viewModel.repository).value as String?
        var viewState = state.value as AutofillViewModel
        if (codeValue == null && viewState === PairActivityViewModel.initial) {
            viewState = PairActivityViewModel.loading
        }
        val items: List<String> = codeValue?.split("-") ?: emptyList()
        val onBack = object : nc.a_2<Unit> {
            override fun b() = activity.finish()
        }
        f1.g3_2.b(
            null, null,
            c0.g_2.f(c, -1, { tc: Any?, _: Any? ->
                f1.i0_2.c(
                    c0.g_2.f(tc as i1.o_2, -2, { cc: Any?, _: Any? ->
                        f1.c4_2.b(
                            z5.g0_2.u1(R.string.menu_recovery, cc as i1.k_2), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cc, 0, 0, 131070
                        )
                    }),
                    null, null, null, (tc.l(f1.o0_2.a) as f1.n0_2).a(), 0L, 0.0F, tc, 0, 106
                )
            }),
            null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
            c0.g_2.f(c, -3, ScreenContentLambda2(viewModel.screenState, 0, items, onBack, viewState)),
            c, 0, 0, 0
        )
    }
}
