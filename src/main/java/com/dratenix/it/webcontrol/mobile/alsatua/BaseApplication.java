package com.dratenix.it.webcontrol.mobile.alsatua;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class BaseApplication extends MultiDexApplication {

    private static Context mContext;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();

        // Firebase App
        mContext = this; //Create Global Context
        FirebaseApp.initializeApp(this);

        // Realm DB
        Realm.init(this);
        // Realm.init must run before this builder is created. Changing stored classes needs a
        // higher schemaVersion and a matching migration step.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("database.realm") // Database name
                .schemaVersion(1) // Indicar siempre la NEXT VERSION
                .migration(new TuaMigration()) // Solo migration objetos BD
                .allowWritesOnUiThread(true) // IMPORTANTE true solo en Queries rapidas
                .allowQueriesOnUiThread(true)
                .build();
        // Set here so every later Realm.getDefaultInstance() opens this database.
        Realm.setDefaultConfiguration(config);

        // Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext(){
        return mContext;
    }
}
