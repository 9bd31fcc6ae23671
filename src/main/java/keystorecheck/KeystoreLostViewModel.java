package keystorecheck;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

/** View model of the keystore-lost screen: state holds the KeystoreCheckState the activity observes. */
public final class KeystoreLostViewModel extends ViewModel {
    public final n0_2 state = new n0_2();
}
