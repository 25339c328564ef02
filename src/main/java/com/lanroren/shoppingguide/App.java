package com.lanroren.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its context for the stores that are called without one.
 */
public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
