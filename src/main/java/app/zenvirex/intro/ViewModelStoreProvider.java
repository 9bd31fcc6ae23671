/*
 * Supplies a ViewModelStore on demand by resolving an owner from a lazy reference through
 * OwnerLookups.ownerOf. As a Function0, the lookup is repeated each time invoke runs.
 */
package app.zenvirex.intro;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import deferred.LazyRef;

import kotlin.jvm.internal.Lambda;
import functions.OwnerLookups;

public final class ViewModelStoreProvider  extends Lambda  implements Function0
{
    public final int kind;
    public final kotlin.Lazy owner;

    public ViewModelStoreProvider(kotlin.Lazy owner, int kind)
    {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final ViewModelStore getViewModelStore()
    {
        // Cases 0 to 5 and every other kind all run the same lookup, so kind does not change which
        // store comes back.
        switch(this.kind){
            case 0:
            {
                return OwnerLookups.ownerOf(this.owner).g();
            }
            case 1:
            {
                return OwnerLookups.ownerOf(this.owner).g();
            }
            case 2:
            {
                return OwnerLookups.ownerOf(this.owner).g();
            }
            case 3:
            {
                return OwnerLookups.ownerOf(this.owner).g();
            }
            case 4:
            {
                return OwnerLookups.ownerOf(this.owner).g();
            }
            case 5:
            {
                return OwnerLookups.ownerOf(this.owner).g();
            }
        }

        return OwnerLookups.ownerOf(this.owner).g();
    }

    @Override
    public final Object invoke()
    {
        // All three branches call getViewModelStore, so invoke returns the same store for any
        // kind.
        switch (this.kind)
        {
            case 2:
            {
                return getViewModelStore();
            }
            case 1:
            {
                return getViewModelStore();
            }
            default:
            {
                return getViewModelStore();
            }
        }
    }
}
