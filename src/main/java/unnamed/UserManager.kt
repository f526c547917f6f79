package unnamed

import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.bean.UserInfoBean

/**
 * The signed-in user, as sign-in stores it: the id under "userId", the user's JSON under
 * id + "userBean" and the token under "token".
 */
object UserManager {

    private var info: UserInfoBean? = null

    @get:JvmName("userIDValue")
    var userID: String
        get() = SPUtils.getInstance().getString("userId")
        set(value) {
            SPUtils.getInstance().put("userId", value)
        }

    @get:JvmName("userIdValue")
    val userId: String
        get() = userID

    fun getUserID(): String = userID

    fun getUserId(): String = userID

    /** The stored user; with reload it is read again from the store, else kept from last time. */
    fun getInfo(reload: Boolean = false): UserInfoBean? {
        if (reload || info == null) {
            info = GsonUtils.fromJson(SPUtils.getInstance().getString(userID + "userBean"), UserInfoBean::class.java)
        }
        return info
    }

    fun isUserNull(): Boolean = getInfo() == null

    /** Removes the signed-in user and the token from the store. */
    fun delete() {
        SPUtils.getInstance().remove(userID + "userBean")
        SPUtils.getInstance().remove("userId")
        SPUtils.getInstance().remove("token")
    }

    /** Reads the user again from the store. */
    fun userInfo(): UserInfoBean? = getInfo(true)

    /** The link that opens a product page of a mall's WeChat mini program. */
    fun getProductUrl(appletId: String?, jumpLink: String?, productId: String?): String =
        "weixin://dl/business/?appid=$appletId&path=$jumpLink&query=" + Uri.encode("productId=$productId")
}
