/*
 * Lets the user pick an app language from a list and apply it. onCreate chooses the first checked
 * row, either the stored choice or the entry matching the system locale, and keeps it as
 * initialPosition. onItemClick moves the check and enables save only when the choice differs from
 * that position. Save stores the index, sends the matching locale string to several app
 * components, starts the main screen with the back stack cleared, and refreshes widgets. Rows show
 * chinaLocales names, but the same position indexes languageLocales and locals, so these lists
 * must stay aligned.
 */
package com.priberio.main.setting

import app.country.LocaleManager
import app.entry.H5Protocol
import app.language.LanguagePreferences
import app.theme.ThemeManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.ActivityManager
import com.priberio.common.util.AppWidgetBroadcastUtil
import com.priberio.ipc.R
import com.priberio.main.newlive.getSystemLan
import com.priberio.main.vimain.main.NewPriberioMainActivity
import com.priberio.main.vimain.main.NewMainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.privarex.devicemanager.PrivarexNotification
import com.github.jokar.multilanguages.library.MultiLanguage
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.FlowUtils
import appcontext.AppContextHolder
import config.KeyValueUpdater
import java.util.Locale

class MultilingualActivity : BaseActivity(), OnItemClickListener {
    private val logTag = MultilingualActivity::class.java.simpleName
    private var cancelTextView: TextView? = null
    private var saveTextView: TextView? = null
    private var languageRecycler: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var multiLanguageAdapter: MultiLanguageAdapter? = null
    /**
     * Stays 0 when there is no saved choice and no entry in languageLocales shares the system
     * language, so the first row is checked.
     */
    private var selectedPosition = 0
    private var initialPosition = 0
    private val chinaLocales: MutableList<String> = LocaleManager.getInstance().chinaLocals
    private val languageLocales: List<Locale> = LocaleManager.getInstance().languageLocales

    /**
     * Wraps the base context with the multi-language library's locale so this screen's resources
     * use the applied language.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguage.setLocal(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multilingual)

        cancelTextView = findViewById(R.id.cancel_tv)
        saveTextView = findViewById(R.id.save_tv)
        languageRecycler = findViewById(R.id.multi_language_rv)
        layoutManager = LinearLayoutManager(this)
        languageRecycler?.layoutManager = layoutManager

        // No saved choice yet: preselect the entry matching the system language
        if (LanguagePreferences.getInstance(this).selectLanguage == -1) {
            val locale = getSystemLan(this)
            CLLog.d(logTag, "locale = $locale")
            // The outer match uses the language only; for Chinese the country then chooses among
            // the zh entries. Example: a zh-HK system picks the zh/hk entry if one is listed, and
            // otherwise falls back to the first zh entry found here.
            languageLocales.firstOrNull { it.language.equals(locale.language, true) }?.let {
                selectedPosition = when {
                    locale.language.equals("zh", true) -> {
                        when {
                            locale.country.equals("tw", true) -> languageLocales.indexOfFirst { l -> l.language.equals("zh", true) && l.country.equals("tw", true) }.takeIf { i -> i >= 0 } ?: languageLocales.indexOf(it)
                            locale.country.equals("hk", true) -> languageLocales.indexOfFirst { l -> l.language.equals("zh", true) && l.country.equals("hk", true) }.takeIf { i -> i >= 0 } ?: languageLocales.indexOf(it)
                            else -> languageLocales.indexOfFirst { l -> l.language.equals("zh", true) && l.country.equals(locale.country, true) }.takeIf { i -> i >= 0 } ?: languageLocales.indexOf(it)
                        }
                    }
                    else -> languageLocales.indexOf(it)
                }
            }
        } else {
            selectedPosition = LanguagePreferences.getInstance(this).selectLanguage
        }

        Log.d(logTag, "onCreate: $selectedPosition")
        // This is the baseline for onItemClick: tapping this row again disables save.
        initialPosition = selectedPosition
        multiLanguageAdapter = MultiLanguageAdapter(chinaLocales , selectedPosition)
        languageRecycler?.adapter = multiLanguageAdapter
        cancelTextView?.setOnClickListener { finish() }
        saveTextView?.setOnClickListener {
            // The index is saved first. H5Protocol and the "lang" key get the locals entry at that
            // index, while FlowUtils gets LocaleManager.getLocal(this).
            AppContextHolder.resetConvert()
            LocaleManager.getInstance()
                .saveSelectLanguage(this@MultilingualActivity, selectedPosition)
            H5Protocol.updateLocal(LocaleManager.getInstance().locals[selectedPosition])
            KeyValueUpdater.updateKey("lang", LocaleManager.getInstance().locals[selectedPosition])
            PrivarexNotification.getInstance().tryRegisterPrivarexNotification()
            FlowUtils.init(this,"Android_SDK",LocaleManager.getInstance().getLocal(this),"")
            val intent: Intent
            intent = if(ActivityManager.isUseNewCameraList) Intent(this, NewPriberioMainActivity::class.java)
            else Intent(this, NewMainActivity::class.java)
            // CLEAR_TOP removes the activities above an existing main activity in the task instead
            // of stacking a second copy on top.
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
            AppWidgetBroadcastUtil.restartWidget(this)
        }
        multiLanguageAdapter?.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Save reads selectedPosition, while the adapter keeps its own copy for drawing, so both
        // are updated.
        selectedPosition = position
        multiLanguageAdapter?.changeLanguage(position)
        // Example: with a stored choice of 3, tapping 5 enables save, and tapping 3 again greys
        // save out and disables it.
        if (position == initialPosition){
            saveTextView?.setTextColor(ThemeManager.getInstance()
                .getThemeColor(R.color.color_common_label_text_disabled))
            saveTextView?.isEnabled = false
        }else{
            saveTextView?.setTextColor(ThemeManager.getInstance()
                .getThemeColor(R.color.color_common_label_text_selected))
            saveTextView?.isEnabled = true
        }
    }
}
