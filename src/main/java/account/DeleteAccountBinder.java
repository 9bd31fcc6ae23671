package account;

import android.view.View;

import app.zenvirex.android.databinding.ActivityDeleteaccountBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the generated bind method of the delete-account screen; bind checks that
 * every bound view of the layout exists.
 */
public final class DeleteAccountBinder extends FunctionReferenceImpl implements Function1 {
    public static final DeleteAccountBinder INSTANCE = new DeleteAccountBinder();

    public DeleteAccountBinder() {
        super(1, ActivityDeleteaccountBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityDeleteaccountBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        return ActivityDeleteaccountBinding.bind((View) o);
    }
}
