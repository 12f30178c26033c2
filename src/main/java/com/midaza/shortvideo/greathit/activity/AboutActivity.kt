/*
 * Shows the app's About screen: onCreate inflates the layout, then bindVersion fills in the
 * version name and hands off to setClickListeners, which wires the back, agreement, privacy,
 * app-name and info views. Every view lookup goes through findViewCached, which fills viewCache.
 * Tapping the app name counts down deviceInfoCountdown until a hidden text view shows channel,
 * device and SDK details, and tapping that text copies it to the clipboard. Each click handler
 * does its work first and then reports the click to the Sensors Data tracker.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.midaza.shortvideo.greathit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.xiang.yun.common.base.services.IModuleSceneAdService
import unnamed.AppContext
import unnamed.AppInfo
import unnamed.ChannelInfo
import unnamed.ClipboardUtils
import unnamed.DeviceInfo
import unnamed.ServiceProvider

class AboutActivity : Activity() {
    /**
     * Maps view ids to views already found, so repeated lookups in click handlers skip
     * findViewById; it only holds views from the current content view.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        bindVersion()
    }

    /**
     * Must run after setContentView, because findViewCached would otherwise get null and the cast
     * to TextView would throw.
     */
    fun bindVersion() {
        (findViewCached(R.id.about_app_version) as TextView).text =
            String.format("Version %s", AppUtils.getAppVersionName())
        setClickListeners()
    }

    fun setClickListeners() {
        (findViewCached(R.id.about_back) as ImageView).setOnClickListener { onBackClick(it) }
        (findViewCached(R.id.about_proto) as LinearLayout).setOnClickListener { onProtoClick(it) }
        (findViewCached(R.id.about_privacy) as LinearLayout).setOnClickListener { onPrivacyClick(it) }
        (findViewCached(R.id.about_app_name) as TextView).setOnClickListener { onAppNameClick(it) }
        (findViewCached(R.id.app_info) as TextView).setOnClickListener { onAppInfoClick(it) }
    }

    // 再点击几次后展示设备信息
    var deviceInfoCountdown: Int = 8

    /**
     * Starting from 8, each tap decrements the counter: taps 5 to 8 toast 3, 2, 1 and 0, and the
     * 9th tap reveals the info. Later taps keep it at 0 and rebuild the text each time.
     */
    @SensorsDataInstrumented
    private fun onAppNameClick(view: View?) {
        if (deviceInfoCountdown == 0) {
            (findViewCached(R.id.app_info) as TextView).visibility = View.VISIBLE
            // The service must be available here; its SDK version name is read directly from the
            // result.
            val service = ServiceProvider.getService(
                IModuleSceneAdService::class.java
            )
            (findViewCached(R.id.app_info) as TextView).text =
                String.format(
                    "渠道：%s===%s 活动渠道：%s 设备:%s sdk版本:%s ",
                    AppInfo.getChannel(this),
                    AppInfo.getRawChannel(this),
                    ChannelInfo.getActivityChannel(),
                    DeviceInfo.getDeviceId(this),
                    service.getSDKVersionName()
                )
        } else {
            deviceInfoCountdown--
            if (deviceInfoCountdown <= 3) {
                ToastUtils.showShort(String.format("还有%s展示设备信息", deviceInfoCountdown))
            }
        }
        // Runs on both branches, so every tap is tracked whether or not the info is revealed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAppInfoClick(view: View?) {
        // The cast is to a nullable TextView, so copyText also receives null when the view is not
        // found.
        copyText(findViewCached(R.id.app_info) as TextView?)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View?) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onProtoClick(view: View?) {
        AppContext.instance.uiKit().showAgreement(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPrivacyClick(view: View?) {
        AppContext.instance.uiKit().showPrivacyPolicy(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Only non-null results are cached, so an id missing from the layout is looked up again on
     * every call.
     */
    fun findViewCached(@IdRes id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        val view = findViewById<View>(id)
        if (view != null) {
            viewCache[id] = view
        }
        return view
    }

    fun copyText(view: TextView?) {
        if (view != null) {
            // Text that is empty or null is skipped, so nothing is copied and no success toast
            // appears.
            if (!TextUtils.isEmpty(view.text)) {
                ClipboardUtils.copyText(
                    this,
                    view.text.toString()
                )
                ToastUtils.showShort("复制成功")
            }
        }
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reports the new intent to the push tracker after the framework handles it.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
