package app.delay;

import android.content.Context;

import androidx.lifecycle.o_2;

import delegate.DataStoreDelegate;

import gf.f_2;

import java.util.Objects;

import kf.c0_2;
import kf.n0_2;

import prefstore.DataStoreImpl;
import prefstore.PrefsSerializer;

import reflection.DataStorePropertyRef;
import reflection.ReflectionHolder;

import t0.i_2;

import util.NullChecks;
import util.ScopeFactory;

import w0.d_2;

// Preferences data store backing the Context "dataStore" extension property.
public final class SnapEditPrefs {
    public static final f_2<Object>[] $$delegatedProperties;
    public static final DataStoreDelegate dataStore$delegate;

    static {
        // Exactly one delegated property; getDataStore reads index 0, so the reference must stay
        // in that slot.
        f_2[] properties = new f_2[1];
        DataStorePropertyRef propertyRef = new DataStorePropertyRef(SnapEditPrefs.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Objects.requireNonNull(ReflectionHolder.factory);
        properties[0] = propertyRef;
        $$delegatedProperties = properties;
        PrefsSerializer serializer = PrefsSerializer.INSTANCE;
        n0_2 defaultDispatchers = n0_2.a;
        c0_2 scope = ScopeFactory.create(n0_2.c.plus(o_2.a(null, 1)));
        // The name selects the backing preferences store; changing it points every read and write
        // at a different store.
        dataStore$delegate = new DataStoreImpl("snap-edit-prefs", serializer, scope);
    }

    public static final i_2<d_2> getDataStore(Context context) {
        NullChecks.checkParameter(context, "<this>");
        DataStoreDelegate delegate = SnapEditPrefs.dataStore$delegate;
        f_2<Object> property = $$delegatedProperties[0];
        // The cast assumes a DataStoreImpl delegate; any other implementation throws
        // ClassCastException.
        return (i_2) ((DataStoreImpl) delegate).getValue(context, property);
    }
}
