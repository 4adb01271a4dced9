/*
 * Shows an about screen with the app version and click handlers for back, the two policy pages, a
 * hidden device-info panel and copying that panel's text. onCreate sets the layout, then
 * showAppVersion fills the version label and calls bindClickListeners, so listeners are attached
 * only after the content view exists. Every view lookup goes through findCachedView, which keeps
 * found views in viewCache keyed by resource id. The device-info panel is revealed only after
 * repeated taps on the app name, counted down in remainingClicks.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.midaza.shortvideo.greathit.R
import com.xiang.yun.common.base.services.IModuleSceneAdService

import unnamed.ActivityChannelUtils
import unnamed.ChannelUtils
import unnamed.ClipboardUtils
import unnamed.DeviceUtils
import unnamed.PolicyUtils
import unnamed.ServiceProvider

class AboutActivity : Activity() {

    /**
     * Holds only non-null lookup results, so an id that was not found is looked up again on the
     * next call.
     */
    val viewCache = mutableMapOf<Int, View?>()

    // 点击应用名称剩余多少次后展示设备信息
    var remainingClicks = 8

    /**
     * Each tap while the counter is above zero decrements it, and from 3 downward a toast shows
     * how many taps remain, e.g. the fifth tap leaves 3. Once it is 0, this tap and every later
     * one fill app_info with the channel name and id, activity channel, device model and SDK
     * version from the ad service, and make it visible.
     */
    private fun onAppNameClick(activity: AboutActivity, view: View?) {
        if (activity.remainingClicks == 0) {
            (activity.findCachedView(R.id.app_info) as TextView?)!!.visibility = View.VISIBLE
            val service = ServiceProvider.getService(
                IModuleSceneAdService::class.java
            )
            (activity.findCachedView(R.id.app_info) as TextView?)!!.text = String.format(
                "渠道：%s===%s 活动渠道：%s 设备:%s sdk版本:%s ",
                ChannelUtils.getChannelName(activity),
                ChannelUtils.getChannelId(activity),
                ActivityChannelUtils.getActivityChannel(),
                DeviceUtils.getModel(activity),
                service.getSDKVersionName()
            )
        } else {
            activity.remainingClicks--
            if (activity.remainingClicks <= 3) {
                val tip = String.format("还有%s展示设备信息", activity.remainingClicks)
                ToastUtils.showShort(tip)
            }
        }

    }

    private fun onPrivacyClick(activity: AboutActivity, view: View?) {
        PolicyUtils.openPrivacy(activity)
    }

    private fun onProtoClick(activity: AboutActivity, view: View?) {
        PolicyUtils.openProto(activity)
    }

    /**
     * Copies whatever text app_info holds, and copyToClipboard ignores it while that text is
     * empty.
     */
    private fun onAppInfoClick(activity: AboutActivity, view: View?) {
        activity.copyToClipboard(activity.findCachedView(R.id.app_info) as TextView?)
    }

    private fun onBackClick(activity: AboutActivity, view: View?) {
        activity.finish()
    }

    fun copyToClipboard(view: TextView?) {
        if (view != null && !TextUtils.isEmpty(view.text)) {
            ClipboardUtils.copyText(this, view.text.toString())
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * Called from onCreate after setContentView, because findCachedView and the non-null
     * assertions need the inflated layout.
     */
    fun showAppVersion() {
        val appVersionTextView = this.findCachedView(R.id.about_app_version) as TextView?
        val appVersion = AppUtils.getAppVersionName()
        val versionText = String.format("Version %s", appVersion)
        appVersionTextView!!.text = versionText
        this.bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about)

        showAppVersion()
    }

    fun bindClickListeners() {
        val aboutAct = this
        (this.findCachedView(R.id.about_back) as ImageView?)!!.setOnClickListener { v ->
            onBackClick(
                aboutAct, v
            )
        }
        (this.findCachedView(R.id.about_proto) as LinearLayout?)!!.setOnClickListener(
            View.OnClickListener { v ->
                this.onProtoClick(
                    aboutAct, v
                )
            })
        (this.findCachedView(R.id.about_privacy) as LinearLayout?)!!.setOnClickListener(
            View.OnClickListener { v ->
                this.onPrivacyClick(
                    aboutAct, v
                )
            })
        (this.findCachedView(R.id.about_app_name) as TextView?)!!.setOnClickListener { v ->
            onAppNameClick(
                aboutAct, v
            )
        }
        (this.findCachedView(R.id.app_info) as TextView?)!!.setOnClickListener { v ->
            onAppInfoClick(
                aboutAct, v
            )
        }
    }

    /**
     * Returns the cached view if present; otherwise calls findViewById and caches the result only
     * when it is non-null.
     */
    fun findCachedView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = findViewById(resId)
            if (cachedView != null) {
                viewCache[resId] = cachedView
            }
        }
        return cachedView
    }
}
