/*
 * Callback for the scan fragment, and mode picks the handler. Mode 0 shows an account's custom
 * scan domain in the QR title. Any other mode takes a scanned QR string, parses it as a Uri and
 * starts a scan job for it, using the scan view model's busy flag to allow one job at a time.
 */
package pairing;

import android.net.Uri;

import app.zenvirex.android.AccountState;

import timber.log.Timber;

public final class PairFragmentCallback extends kotlin.jvm.internal.Lambda implements nc.c_2 {

    public final int mode;
    public final PairScanFragment fragment;

    public PairFragmentCallback(PairScanFragment pairScanFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = pairScanFragment;
    }

    @Override // nc.c_2
    public final Object l(Object obj) {
        switch (this.mode) {
            case 0: {
                AccountState accountState = (AccountState) obj;
                // A null account state or a null customScanDomain leaves the title's current text
                // as it is.
                if (accountState != null) {
                    String str = accountState.customScanDomain;
                    if (str != null) {
                        PairScanFragmentFactory pairScanFragmentFactory = PairScanFragment.Companion;
                        this.fragment.getBinding().textPairInstructionsQrTitleDomain.setText(str);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String str2 = (String) obj;
                d5.a_2.m("it", str2);
                Timber.Forest forest = Timber.Forest;
                forest.getClass();
                if (Timber.treeCount() > 0) {
                    forest.d((Throwable) null, "found qr: ".concat(str2));
                }
                PairScanFragment pairScanFragment = this.fragment;
                PairScanFragmentFactory pairScanFragmentFactory = PairScanFragment.Companion;
                ScanViewModel scanViewModel = pairScanFragment.getViewModel();
                Uri uri = Uri.parse(str2);
                d5.a_2.l("parse(...)", uri);
                // busy is set before the UriScanJob is launched. While busy stays true, every
                // further QR result is logged and dropped instead of starting a second job.
                if (!scanViewModel.busy) {
                    scanViewModel.busy = true;
                    p5.a_2.E0(z5.g0_2.B0(scanViewModel), null, 0, new UriScanJob(uri, scanViewModel, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
