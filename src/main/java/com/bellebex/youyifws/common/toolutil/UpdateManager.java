/*
 * Checks the server for a newer app version and drives the whole update. checkUpdate reads the
 * reply into a DownloadTask and shows an optional or forced update dialog. The confirm button
 * passes through a storage permission check to downloadAndInstall, and downloadListener shows
 * progress, installs on success and deletes the partial file on failure. The fields hold state
 * shared by these steps, so checkUpdate must run before any other method, since they all read
 * context and downloadTask. forceUpgrade decides whether closing the dialogs exits the app or only
 * dismisses them.
 */
package com.bellebex.youyifws.common.toolutil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.bean.FindNewestVersion;
import com.bellebex.youyifws.threelib.download.core.DownloadManager;
import com.bellebex.youyifws.threelib.download.core.DownloadTask;
import com.bellebex.youyifws.threelib.download.listener.DownloadListener2;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * APK下载工具类
 */
public class UpdateManager{

	Activity activity;
	private Context context;
	protected Dialog progressDialog = null;
	private boolean dialogShown = false;
	protected Dialog updateDialog = null;
	private ProgressBar progressBar;
	private TextView percentView;
	private DownloadTask downloadTask;
	private boolean forceUpgrade = false;
	private PermissionHelper  permissionHelper;
	
	public UpdateManager() {

	}

	/**
	 * 检查更新
	 */
	public void checkUpdate(Context context, final boolean showTip) {
		this.context = context;
		// The context must be a BaseActivity or this cast throws; the activity is needed later for
		// the permission prompt.
		activity = (BaseActivity) context;
		Map<String, Object> map = new HashMap<>();
		map.put("version", KeyboardUtil.getVersionName(ShangFuTongApplication.getInstance()));
		map.put("fileType", "10");
		map.put("fileVersionType", "1");
		NetWorks.FindNewestVersion(((BaseActivity) context),map, new NorrovanObserver<FindNewestVersion>(context, false, true) {
			@Override
			public void onComplete(FindNewestVersion o) {
				final FindNewestVersion version = (FindNewestVersion) o;
				// Every reply sets this to true; only the optional dialog branch below clears it.
				forceUpgrade = true;
				if (version.getNeedUpgrade() == 0) {
					if (showTip) {
						ToastUtil.showToast(context, "当前是最新版本");
					}
				} else if (version.getNeedUpgrade() == 1 || version.getNeedUpgrade() == 2) {
					// The save path keeps only the last name from the server's file name, so
					// "pkg/app-2" becomes APK_DIR plus "app-2.apk".
					File outFile = new File(StoragePaths.APK_DIR + baseName(version.getFileName()) + ".apk");
					downloadTask = new DownloadTask(version.getFilePath());
					downloadTask.setVersion(version.getFileVersion());
					downloadTask.setSavePath(outFile.getPath());
					downloadTask.setDescription(version.getUpgradeDescription());

					// Level 1 is optional and is shown only when showTip is set; level 2 is forced
					// and always shown. Neither dialog closes on an outside touch.
					if (version.getNeedUpgrade() == 1) {
						if (showTip) {
							dialogShown = true;
							forceUpgrade = false;
							updateDialog = new Dialog(UpdateManager.this.context, R.style.CustomDialog);
							updateDialog.setContentView(createUpdateView(false));
							updateDialog.show();
							updateDialog.setCanceledOnTouchOutside(false);

						}
					} else if (version.getNeedUpgrade() == 2) {
						updateDialog = new Dialog(UpdateManager.this.context, R.style.CustomDialog);
						updateDialog.setContentView(createUpdateView(true));
						updateDialog.show();
						updateDialog.setCanceledOnTouchOutside(false);
					}
				}
			}

		});
	}

	private static String baseName(String name) {
		return name == null ? null : new File(name).getName();
	}

	private View.OnClickListener clickListener = view -> onButtonClick(view);

	private void onButtonClick(View view){
		// Drops repeated taps on the same button within the fast-click window.
		if(ClickUtils.isFastClick(view.getId())){
			return;
		}

		switch (view.getId()) {
			case R.id.cancel_udapter:
			case R.id.close:
				// On a forced update, cancel or close ends every activity on the stack instead of
				// only dismissing the dialog.
				if(forceUpgrade){
					ActivityStack.getInstance().finishAll();
				}else{
					updateDialog.cancel();
				}
				break;
			// 点击当前确定下载
			case R.id.ok_udapter:
				checkWritePermission();
				break;
			default:
				break;
		}
	}


	private View createUpdateView(boolean b) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
		view.findViewById(R.id.ok_udapter).setOnClickListener(clickListener);
		String m_detectVersion = downloadTask.getDescription();
		TextView textView = (TextView) view.findViewById(R.id.title);
		TextView textView_content_tips = (TextView) view.findViewById(R.id.tv_check_update);
		TextView textView_content_title = (TextView) view.findViewById(R.id.update_contenttips);

