/*
 * Start-up screen that first makes sure runtime permissions are in place, then chooses where to
 * go. If all checked permissions are already granted, or the user grants them through the request,
 * sessionTask runs. A denial in a known group shows a tip naming the settings group and stops
 * there. sessionTask either logs in at once with stored credentials or picks the logged-in route
 * or LoginActivity, and hands that choice to nextAction, which waits three seconds on a one-thread
 * executor before starting it. onDestroy shuts the executor down, which interrupts a pending wait
 * so that no screen is started.
 */
package com.evrofen.environment.ui.system;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.factory.LoginFactory;
import com.evrofen.environment.factory.NewFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import takecare.app.TCPreferences;
import takecare.dialog.TCDialogManager;
import takecare.util.TCUtil;

/**
 * 启动页
 */
public class SplashActivity extends XActivity {
    /**
     * Destination chosen by sessionTask. nextAction falls back to LoginActivity when it is null,
     * since loginRouter may return null.
     */
    private Intent intent;
    /**
     * Created in nextAction and kept only so onDestroy can stop it.
     */
    private ExecutorService singleThreadPool;

    @Override
    public int create() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 10 matches the request made in initEnd. The loop stops at the first denied
        // permission in a known group and shows one tip. Example: storage granted and camera
        // denied gives the camera tip and no navigation. Permissions outside these groups are
        // ignored. An empty result array leaves canUser true, so sessionTask still runs.
        switch (requestCode) {
            case 10: {
                boolean canUser = true;
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if ((TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, permission) || TextUtils.equals(Manifest.permission.READ_EXTERNAL_STORAGE, permission)) && grantResult == PackageManager.PERMISSION_DENIED) {
                        TCDialogManager.showTips(self(), "请到 设置-应用程序 中，打开 文件和媒体 权限");
                        canUser = false;
                        break;
                    } else if ((TextUtils.equals(Manifest.permission.ACCESS_COARSE_LOCATION, permission) || TextUtils.equals(Manifest.permission.ACCESS_FINE_LOCATION, permission)) && grantResult == PackageManager.PERMISSION_DENIED) {
                        TCDialogManager.showTips(self(), "请到 设置-应用程序 中，打开 位置 权限");
                        canUser = false;
                        break;
                    } else if (TextUtils.equals(Manifest.permission.CAMERA, permission) && grantResult == PackageManager.PERMISSION_DENIED) {
                        TCDialogManager.showTips(self(), "请到 设置-应用程序 中，打开 相机/麦克风 权限");
                        canUser = false;
                        break;
                    } else if (TextUtils.equals(Manifest.permission.READ_PHONE_STATE, permission) && grantResult == PackageManager.PERMISSION_DENIED) {
                        TCDialogManager.showTips(self(), "请到 设置-应用程序 中，打开 电话 权限");
                        canUser = false;
                        break;
                    } else if ((TextUtils.equals(Manifest.permission.MODIFY_AUDIO_SETTINGS, permission) || TextUtils.equals(Manifest.permission.RECORD_AUDIO, permission)) && grantResult == PackageManager.PERMISSION_DENIED) {
                        TCDialogManager.showTips(self(), "请到 设置-应用程序 中，打开 音频 权限");
                        canUser = false;
                        break;
                    }
                }
                if (canUser) {
                    sessionTask();
                }
            }
            break;
        }
        // Called for every request code, after the case above has been handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initEnd() {
        int writeCode = ContextCompat.checkSelfPermission(self(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readCode = ContextCompat.checkSelfPermission(self(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int locationCode = ContextCompat.checkSelfPermission(self(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int cameraCode = ContextCompat.checkSelfPermission(self(), Manifest.permission.CAMERA);
        int stateCode = ContextCompat.checkSelfPermission(self(), Manifest.permission.READ_PHONE_STATE);
        int modifyCode = ContextCompat.checkSelfPermission(self(), Manifest.permission.MODIFY_AUDIO_SETTINGS);
        int recodeCode = ContextCompat.checkSelfPermission(self(), Manifest.permission.RECORD_AUDIO);
        // Fine location is requested below but is not checked here, so it alone never triggers the
        // request.
        if (writeCode != PackageManager.PERMISSION_DENIED && readCode != PackageManager.PERMISSION_DENIED && locationCode != PackageManager.PERMISSION_DENIED && cameraCode != PackageManager.PERMISSION_DENIED && stateCode != PackageManager.PERMISSION_DENIED && modifyCode != PackageManager.PERMISSION_DENIED && recodeCode != PackageManager.PERMISSION_DENIED) {
            sessionTask();
        } else {
            // All eight permissions are asked for again, including ones already granted, under
            // code 10 so the answer reaches onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                    self(),
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.RECORD_AUDIO,
                    },
                    10);
        }
    }

    private void nextAction() {
        ThreadFactoryBuilder namedThreadFactory = new ThreadFactoryBuilder();
        // One core thread, one maximum, no keep-alive, and a queue bounded at 1024. AbortPolicy
        // makes execute throw RejectedExecutionException once the queue is full.
        singleThreadPool = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                namedThreadFactory,
                new ThreadPoolExecutor.AbortPolicy());

        singleThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Three-second splash delay, taken on the worker thread so the main thread is
                    // not blocked. An interrupt during the sleep skips the startActivity and
                    // finish that follow.
                    Thread.sleep(3000L);
                    if (intent == null) {
                        intent = new Intent(self(), LoginActivity.class);
                    }
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Hands each runnable a plain new Thread with default name and priority.
     */
    private class ThreadFactoryBuilder implements ThreadFactory {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers paths where nextAction never ran, such as a direct login or a
        // denied permission. shutdownNow interrupts the sleeping worker, so leaving the splash
        // early starts no further screen.
        if (singleThreadPool != null && !singleThreadPool.isShutdown())
            singleThreadPool.shutdownNow();
        super.onDestroy();
    }

    private void sessionTask() {
        // There are three outcomes. If login is needed and a saved password exists, it logs in
        // immediately with no delay. If login is needed otherwise, it opens LoginActivity after
        // the delay. If login is not needed, it uses the router or LoginActivity after the delay.
        final String password = TCPreferences.getInstance().getPassword();
        if (TCUtil.needLogin()) {
            if (TCPreferences.getInstance().isSavePassword() && !TextUtils.isEmpty(password)) {//直接做初始化登录
                final String username = TCPreferences.getInstance().getUsername();
                // The stored username is passed as is, even if empty. Success routes like
                // LoginActivity does but sets no result. Failure opens LoginActivity through
                // goNext and closes the splash.
                new LoginFactory(self(), username, password, new LoginFactory.OnLoginCallback() {
                    @Override
                    public void onSuccess(String loginResult) {
                        dismiss();
                        Intent intent = NewFactory.loginRouter(self());
                        if (intent != null) {
                            startActivity(intent);
                        }
                        finish();
                    }

                    @Override
                    public void onFailure() {
                        goNext(LoginActivity.class, null);
                        finish();
                    }
                }).post(false);

            } else {
                intent = new Intent(self(), LoginActivity.class);
                nextAction();
            }
        } else {
            // Both the login flag and a current user id are needed to go straight to the router's
            // screen. If either is missing, LoginActivity is used.
            if (TCPreferences.getInstance().isLogin() && XApp.getInstance().getCurrentUserId() != null) {
                intent = NewFactory.loginRouter(self());
            } else {
                intent = new Intent(self(), LoginActivity.class);
            }
            nextAction();
        }
    }

}
