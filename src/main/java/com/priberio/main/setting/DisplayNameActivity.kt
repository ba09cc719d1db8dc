/*
 * Lets the user edit a display name that arrives as an intent extra and submit it to the user
 * component's nickname service. onCreate reads the extra before initView, so the field is
 * prefilled and a non-empty name shows the clear icon at once. Tapping save runs validateAndSave,
 * which answers a blank name with a dialog and otherwise calls saveNickname. A progress circle
 * stays up until the callback answers. Success closes the screen, while an error shows a failure
 * dialog and keeps the screen open.
 */
package com.priberio.main.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.priberio.common.base.BaseActivity
import com.priberio.ipc.R
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.component.ComponentProvider
import app.events.DialogUtils

class DisplayNameActivity:BaseActivity() {
private var displayName = ""
    private lateinit var tvSave:TextView
    private lateinit var etDisplayName:EditText
    private lateinit var ivClear:ImageView
    companion object{
        const val  EXTRA_DISPLAY_NAME = "extra_display_name"
    }
    /**
     * Each callback branch hides the progress circle shown here, so the circle lasts exactly as
     * long as the request.
     */
    private fun saveNickname(nickName:String){
        DialogUtils.showProgressCircle(this)
        ComponentProvider.getUserInstance().nickNameModify(nickName,object :
            OnResultListener<NHEBaseModel> {
            override fun onError(error: NHEError?) {
                DialogUtils.hideProgressCircle()
                DialogUtils.showNoTitleMsgDialog(this@DisplayNameActivity,getString(R.string.common_save_failed),
                    getString(R.string.common_btn_ok),{dialog, _ -> dialog.dismiss() },null,null)
            }

            override fun onResult(result: NHEBaseModel?) {
                DialogUtils.hideProgressCircle()
                finish()
            }
        })
    }
    private fun validateAndSave(){
        // Trimming makes input of only spaces count as empty, and "  Ann " is sent as "Ann".
        var nickName = etDisplayName.text.toString().trim()
        if(TextUtils.isEmpty(nickName)){
            DialogUtils.showNoTitleMsgDialog(this@DisplayNameActivity,getString(R.string.mine_nickname_tip),
                getString(R.string.common_btn_ok),{dialog, _ -> dialog.dismiss() },null,null)
        }else{
            saveNickname(nickName)
        }
    }
    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        tvSave = findViewById<TextView>(R.id.tv_save)
        etDisplayName = findViewById<EditText>(R.id.et_display_name)
        ivClear = findViewById<ImageView>(R.id.iv_clear)
        etDisplayName.setText(displayName)

        // Only a non-empty name moves the cursor to the end and shows the clear icon. For an empty
        // name the icon keeps the visibility set by the layout.
        if (displayName.length > 0) {
            etDisplayName.setSelection(displayName.length)
            ivClear.visibility = View.VISIBLE
        }
        etDisplayName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // The watcher also fires for setText, so clearing the field through the icon hides the
            // icon itself.
            override fun afterTextChanged(editable: Editable?) {
                ivClear.visibility = if (null == editable || editable.length == 0) View.GONE else View.VISIBLE
            }
        })

        ivClear.setOnClickListener {
            etDisplayName.setText("")
        }
        tvSave.setOnClickListener {
            validateAndSave()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_name)
        // A missing extra becomes an empty string. This assignment must come before initView,
        // which copies displayName into the field.
        displayName = intent.getStringExtra(EXTRA_DISPLAY_NAME)?:""
        initView()
    }
}