		// b selects the forced wording, which warns that the app cannot be used without updating;
		// a mobile-data warning is added when Wi-Fi is not connected.
		if(b){
			textView.setText("检测到新版本(取消更新将不能正常使用):" + downloadTask.getVersion());
		}else
			textView.setText(context.getString(R.string.soft_update_updatebtn) + downloadTask.getVersion());

		textView_content_tips.setText(m_detectVersion);
		if(!KeyboardUtil.isWifiConnected(context)) {
			textView_content_title.setText("重要提示:当前网络环境下载将产生流量费用！");
		}
		view.findViewById(R.id.cancel_udapter).setOnClickListener(clickListener);
		view.findViewById(R.id.close).setOnClickListener(clickListener);
		return view;
	}
	
	public void showProgressDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
		progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
		Button cancelButton = (Button) view.findViewById(R.id.udapter_cancel);
		percentView = view.findViewById(R.id.percent);

		progressDialog = new Dialog(context, R.style.CustomDialog);
		progressDialog.setContentView(view);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.show();

		// The progress dialog cannot be dismissed by back or an outside touch; on a forced update
		// the cancel button is also hidden, so the download cannot be stopped.
		if(!forceUpgrade){
			cancelButton.setOnClickListener(view1 -> onProgressCancel(view1));
		} else{
			cancelButton.setVisibility(View.GONE);
		}
	}
	
	private void onProgressCancel(View view) {
		// Removes the partial APK and stops the download manager; the update dialog was already
		// cancelled by downloadAndInstall.
		progressDialog.dismiss();
		FileUtil.deleteFileOrDirectory(new File(downloadTask.getSavePath()));
		DownloadManager.getInstance().cancel();
	}
	
	private void checkWritePermission() {
		permissionHelper = new PermissionHelper(activity);
		Log.i("FindNewVersionUtils", "----requestWriteSdPermission");
		// If any storage permission is denied, a rationale is shown and its confirm action
		// requests the permissions with code 3; this method does not start the download on that
		// path.
		if (permissionHelper.hasDeniedPermission(permissionHelper.storagePermissions)) {
			permissionHelper.showPermissionRationale((AppCompatActivity) activity, "下载安装包需要获取应用读写权限，为了不影响您的使用需要授权打开", () ->{
				requestWritePermission();
			});
		} else {
			downloadAndInstall();
		}
	}

	private void requestWritePermission() {
		permissionHelper.requestPermissions(permissionHelper.storagePermissions, 3);
	}

	DownloadListener2<DownloadTask> downloadListener = new DownloadListener2<DownloadTask>() {
		@Override
		public void onPause() {

		}

		@Override
		public void onSuccess(DownloadTask downloadTask) {
			// Closes the progress dialog before handing the saved file to the installer.
			progressDialog.cancel();
			KeyboardUtil.installApk(context, downloadTask.getSavePath(), true);
		}

		@Override
		public void onStart() {
			UpdateManager.this.showProgressDialog();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			// Deletes the partial file so the next attempt starts a fresh download, then reports
			// the error and closes the dialog.
			FileUtil.deleteFileOrDirectory(new File(downloadTask.getSavePath()));
			ToastUtil.showToast(context, "失败:" + e.toString());
			progressDialog.cancel();
		}

		@Override
		public void onCancel() {
			super.onCancel();

		}

		@SuppressLint("SetTextI18n")
		@Override
		public void onProgress(long currentInByte, long totalInByte) {
			// The percent is truncated: 512 of 2048 bytes gives 25, and on a 400 px bar the label
			// shifts 400 * 25 / 100 = 100 px.
			int percent = (int) (currentInByte / (float) totalInByte * 100);

			progressBar.setProgress(percent);
			percentView.setText(percent+"%");
			percentView.setTranslationX(progressBar.getMeasuredWidth() * percent/100);
		}

	};

	public void downloadAndInstall() {
		File file = new File(downloadTask.getSavePath());
		// An existing file that passes the APK check is installed without downloading; an invalid
		// one is deleted and fetched again, and a missing one is fetched.
		if (file.exists()) {
			if (KeyboardUtil.isApkFileValid(context, downloadTask.getSavePath())) {
				KeyboardUtil.installApk(context, downloadTask.getSavePath(), true);
			} else {
				FileUtil.deleteFileOrDirectory(file);
				downloadTask.setListener(downloadListener);
				DownloadManager.getInstance().start(downloadTask);
			}
		} else {
			downloadTask.setListener(downloadListener);
			DownloadManager.getInstance().start(downloadTask);
		}
		// The update dialog is closed in every branch, once the install or the download has been
		// started.
		updateDialog.cancel();
	}
}
