/*
 * Downloads an update APK through the system DownloadManager and opens the package installer once
 * a download finishes. onStartCommand registers a receiver for the download-complete broadcast
 * and, when started with an intent, queues the URL from its "url" extra. The receiver unregisters
 * itself, launches an ACTION_VIEW for hn.apk and stops the service.
 */
package com.zt.hn.view;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.zt.hn.R;
import com.zt.hn.utils.ToastUtil;

import java.io.File;

public class UpdateService extends Service {

    private BroadcastReceiver receiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Works as a started service only; no client can bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        /**
         * 监听下载完成的广播
         */
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 停止监听下载完成的广播
                unregisterReceiver(this);
                // 安装应用
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Needed because the installer is started from a Service, which has no activity
                // task of its own.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() +
                        "/download/hn.apk")), "application/vnd.android.package-archive");
                startActivity(i);
                // 停止服务
                stopSelf();
            }
        };
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // A sticky restart brings no intent: the download is already queued, so only the
        // receiver is needed again.
        if (intent != null) {
            String url = intent.getStringExtra("url");
            startDownload(url);
        }
        // Asks the system to recreate the service if it is killed, so a receiver is listening
        // again while the queued download keeps running.
        return START_STICKY;
    }

    /**
     * 调用系统自带的DownloadManager下载apk
     */
    private void startDownload(String url) {
        DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 在通知栏中显示，默认就是显示的
        request.setTitle(getResources().getString(R.string.app_name));
        request.setDescription("新版本下载中");
        request.setMimeType("application/vnd.android.package-archive");
        // 下载路径，默认在系统的Downloads文件夹中. An earlier hn.apk is deleted first, or the download
        // would be saved under another name and the install would open the old file.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "hn.apk").delete();
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "hn.apk");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            // Keeps the notification shown during the download and leaves it visible after the
            // download completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        dm.enqueue(request);
        ToastUtil.showToast("后台下载中，请稍候...");
    }
}
