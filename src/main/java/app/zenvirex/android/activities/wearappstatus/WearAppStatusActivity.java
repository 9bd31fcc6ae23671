/*
 * Hosts a Compose screen for a wear app status: statusState starts at WearAppStatus.IDLE,
 * statusLazy is built by a DelegateInitializer on its first read, and onCreate only installs the
 * composable content.
 */
package app.zenvirex.android.activities.wearappstatus;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import composeflow.MultiLambda;

import composition.ComposableBlock;

import content.ComposeHost;

import delegates.DelegateInitializer;

import lazy.LazyImpl;

import shared.ComposeBaseActivity;

import zenmelor.ZenmeLorCompanion;
import zenmelor.WearAppStatus;

public final class WearAppStatusActivity extends ComposeBaseActivity {

    /**
     * Holds the current status value and starts at IDLE, so it has a value before any update
     * arrives.
     */
    public final MutableLiveData statusState =
            new MutableLiveData(WearAppStatus.IDLE);

    public final LazyImpl statusLazy =
            new LazyImpl(new DelegateInitializer(this, 16));

    public static final ZenmeLorCompanion Companion = new ZenmeLorCompanion();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeHost.setContent(this,
            new ComposableBlock(-797611662, new MultiLambda(this, 12), true)
        );
    }
}
