package core;

import base.BaseObject;

/**
 * Published when the core reports a change of the login vault ("vaultRepoChange" event).
 */
public final class VaultRepoChangeEvent extends BaseObject {
    public VaultRepoChangeEvent() {
        super();
    }

    @Override
    public final String toString() {
        return "VaultRepoChangeEvent";
    }
}
