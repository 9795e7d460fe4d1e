// Stand-in for PushManager of the push SDK (com.igexin.sdk), which no reachable registry serves.
// Written from this app's callers: initialize() starts the app's push service and gives this
// install a client id (made once from a UUID and kept in the stand-in's own SharedPreferences);
// the id is handed to the service registered with registerPushIntentService, in an intent with
// GTIntentService.ACTION_RECEIVE_CLIENT_ID, as soon as both calls have been made.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final String PREFS_NAME = "igexin_push_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";

    private static PushManager sInstance;

    private String mClientId;
    private Class<?> mIntentServiceClass;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (sInstance == null) {
            sInstance = new PushManager();
        }
        return sInstance;
    }

    public void initialize(Context context, Class<?> serviceClass) {
        context.startService(new Intent(context, serviceClass));
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        mClientId = clientId;
        deliverClientId(context);
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
        mIntentServiceClass = intentServiceClass;
        deliverClientId(context);
    }

    private void deliverClientId(Context context) {
        if (mClientId != null && mIntentServiceClass != null) {
            Intent intent = new Intent(context, mIntentServiceClass);
            intent.setAction(GTIntentService.ACTION_RECEIVE_CLIENT_ID);
            intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, mClientId);
            context.startService(intent);
        }
    }
}
