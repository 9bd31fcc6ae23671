/*
 * Backs the outdated-client screen with updateManager and updateState. At construction it builds a
 * task, logged as requestUpdateInfo for the app's package name, and attaches a callback to it. If
 * there is no connection, the task is built already holding an error.
 */
package mivitia;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.n0_2;

import q2.MultiCaseLambda;

import dc.m_2;

import app.util.w0_2;

import app.update.j_2;
import app.update.l_2;

import h1.a0_2;

import la.i_2;

import app.autofill.chooser.ServiceProviderLambda;

import ra.f_2;

import y8.o_2;

public final class UpdateViewModel extends AndroidViewModel {
    public final m_2 updateManager;
    /**
     * ClickHandler case 0 reads this through d() and casts the value to ga.a_2 to choose between
     * resolution and the store link.
     */
    public final n0_2 updateState;

    public UpdateViewModel(Application application) {
        super(application);
        ServiceProviderLambda provider = new ServiceProviderLambda(application, 1);
        this.updateManager = new m_2(provider);
        this.updateState = new n0_2();
        ga.e_2 updateManager = (ga.e_2) this.updateManager.getValue();
        String packageName = updateManager.b.getPackageName();
        w0_2 logger = l_2.e;
        l_2 updateService = updateManager.a;
        i_2 connection = updateService.a;
        a0_2 task;
        // With a null connection, the code logs onError(-9) and gives the task an ha.a_2 built
        // from -9 through m. The connection is never called.
        if (connection == null) {
            logger.j(new Object[]{-9}, "onError(%d)");
            ha.a_2 exception = new ha.a_2(-9, 1);
            task = new a0_2();
            task.m(exception);
        } else {
            logger.m(new Object[]{packageName}, "requestUpdateInfo(%s)");
            f_2 completionSource = new f_2();
            // The same f_2 instance is passed twice, and its a field becomes the task.
            connection.b(new j_2(updateService, completionSource, packageName, completionSource, 0), completionSource);
            task = completionSource.a;
        }
        // On both paths the callback is MultiCaseLambda case 15 bound to this view model. It is
        // wrapped in a FunctionConsumer and attached to the task with executor ra.c_2.a.
        MultiCaseLambda callback = new MultiCaseLambda(this, 15);
        FunctionConsumer listener = new FunctionConsumer(callback);
        p.a0_2 executor = ra.c_2.a;
        ((o_2) task.c).a(new ra.d_2(executor, listener));
        task.n();
    }
}
