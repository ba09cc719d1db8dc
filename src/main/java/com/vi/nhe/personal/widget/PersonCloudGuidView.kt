/*
 * Shows an advert's cloud service plans as horizontally scrolling cards, with an error panel that
 * offers a retry. setData starts a load and wires the refresh button to repeat it. loadActivities
 * reads activity ids from the advert's extended info and asks the ads component for their details,
 * using the stored country. It turns each complete service entry into a CloudPlan for the adapter.
 * refresh switches between the content and error panels, and it hides the progress circle only
 * when a retry opened it.
 */
package com.vi.nhe.personal.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberio.common.util.ActivityTracker
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.ads.cas.model.VIoTActDetailInfoModel
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import com.vi.nhe.personal.R
import com.v4.nhe.component.ComponentProvider

import app.events.DialogUtils

import org.json.JSONException
import org.json.JSONObject

import app.preferences.EncryptedPreferences

class PersonCloudGuidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val recyclerView: RecyclerView
    private val adapter: PersonCloudGuidAdapter
    /**
     * Supplies the ".selectCountry" value for the request and the ".currencyIcon" JSON used to
     * pick a currency symbol for each plan.
     */
    private var preferences: EncryptedPreferences = EncryptedPreferences.getInstance(context, "GeneralInfo")

    private lateinit var refreshButton: TextView
    /**
     * Set only by refresh-button clicks, so the first load never hides a progress circle it did
     * not show.
     */
    private var isLoading = false
    private lateinit var contentLayout: LinearLayout
    private lateinit var errorLayout: LinearLayout

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_person_cloud_guide, this, true)
        recyclerView = view.findViewById(R.id.rv_person_cards)
        adapter = PersonCloudGuidAdapter(context)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        refreshButton = view.findViewById(R.id.tv_refresh)

        contentLayout = view.findViewById(R.id.ll_content)
        errorLayout = view.findViewById(R.id.ll_network_error)
    }

    private fun formatPrice(price: Double?): String {
        // Divides by 1000 and keeps two decimals, so 12990.0 becomes "12.99"; null gives an empty
        // fee.
        return if (price != null) String.format("%.2f", price / 1000) else ""
    }

    private fun loadActivities(data: VIoTServiceAdvertModel.Adverts?, list: ArrayList<PersonCloudGuidAdapter.CloudPlan>) {
        val extendInfo = data?.extendInfo
        val actIds: ArrayList<Int> = ArrayList()
        // Expects JSON whose "actId" is a comma-separated string, so "3,7" gives [3, 7]. A missing
        // or empty actId splits to [""], and toInt on it throws. Any non-integer entry stops
        // parsing at that entry, and ids added before it are kept.
        if (!TextUtils.isEmpty(extendInfo)) {
            try {
                val `object` = JSONObject(extendInfo)
                val actId = `object`.optString("actId")
                val split = actId.split(",")
                for (s1 in split) {
                    actIds.add(s1.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val useCountry = preferences.getString(".selectCountry", "")
        // The request is sent even when no ids were parsed.
        ComponentProvider.getAdsInstance().getCygnetActWithActId(actIds, useCountry, object : OnResultListener<VIoTActDetailInfoModel> {
            override fun onError(error: NHEError) {
                // A failed request shows the error panel.
                refresh(false)
            }

            override fun onResult(viotActDetailInfoModel: VIoTActDetailInfoModel?) {
                val currencyIcon = preferences.getString(".currencyIcon", "")
                val serviceConf = viotActDetailInfoModel?.data?.serviceConf
                if (serviceConf != null) {
                    val actIdList = ArrayList<Int>()
                    for (i in serviceConf.indices) {
                        if (serviceConf[i] == null) continue
                        // Entries missing either model are skipped, which is what keeps the later
                        // !! accesses from throwing.
                        if (serviceConf[i].serviceModel == null || serviceConf[i].actModel == null) {
                            continue
                        }
                        val cloudPlan = PersonCloudGuidAdapter.CloudPlan()
                        cloudPlan.mealType = serviceConf[i].serviceModel?.serviceFrequency
                        cloudPlan.mealFee = formatPrice(serviceConf[i].actModel?.firstPrice)
                        cloudPlan.actId = serviceConf[i].actId

                        cloudPlan.serviceId = serviceConf[i].serviceModel!!.id
                        cloudPlan.supportBindCameraCount = serviceConf[i].serviceModel!!.count
                        cloudPlan.billingMode = serviceConf[i].actModel!!.billingMode

                        // currencyIcon maps currency codes to symbols. The lookup key is
                        // currency.toString(), so a null currency looks up "null". optString gives
                        // "" when the key is absent.
                        if (!TextUtils.isEmpty(currencyIcon)) {
                            try {
                                val js = JSONObject(currencyIcon)
                                cloudPlan.mealCurrency = js.optString(serviceConf[i].actModel?.currency.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        val detailConf = serviceConf[i].serviceModel!!.detailConf
                        if (!TextUtils.isEmpty(detailConf)) {
                            try {
                                val `object` = JSONObject(detailConf)
                                // The plan's day count comes from "dvrday" in the service's detail
                                // JSON and is empty when that key is missing.
                                val days = `object`.optString("dvrday", "")
                                cloudPlan.mealDays = days
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                        // Despite its name, this list collects service ids and serves only to
                        // count how many plans were built.
                        actIdList.add(serviceConf[i].serviceModel!!.id)
                        list.add(cloudPlan)
                    }
                    // The adapter is updated only when at least one usable plan was built.
                    // Otherwise control falls through to the error panel.
                    if (actIdList.size > 0) {
                        adapter.setItems(list)
                        refresh(true)
                        return
                    }
                }
                // Reached for a null model, null data or serviceConf, or when every entry was
                // skipped.
                refresh(false)
            }
        })
    }

    fun setData(advert: VIoTServiceAdvertModel.Adverts?) {
        // A null advert hides the whole view, and the refresh button is left without a listener.
        if (advert == null) {
            visibility = View.GONE
            return
        }
        val list = ArrayList<PersonCloudGuidAdapter.CloudPlan>()
        loadActivities(advert, list)
        // Each retry reloads with the same advert and list.
        refreshButton.setOnClickListener {
            isLoading = true
            DialogUtils.showProgressCircle(ActivityTracker.getCurrentActivity())
            loadActivities(advert, list)
        }
    }

    /**
     * Called from the request callbacks with the outcome. isSuccess true shows the cards and hides
     * the error panel, and false does the reverse.
     */
    fun refresh(isSuccess: Boolean) {
        contentLayout.visibility = if (isSuccess) View.VISIBLE else View.GONE
        errorLayout.visibility = if (isSuccess) View.GONE else View.VISIBLE
        if (isLoading) {
            DialogUtils.hideProgressCircle()
            isLoading = false
        }
    }
}
