package app.delay;

import android.content.Context;

import delegate.DataStoreDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import prefstore.DataStoreImpl;
import prefstore.PrefsSerializer;

import t0.i_2;

import w0.d_2;

// Preferences data store backing the Context "dataStore" extension property.
public final class SnapEditPrefs {
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final DataStoreDelegate dataStore$delegate;

    static {
        // Exactly one delegated property; getDataStore reads index 0, so the reference must stay
        // in that slot.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(SnapEditPrefs.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        properties[0] = propertyRef;
        $$delegatedProperties = properties;
        PrefsSerializer serializer = PrefsSerializer.INSTANCE;
        CoroutineScope scope =
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // The name selects the backing preferences store; changing it points every read and write
        // at a different store.
        dataStore$delegate = new DataStoreImpl("snap-edit-prefs", serializer, scope);
    }

    public static final i_2<d_2> getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        DataStoreDelegate delegate = SnapEditPrefs.dataStore$delegate;
        KProperty<Object> property = $$delegatedProperties[0];
        // The cast assumes a DataStoreImpl delegate; any other implementation throws
        // ClassCastException.
        return (i_2) ((DataStoreImpl) delegate).getValue(context, property);
    }
}
