/*
 * Reads one required string argument from a StartCodeFragment, chosen by kind, as a Function0
 * whose read happens only when invoke runs.
 */
package app.zenvirex.intro;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import parcel.ParcelChecks;

public final class ArgumentReader extends Lambda implements Function0
{
    public final int kind;
    public final StartCodeFragment owner;

    public ArgumentReader(StartCodeFragment owner, int kind)
    {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind 0 reads "email", 1 reads "profileId", and any other value, such as 2 or 7, reads
     * "startCodePrefix". Each value goes through ParcelChecks.checkNotNull before it is returned,
     * and requireArgs is called on every read.
     */
    public final String readArgument()
    {
        switch (this.kind){
            case 0:
            {
                String string = this.owner.requireArgs().getString("email");

                ParcelChecks.checkNotNull(string);

                return string;
            }
            case 1:
            {
                String string = this.owner.requireArgs().getString("profileId");

                ParcelChecks.checkNotNull(string);

                return string;
            }
            default:
            {
                String string = this.owner.requireArgs().getString("startCodePrefix");

                ParcelChecks.checkNotNull(string);

                return string;
            }
        }
    }

    @Override
    public final Object invoke()
    {
        // Every branch calls readArgument, so the argument key depends only on the switch in
        // readArgument, not on this one.
        switch (this.kind)
        {
            case 2:
            {
                return readArgument();
            }
            case 1:
            {
                return readArgument();
            }
            default:
            {
                return readArgument();
            }
        }
    }
}
