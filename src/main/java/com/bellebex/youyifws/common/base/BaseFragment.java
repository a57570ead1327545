/*
 * Inflates getLayoutId() into a root view, binds it with ButterKnife, and runs initView then
 * initData, either directly in onCreateView or from setUserVisibleHint when the lazy flag is true.
 * When cacheView is on, the root view is inflated once and detached from its old parent, so the
 * same view is returned when the fragment's view is recreated. It also serves as the request
 * callback, driving a LoadingDialog built on the host activity and toasting results. Touches on
 * the root view are consumed so they do not reach views beneath it.
 */
package com.bellebex.youyifws.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellebex.youyifws.common.contract.ProgressCallback;
import com.bellebex.youyifws.common.contract.ResultCallback;
import com.bellebex.youyifws.common.toolutil.ToastUtil;

public abstract class BaseFragment extends Fragment implements ResultCallback, ProgressCallback {

    protected LoadingDialog loadingDialog;

    private View rootView;
    private Context context;
    private Unbinder unbinder;
    /**
     * 为true时在setUserVisibleHint中加载数据，否则在onCreateView中加载
     */
    private boolean isLazyLoadDone;
    /**
     * 视图是否已创建
     */
    private boolean isViewCreated;
    /**
     * Set after a visible lazy load; onInvisible is called only once this is true.
     */
    private boolean isDataLoaded;

    /**
     * 缓存rootView，避免在重新加载fragment时重新创建视图
     */
    private boolean cacheView = true;

    /**
     * 布局文件id
     */
    protected abstract int getLayoutId();

    /**
     * 获取控件
     */
    protected abstract void initView();

    /**
     * 数据
     */
    protected void initData() {
    }

    /**
     * 需要的参数
     */
    protected void initArguments() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArguments runs in onCreate, before onCreateView, so fields derived from arguments
        // are ready for initView.
        initArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (cacheView) {
            // Inflated once per fragment instance; later onCreateView calls reuse the same view
            // together with its widget state.
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                // A cached view that is still attached to its previous container would throw when
                // added again, so it is detached first.
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        unbinder = ButterKnife.bind(this, rootView);

        context = getContext();
        isViewCreated = true;
        // With the lazy flag false, initView and initData run on every onCreateView, including
        // each recreation that reuses the cached view.
        if (!isLazyLoadDone) {
            initView();
            initData();
        }
        return rootView;
    }

    public void setCacheView(boolean cacheView) {
        this.cacheView = cacheView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView; lazyLoad then returns early until
        // isViewCreated is true.
        if (isLazyLoadDone) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isViewCreated) {
            return;
        }
        // Each time the fragment becomes visible, both init methods run again; becoming hidden
        // calls onInvisible only after a load has happened.
        if (getUserVisibleHint()) {//fragment可见的情况下
            initView();
            initData();
            isDataLoaded = true;
        } else if (isDataLoaded) {
            onInvisible();
        }
    }

    /**
     * 不可见的回调
     */
    protected void onInvisible() {
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        isViewCreated = false;
        isDataLoaded = false;
        super.onDestroy();
    }

    /**
     * 拦截根视图上的所有触摸事件
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the root, so touches do not fall through
                // to views stacked under this fragment.
                return true;
            }
        });
    }

    public View getRootView() {
        return rootView;
    }

    private void createLoadingDialog() {
        if (loadingDialog == null) {
            // Uses getActivity(), so the dialog belongs to the host activity's window.
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onStart2() {
        createLoadingDialog();
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void onError2(Throwable e) {
        // Unlike BaseActivity, a null message is passed to ToastUtil unchanged.
        ToastUtil.show(getContext(), e.getMessage());
    }

    @Override
    public void onSuccess(String response) {
        ToastUtil.show(getContext(), response);
    }

    @Override
    public void onFinish() {//请求完毕
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
