/*
 * Cancels an account for a CancelAccountView: it shows loading, runs a CancelAccountTask, and
 * sends the task's end code to the view.
 */
package com.priberio.usercenter.presenter

import app.account.CancelAccountView
import com.priberio.usercenter.task.CancelAccountTask

class CancelAccountPresenterImpl (val mView: CancelAccountView): app.account.CancelAccountPresenter{


    init {
        mView.setPresenter(this)
    }

    override fun start() {
    }

    override fun cancelAccount(account: String, accountType: String, checkCode: String) {
        mView.showLoadingView()
        // The task takes accountType first, then account, which is the reverse of this method's
        // parameter order.
        CancelAccountTask(accountType, account, checkCode, object :CancelAccountTask.CancelCallback{
            override fun onEnd(code: Int) {
                mView.cancelAccountResult(code)
            }
        }).start()
    }

}
