/*
 * Rx observer of CommonData that ignores values and, when showDialog is true and the context is a
 * BaseActivity, calls that activity's onStart2 or onFinish.
 */
package com.bellebex.youyifws.threelib.retrofit

import android.content.Context

import rx.Observer

import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.CommonData

class ReNorrovanObserver(private val context: Context, private var showDialog: Boolean = true) :
        Observer<CommonData> {

    override fun onNext(data: CommonData) {

    }

    /**
     * Not an Observer method, so Rx never calls it; the caller must.
     */
    fun onStart() {
        if (showDialog)
            (context as? BaseActivity)?.onStart2()
    }


    override fun onError(e: Throwable) {
        if (showDialog) {
            (context as? BaseActivity)?.onFinish()
        }
    }

    override fun onCompleted() {
        if (showDialog) {
            (context as? BaseActivity)?.onFinish()
        }
    }

}
