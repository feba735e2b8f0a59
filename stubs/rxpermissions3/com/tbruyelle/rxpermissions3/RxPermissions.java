// Stand-in for com.tbruyelle.rxpermissions3.RxPermissions: answers with the device's permission state (no dialog; a test grants through the shadow application).
package com.tbruyelle.rxpermissions3;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return !isGranted(permission);
    }

    /** one answer: true when all are granted */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> Observable.just(new Permission(ask(permissions)).granted));
    }

    /** one answer per permission */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> Observable.fromIterable(ask(permissions)));
    }

    /** one answer for all */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.defer(() -> Observable.just(new Permission(ask(permissions))));
    }

    /**
     * Only the current state is read: no system dialog is shown and nothing gets granted. The
     * library instead asks for the permissions not yet granted and waits for the user's answer.
     */
    private List<Permission> ask(String... permissions) {
        Activity act = activity();
        List<Permission> answers = new ArrayList<>();
        for (String name : permissions) {
            boolean granted = isGranted(name);
            boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(act, name);
            if (logging) Log.d(TAG, name + " granted=" + granted + " rationale=" + rationale);
            answers.add(new Permission(name, granted, rationale));
        }
        return answers;
    }

    private FragmentActivity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }
}
