/*
 * Base RxJava subscriber that ties a request to its screen: onStart asks the context for a
 * progress indicator, and onCompleted or onError take it down and end any pull-to-refresh or
 * load-more on the given layout. Progress calls go only to a context that implements
 * ProgressCallback, and errors go to an OnError listener if one was supplied, or else to a context
 * that implements ResultCallback. Subclasses supply onNext.
 */
package com.bellebex.youyifws.threelib.retrofit;

import android.content.Context;

import rx.Subscriber;

import com.bellebex.youyifws.common.contract.ProgressCallback;
import com.bellebex.youyifws.common.contract.ResultCallback;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommonObserver<T> extends Subscriber<T> {
    protected Context context;
    /**
     * Defaults to true; both constructors that take only a refresh layout, or a layout with no
     * flag, set it to false, so progress callbacks are skipped.
     */
    private boolean showDialog = true;
    private OnError onError;
    private SmartRefreshLayout layout;
    /**
     * When non-empty, a failure is reported to ResultCallback.onSuccess with this text instead of
     * passing the exception to onError2.
     */
    private String error;

    public CommonObserver(Context context) {
        this.context = context;
    }

    public CommonObserver(Context context, OnError onError) {
        this.context = context;
        this.onError = onError;
    }

    public CommonObserver(Context context, boolean showDialog) {
        this(context);
        this.showDialog = showDialog;
    }

    public CommonObserver(Context context, boolean showDialog, String error) {
        this(context, showDialog);
        this.error = error;
    }

    public CommonObserver(Context context, SmartRefreshLayout layout) {
        this(context);
        showDialog = false;
        this.layout = layout;
    }

    public CommonObserver(Context context, boolean showDialog, SmartRefreshLayout layout) {
        this(context);
        this.showDialog = showDialog;
        this.layout = layout;
    }

    @Override
    public void onStart() {
        // A context that does not implement ProgressCallback gets no progress calls, whatever
        // showDialog says.
        if (showDialog && context instanceof ProgressCallback) {
            ((ProgressCallback) context).onStart2();
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog && context instanceof ProgressCallback) {
            ((ProgressCallback) context).onFinish();
        }
        setRefresh();

    }

    @Override
    public void onError(Throwable e) {
        if (showDialog && context instanceof ProgressCallback) {
            ((ProgressCallback) context).onFinish();
        }
        setRefresh();
        // A supplied listener takes precedence: it receives only the exception message, and the
        // return means ResultCallback is not called.
        if (onError != null) {
            onError.onError(e.getMessage());
            return;
        }
        if (context instanceof ResultCallback) {
            if (!StringUtils.isEmpty(error)) {
                ((ResultCallback) context).onSuccess(error);
            } else {
                ((ResultCallback) context).onError2(e);
            }
        }
    }

    private void setRefresh() {
        if (layout != null) {
            // Passing false reports both the refresh and the load-more as unsuccessful, and this
            // runs after completion as well as after an error.
            layout.finishRefresh(false);
            layout.finishLoadMore(false);
        }
    }

    public interface OnError {
        void onError(String msg);
    }

}
