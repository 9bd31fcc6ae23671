/*
 * Builds a JSON list describing installed apps and returns it as a String, as a coroutine body
 * that never suspends. invokeSuspend asks the package manager for installed packages and keeps
 * those whose flag bit 1 is clear and whose name is not app.zenvirex. It turns each kept package
 * into an AppInfo through AppInfoHelper, sharing one cache directory for icons, and drops any null
 * results. It then sorts the rest with a collator and encodes them with the shared JsonConfig
 * instance. create and invoke only wrap the same context in a fresh instance for each run.
 */
package app.zenvirex.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import app.zenvirex.android.util.AndroidAppInfo.AppInfo;

import appinfo.AppInfoHelper;

import app.zenvirex.core.JsonConfig;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import sorting.CollatorComparator;

import timber.log.Timber;

public final class AppInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AppInfoLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets its own instance, and only the context is carried over.
        return new AppInfoLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppInfoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Before any work starts, this rethrows if the value passed on resume is a failed result.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Iterable installedPackages = context.getPackageManager().getInstalledPackages(64);
        File file = new File(context.getCacheDir(), "appicons");
        // The result of mkdirs is ignored, so an already existing directory causes no problem.
        file.mkdirs();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : installedPackages) {
            PackageInfo packageInfo = (PackageInfo) obj2;
            // skip system apps and this app itself
            if ((packageInfo.applicationInfo.flags & 1) == 0 && !Objects.equals(packageInfo.packageName, "app.zenvirex")) {
                arrayList2.add(obj2);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            PackageInfo packageInfo = (PackageInfo) it.next();
            PackageManager packageManager2 = context.getPackageManager();
            // Every package gets the same icon directory, and a null result leaves that package
            // out of the list.
            AppInfo appInfo = AppInfoHelper.buildAppInfo(packageManager2, packageInfo, file);
            if (appInfo != null) {
                arrayList3.add(appInfo);
            }
        }
        Collator collator = AppInfoHelper.LOCALE_COMPARATOR;
        List list = CollectionsKt.sortedWith(arrayList3, new CollatorComparator(collator, 1));
        Timber.Forest forest = Timber.Forest;
        // Checking treeCount first means the timing message is not built when no logging tree is
        // installed.
        if (Timber.treeCount() > 0) {
            forest.d((Throwable) null, "loading android app info took: " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "ms");
        }
        Json json = JsonConfig.json;
        // An empty list encodes to an empty JSON array, not to null.
        return json.encodeToString(new ArrayListSerializer(AppInfo.Companion.serializer()), list);
    }
}
