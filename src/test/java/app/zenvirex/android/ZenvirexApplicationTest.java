package app.zenvirex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.tasks.DispatchHandler;
import app.zenvirex.core.RedactingLogTree;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class ZenvirexApplicationTest {
    @Before
    public void onlyThisApplicationsTree() {
        // Other test classes leave their Applications' trees planted: keep the one planted last.
        List<Timber.Tree> trees = Timber.Forest.forest();
        trees.subList(0, trees.size() - 1).forEach(Timber.Forest::uproot);
    }

    @After
    public void reset() {
        ZenvirexApplication.debugMode = false;
        // Timber's forest is static: each test's Application plants its own tree.
        Timber.Forest.uprootAll();
    }

    private static List<String> logged() {
        return ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void startsFromTheManifestAndPlantsTheRedactingTree() {
        ZenvirexApplication app = (ZenvirexApplication) RuntimeEnvironment.getApplication();
        assertTrue(Timber.Forest.forest().stream().anyMatch(t -> t instanceof RedactingLogTree));
        assertSame(app, ((RedactingLogTree) Timber.Forest.forest().get(0)).application);
    }

    @Test
    public void logsRedactSecretsAndSkipDebugUnlessEnabled() {
        ZenvirexApplication app = (ZenvirexApplication) RuntimeEnvironment.getApplication();
        ShadowLog.clear();
        Timber.Forest.i("{\"authSecret\":\"hunter2\",\"name\":\"laptop\"}");
        Timber.Forest.d("hidden");
        assertTrue(logged().contains("{\"authSecret\":\"<redacted>\",\"name\":\"laptop\"}"));
        assertTrue(logged().stream().noneMatch(m -> m.contains("hidden")));
        app.debugLoggingEnabled = true;
        Timber.Forest.d("shown");
        app.debugLoggingEnabled = false;
        assertTrue(logged().contains("shown"));
    }

    @Test
    public void longMessagesAreSplitIntoChunks() {
        ShadowLog.clear();
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < 9000; i++) line.append('x');
        Timber.Forest.w(line.toString());
        List<Integer> sizes = ShadowLog.getLogs().stream().filter(l -> l.type == Log.WARN && l.msg.startsWith("x"))
                .map(l -> l.msg.length()).collect(Collectors.toList());
        assertEquals(List.of(4000, 4000, 1000), sizes);
    }

    @Test
    public void sentryDropsEventsOnlyInDebugMode() {
        SentryAndroidOptions options = new SentryAndroidOptions();
        new DispatchHandler(0).b(options);
        SentryEvent event = new SentryEvent();
        assertSame(event, options.getBeforeSend().execute(event, new Hint()));
        ZenvirexApplication.debugMode = true;
        assertNull(options.getBeforeSend().execute(event, new Hint()));
    }
}
