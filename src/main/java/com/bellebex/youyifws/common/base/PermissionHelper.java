/*
 * Wraps Android runtime permission checks for one activity. It finds which permissions in a group
 * are not yet granted, requests only those, can show an explanation dialog first, and sorts the
 * result that comes back. The methods work together in this order: check with hasDeniedPermission,
 * optionally explain with a Runnable that requests, request, then pass the activity's result
 * callback arguments to handlePermissionResult. The public arrays are ready-made groups to pass
 * in.
 */
package com.bellebex.youyifws.common.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：检查、请求、解释和处理请求结果。
 */
public class PermissionHelper {
    /** handlePermissionResult 的结果：全部授予 */
    private static final int RESULT_GRANTED = 2;
    /** 有被拒绝的权限，仍可再次请求 */
    private static final int RESULT_DENIED = 1;
    /** 有被拒绝且不再询问的权限（已引导去设置页），或没有结果 */
    private static final int RESULT_NONE = 0;

    /**
     * Ready-made permission groups to pass to the check and request methods; each helper instance
     * has its own arrays.
     */
    public final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    public final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
    };
    public final String[] cameraAndStoragePermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    public final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    public final String[] callPhonePermissions = {
            Manifest.permission.CALL_PHONE,
    };

    /**
     * Used for checking and requesting; the dialog methods take their own host activity instead.
     */
    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** 尚未授予的权限 */
    public List<String> getDeniedPermissions(String[] permissions) {
        // Keeps the input order; an empty input array gives an empty list.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** 是否有未授予的权限 */
    public boolean hasDeniedPermission(String[] permissions) {
        return !getDeniedPermissions(permissions).isEmpty();
    }

    public boolean isPermissionDenied(String[] permissions) {
        return hasDeniedPermission(permissions);
    }

    /** 请求其中尚未授予的权限 */
    public void requestPermissions(String[] permissions, int requestCode) {
        // Requests only the missing permissions. When all are already granted no request is made,
        // so no result callback follows for requestCode.
        List<String> denied = getDeniedPermissions(permissions);
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /** 先说明为什么需要权限，用户同意后执行 onAgree（通常是发起请求） */
    public void showPermissionRationale(Activity host, String message, Runnable onAgree) {
        if (host.isFinishing()) {
            return;
        }
        // The dialog is not cancelable, so it closes only through a button; 取消 just dismisses it
        // without running onAgree.
        new AlertDialog.Builder(host)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onAgree != null) {
                        onAgree.run();
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }

    /**
     * 处理权限请求结果：全部授予返回 2；有拒绝的返回 1；有"拒绝且不再询问"的，弹框引导去应用设置页并返回 0。
     */
    public int handlePermissionResult(Activity host, int requestCode, String[] permissions, int[] grantResults) {
        // The system passes empty arrays when the request was interrupted, so that case counts as
        // no result.
        if (grantResults == null || grantResults.length == 0) {
            return RESULT_NONE;
        }
        boolean neverAsk = false;
        boolean denied = false;
        // permissions and grantResults are read as parallel arrays at the same index.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                // After a denial, a false rationale flag is taken as "denied and don't ask again",
                // which only the settings page can undo. Example: results {GRANTED, DENIED} with
                // rationale true for the second give 1; with rationale false the settings dialog
                // opens and 0 is returned.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(host, permissions[i])) {
                    neverAsk = true;
                }
            }
        }
        if (!denied) {
            return RESULT_GRANTED;
        }
        // A single never-ask permission is enough to choose the settings path, even if other
        // denials could still be asked again.
        if (neverAsk) {
            showSettingsDialog(host);
            return RESULT_NONE;
        }
        return RESULT_DENIED;
    }

    private void showSettingsDialog(final Activity host) {
        // Skipping a null or finishing host avoids showing a dialog on a window that is going
        // away.
        if (host == null || host.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(host)
                .setTitle("权限申请")
                .setMessage("所需权限已被禁止，请到应用设置中手动开启")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI makes the settings screen open this app's own details page.
                    intent.setData(Uri.fromParts("package", host.getPackageName(), null));
                    host.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
