/*
 * A two-argument function object whose job is chosen by kind. Kind 0 is bound to a DevicesFragment
 * and takes a SessionModel and a Boolean. It launches a ConditionalLoginCoroutine for that session
 * in the AppStateViewModel's scope on its dispatcher. Kind 1 is bound to md.m_2 and computes a
 * boolean for one element of a SerialDescriptor. It stores that boolean in the receiver's b field
 * and returns it.
 */
package app.zenvirex.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;

import checks.ParcelChecks;
import app.zenvirex.core.SessionModel;
import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import parcel.ParcelReader;

public final class SessionSwitchListener extends oc.h_2 implements Function2 {

    public final int kind;


    public SessionSwitchListener(Object r, int id) {
        // The super arguments describe the bound target with arity 2. For id 1 that is
        // md.m_2.readIfAbsent. For any other id it is DevicesFragment.onSwitchStateChanged, each
        // with its JVM signature.
        super(2, r, id != 1 ? DevicesFragment.class : md.m_2.class, id != 1 ? "onSwitchStateChanged" : "readIfAbsent",
                id != 1 ? "onSwitchStateChanged(Lapp/zenvirex/android/SessionModel;Z)V" : "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z");
        this.kind = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean result = false;

        switch (kind) {
            case 0: {
                SessionModel model = (SessionModel) p1;
                // p2 is unboxed here, so a null Boolean throws NullPointerException.
                boolean enabled = (Boolean) p2;
                ParcelChecks.checkNotNullParameter("p0", model);

                DevicesFragment devicesFragment = (DevicesFragment) this.receiver;

                // The view model is read from the fragment's appStateViewModel at call time, not
                // at construction.
                AppStateViewModel viewModel = (AppStateViewModel) devicesFragment.appStateViewModel.getValue();
                String sessionId = model.sessionId;

                ParcelChecks.checkNotNullParameter("sessionId", sessionId);
                CoroutineScope coroutineScope = ParcelReader.viewModelScope(viewModel);
                // enabled, the view model and the session id are handed to the coroutine
                // unchanged.
                ConditionalLoginCoroutine coroutine = new ConditionalLoginCoroutine(enabled, viewModel, sessionId, null);
                CoroutineBuilders.launch(coroutineScope, viewModel.dispatcher, 0, coroutine, 2);
                return Unit.INSTANCE;
            }

            default: {
                SerialDescriptor descriptor = (SerialDescriptor) p1;
                // index is read through Number, so any boxed numeric type is accepted.
                int index = ((Number) p2).intValue();
                ParcelChecks.checkNotNullParameter("p0", descriptor);

                md.m_2 elementMarker = (md.m_2) this.receiver;
                elementMarker.getClass();
                // True only for a non-optional element whose descriptor is nullable. The same
                // value is stored in elementMarker.b and returned.
                if (!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
                    result = true;
                }

                elementMarker.b = result;
                return result;
            }
        }
    }
}
