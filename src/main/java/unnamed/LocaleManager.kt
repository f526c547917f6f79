/*
 * Saves the chosen language under the preference key language and applies its locale to the
 * resources' configuration. Depending on the method, it then recreates the activity, restarts
 * MainActivity in a fresh task, or stops there. The getters map the stored code to a display label
 * or a web locale code. Their fallbacks for a missing value differ: zh for getLocale, zh_tw for
 * getLanguageStr and getLanguageJs2, and zh_CN for getLanguageJs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.MainActivity
import com.example.gnsbase.base.BaseApplication
import java.util.Locale

object LocaleManager {

    /**
     * Stores only the bare language code, so a Taiwan locale is saved as zh here, unlike in
     * saveMainLocale. recreate then rebuilds the activity under the updated configuration.
     */
    fun saveLocale(activity: Activity, locale: Locale) {
        SPUtils.getInstance().put("language", locale.language)
        val resources = activity.resources
        val configuration = resources!!.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        activity.createConfigurationContext(configuration)
        Utils.init(BaseApplication.getInstance())

        activity.recreate()
    }

    fun saveMainLocale(activity: Activity, locale: Locale) {
        var country = locale.country

        var language = locale.language
        // The country match ignores case, so TW or tw stores zh_tw, which the getters below map to
        // the traditional Chinese label and codes.
        if (country.contains("tw", true)) {
            language = "zh_tw"
        }
        SPUtils.getInstance().put("language", language)
        val resources = activity.resources
        val configuration = resources!!.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        activity.createConfigurationContext(configuration)
        Utils.init(BaseApplication.getInstance())

        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so MainActivity starts
        // fresh under the new locale, and finish closes the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).also {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Performs the same saving and configuration steps as saveMainLocale on any Context, but
     * starts and closes no screen.
     */
    fun saveLocale(activity: Context, locale: Locale,type:Int) {
        var country = locale.country
        var language = locale.language
        if (country.contains("tw", true)) {
            language = "zh_tw"
        }
        SPUtils.getInstance().put("language", language)
        val resources = activity.resources
        val configuration = resources!!.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        activity.createConfigurationContext(configuration)
        Utils.init(BaseApplication.getInstance())
    }

    fun getLocale(): String {

        // A missing or empty stored value falls back to zh.
        if (SPUtils.getInstance().getString("language") != null && SPUtils.getInstance().getString("language").isNotEmpty()) {
            return SPUtils.getInstance().getString("language")
        } else {
            return "zh"
        }
    }

    fun getLanguageStr(): String {

        // With nothing saved, the default zh_tw yields the traditional Chinese label, and so does
        // any code other than en or zh.
        var str = SPUtils.getInstance().getString("language", "zh_tw")
        if (str == "en") {
            return "English"
        } else if (str == "zh") {
            return "中文简体"
        }
        return "繁體中文"
    }

    fun getLanguageJs2(): String {
        // Maps en to en-US and zh to zh-CN; anything else, including the zh_tw default, maps to
        // zh-TW.
        var str = SPUtils.getInstance().getString("language", "zh_tw")
        if (str == "en") {
            return "en-US"
        } else if (str == "zh") {
            return "zh-CN"
        }
        return "zh-TW"
    }

    /**
     * The stored language as the web pages and explanation texts name it: zh_CN, en_US or zh_TW.
     */
    fun getLanguageJs(): String {
        // With nothing saved, this returns zh_CN, while getLanguageStr treats the same case as
        // zh_tw. A stored zh also lands on zh_CN through else.
        return when (SPUtils.getInstance().getString("language")) {
            "en" -> "en_US"
            "zh_tw" -> "zh_TW"
            else -> "zh_CN"
        }
    }

    /**
     * 保存设置的语言
     *
     * @param locale
     */
    fun baseSaveLocale(locale: Locale) {
        // Works on the application's resources rather than an activity's, and neither
        // reinitialises Utils nor recreates any screen.
        SPUtils.getInstance().put("language", locale.language)
        var resources = BaseApplication.getInstance().getResources()
        var configuration = resources!!.configuration
        configuration.setLocale(locale)
        resources!!.updateConfiguration(configuration, resources!!.displayMetrics)
        BaseApplication.getInstance().createConfigurationContext(configuration)
    }

}
