// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (Firebase is not on the class path):
// a, b, c = the background, lite and blocking executors, each made on first use.
package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;

public class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(4));
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(8));
}
