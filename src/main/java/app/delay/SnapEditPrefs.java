/*
 * Exposes one preferences DataStore for any Context: the static initializer builds a single
 * delegate named "snap-edit-prefs", and getDataStore asks that delegate for the store, passing the
 * receiver Context and the recorded property reference.
 */
package app.delay;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import prefstore.DataStoreImpl;

// Preferences data store backing the Context "dataStore" extension property.
public final class SnapEditPrefs {
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        // The reference describes getDataStore as a one-argument extension getter, so getValue
        // receives the KProperty it expects.
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(SnapEditPrefs.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        properties[0] = propertyRef;
        $$delegatedProperties = properties;
        PreferencesFileSerializer serializer = PreferencesFileSerializer.INSTANCE;
        // SupervisorJob keeps one failed child coroutine from cancelling the whole scope, and work
        // runs on the IO dispatcher.
        CoroutineScope scope =
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        dataStore$delegate = new DataStoreImpl("snap-edit-prefs", serializer, scope);
    }

    public static final DataStore<Preferences> getDataStore(Context context) {
        // Rejects a null receiver before the delegate is touched.
        Intrinsics.checkNotNullParameter(context, "<this>");
        ReadOnlyProperty<Context, DataStore<Preferences>> delegate = SnapEditPrefs.dataStore$delegate;
        KProperty<Object> property = $$delegatedProperties[0];
        return delegate.getValue(context, property);
    }
}
