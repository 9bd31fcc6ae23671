/*
 * Runs startup components named in a metadata Bundle. discoverComponents keeps the keys whose
 * value equals the androidx_startup string and that name StartupComponent classes.
 * initializeComponent then creates each one by reflection, after first initializing its declared
 * dependencies. Results are cached per class in initialized, so a component shared by several
 * others is created once, and a set of classes still in progress catches dependency cycles.
 * getInstance hands out one shared instance, and the same lock guards both its creation and each
 * initialization.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.zenvirex.R;

import errors.ParcelParseException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import support.ResultChecks;

public final class StartupInitializer {
    /**
     * volatile makes the unlocked first check in getInstance see a fully built instance.
     */
    public static volatile StartupInitializer instance;
    /**
     * Java monitors are reentrant, so the recursive dependency calls inside synchronized (lock) do
     * not deadlock on the same thread.
     */
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet components;
    public final HashMap initialized;

    public StartupInitializer(Context context) {
        // Only the application context is kept, so the shared instance does not hold whatever
        // context was passed first.
        this.context = context.getApplicationContext();
        components = new HashSet<>();
        initialized = new HashMap<>();
    }

    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects the components whose metadata value marks them as startup components and initializes them.
    public final void discoverComponents(Bundle metadata) {
        String startupValue = this.context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet<>();
                Iterator<String> iterator = metadata.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (startupValue.equals(metadata.getString(key, null))) {
                        Class componentClass = Class.forName(key);
                        if (StartupComponent.class.isAssignableFrom(componentClass)) {
                            components.add(componentClass);
                        }
                    }
                }
                // One initializing set is shared across the whole run, so a cycle is detected
                // however many components it spans.
                for (Object component : components) {
                    initializeComponent((Class) component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new ParcelParseException(e);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        boolean tracing = ResultChecks.isTraceEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // For example, if A lists B and B lists A, initializing A marks A and recurses into B,
            // which recurses into A again and throws here. The caller's catch then wraps this
            // exception in ParcelParseException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            synchronized (lock) {
            HashMap initialized = this.initialized;
            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Components need a no-argument constructor. Any reflection failure,
                    // dependency failure or exception from create ends in the catch below.
                    StartupComponent created = (StartupComponent) component.getDeclaredConstructor().newInstance();
                    List dependencies = created.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Object dependency : dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent((Class) dependency, initializing);
                            }
                        }
                    }
                    // create runs only after every dependency is in initialized, and the component
                    // leaves initializing only when it succeeds.
                    result = created.create(this.context);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable e) {
                    throw new ParcelParseException(e);
                }
            } else {
                result = initialized.get(component);
            }
            return result;
            }
        } finally {
            Trace.endSection();
        }
    }
}
