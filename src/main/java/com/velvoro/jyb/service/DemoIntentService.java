/*
 * Receives callbacks from the GTIntentService push SDK. Pass-through message payloads are parsed
 * as JSON into a title and body and posted as a system notification that opens StartActivity when
 * tapped. The client id assigned by the SDK is saved to preferences. The service pid, online state
 * and command result callbacks do nothing.
 */
package com.velvoro.jyb.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.activity.StartActivity;
import com.velvoro.jyb.user.dto.MessageDto;

public class DemoIntentService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // A null payload produces no notification at all.
        byte[] payload = gtTransmitMessage.getPayload();
        if (payload != null) {
            // Decodes the bytes with the platform default charset before Gson parses them as a
            // MessageDto.
            String json = new String(payload);
            Gson gson = new Gson();
            MessageDto messageDto = gson.fromJson(json, MessageDto.class);
            String title = messageDto.getTitle();
            String body = messageDto.getBody();
            // The application context is used for the system service, the builder and the intent,
            // not the context passed in.
            NotificationManager mManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            // 设置小图标
            builder.setSmallIcon(R.drawable.app_logo);
            builder.setWhen(System.currentTimeMillis());
            // 设置声音、震动
            builder.setDefaults(Notification.DEFAULT_ALL);
            // 设置点击消失通知栏消息
            builder.setAutoCancel(true);
            builder.setContentTitle(title);
            builder.setContentText(body);
            // 设置点击后打开的Activity
            Intent newIntent = new Intent(getApplicationContext(), StartActivity.class);
            // Request code 0 and flags 0 mean every notification shares one PendingIntent to
            // StartActivity.
            PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, newIntent, 0);
            builder.setContentIntent(contentIntent);
            Notification notification = builder.build();
            // The fixed id 122 makes each new message replace the previous notification instead of
            // adding another.
            mManager.notify(122, notification);
        }
    }
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Stores the push client id through PrefUtils every time the SDK reports it.
        PrefUtils.getInstance(context).setPushId(clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }
}
