/*
 * Fragment without a view that asks the system for one permission. It turns the answer into
 * PermissionsObserver calls: onNext with the result, then onGranted or onDenied, then onComplete.
 */
package com.eltator.gamesdk.twpermissions;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.*;

/** 无界面的 Fragment：申请权限，结果交给 PermissionsObserver */
public class PermissionsFragment extends Fragment {
    private String mPermission;
    private PermissionsObserver mObserver;

    public static void request(Activity activity, String permission, PermissionsObserver observer) {
        PermissionsFragment fragment = new PermissionsFragment();
        fragment.mPermission = permission;
        fragment.mObserver = observer;
        // commitNow attaches the fragment immediately, which requestPermissions on the next line
        // needs.
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
        fragment.requestPermissions(new String[]{permission}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, which Android delivers when the request is interrupted, counts as
        // a refusal.
        boolean granted = grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED;
        mObserver.onNext(new Permission(mPermission, granted));
        if (granted) {
            mObserver.onGranted();
        } else {
            mObserver.onDenied();
        }
        mObserver.onComplete(mPermission);
    }
}
