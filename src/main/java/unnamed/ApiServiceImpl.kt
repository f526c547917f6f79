/*
 * Implements ApiService by forwarding each of its methods to the same-named method on
 * RetrofitClient.instance.getBaseService(), an expression evaluated anew on every call. Arguments
 * and results pass through untouched: JsonObject bodies and String query values are neither built
 * nor checked, and BaseResultBean wrappers are returned without unwrapping or error-code handling.
 * Nothing is caught, so any exception the service call throws reaches the suspended caller. The
 * one addition, upFile, prepares a multipart part from a File before uploading.
 */
package unnamed

import com.example.gdemo.bean.AgreeBean
import com.example.gdemo.bean.AppVersionBean
import com.example.gdemo.bean.AssetsHomeBean
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.bean.Banner
import com.example.gdemo.bean.BaseNullBean
import com.example.gdemo.bean.ChargeBean
import com.example.gdemo.bean.CheckIDBean
import com.example.gdemo.bean.CoinAssetsBean
import com.example.gdemo.bean.CoinBean
import com.example.gdemo.bean.DestroyPoolBean
import com.example.gdemo.bean.DisplayBean
import com.example.gdemo.bean.ExplanationBean
import com.example.gdemo.bean.FrontHomeBean
import com.example.gdemo.bean.GAssetsBean
import com.example.gdemo.bean.GjOrderBean
import com.example.gdemo.bean.GjRecordBean
import com.example.gdemo.bean.GnsPriceBean
import com.example.gdemo.bean.GnsRecordBean
import com.example.gdemo.bean.KeywordBean
import com.example.gdemo.bean.LinkBean
import com.example.gdemo.bean.MallShopBean
import com.example.gdemo.bean.NoticeDetailBean
import com.example.gdemo.bean.NoticeListBean
import com.example.gdemo.bean.OperateBean
import com.example.gdemo.bean.OperateTotalBean
import com.example.gdemo.bean.PeriodBean
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.bean.PowerListBean
import com.example.gdemo.bean.RulesBean
import com.example.gdemo.bean.ShareBean
import com.example.gdemo.bean.StaticPowerBean
import com.example.gdemo.bean.SwapFeeBean
import com.example.gdemo.bean.SwapHistoryBean
import com.example.gdemo.bean.SwapRateBean
import com.example.gdemo.bean.SwapTokenBean
import com.example.gdemo.bean.TotalAssetsBean
import com.example.gdemo.bean.TransferBean
import com.example.gdemo.bean.UserInfoBean
import com.example.gdemo.bean.WithdrawBean
import com.example.gdemo.bean.WithdrawConfigBean
import com.example.gdemo.bean.WithdrawInfoBean
import com.example.gdemo.bean.XfqRateBean
import com.example.gdemo.util.RetrofitClient
import com.example.gnsbase.base.BaseListResultBean
import com.example.gnsbase.base.BaseResultBean
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * There are no fields and no constructor parameters, so every instance behaves the same and any
 * state a request depends on sits behind RetrofitClient.instance.
 */
class ApiServiceImpl : ApiService {
    /**
     * As with every JsonObject-taking method here, the body goes out exactly as the caller built
     * it; adding or renaming a field means changing the code that builds the object, not this
     * line.
     */
    override suspend fun addLiquidity(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().addLiquidity(body)

    override suspend fun articleInfo(category: String): BaseResultBean<NoticeDetailBean> = RetrofitClient.instance.getBaseService().articleInfo(category)

    override suspend fun banner(type: String): BaseResultBean<List<Banner>> = RetrofitClient.instance.getBaseService().banner(type)

    override suspend fun cancelRegister(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().cancelRegister(body)

    override suspend fun changeXfqRate(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().changeXfqRate(body)

    /**
     * checkAccount and checkAccount2 have identical signatures but reach different service
     * methods, so calling the wrong one compiles without complaint and still hits the other
     * endpoint.
     */
    override suspend fun checkAccount(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().checkAccount(body)

    override suspend fun checkAccount2(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().checkAccount2(body)

    /**
     * recAccountId, type and model are forwarded in this order; swapping type and model still
     * compiles and hands each value to the service parameter meant for the other.
     */
    override suspend fun checkRecAccountId(recAccountId: String, type: String, model: String): BaseResultBean<CheckIDBean> = RetrofitClient.instance.getBaseService().checkRecAccountId(recAccountId, type, model)

    /**
     * The result is BaseResultBean<BaseNullBean>, as for ratingAdd, instead of the String most
     * body-taking calls return, so callers get no String data from it.
     */
    override suspend fun checkTradePwd(body: JsonObject): BaseResultBean<BaseNullBean> = RetrofitClient.instance.getBaseService().checkTradePwd(body)

    override suspend fun coinOut(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().coinOut(body)

    /**
     * commonList, shopType and the no-argument withdrawList wrap PowerBean items in a
     * BaseListResultBean, whereas currencyType, mallType and powerList return a plain
     * List<PowerBean>; code reading one kind cannot take the other unchanged.
     */
    override suspend fun commonList(type: String): BaseResultBean<BaseListResultBean<PowerBean>> = RetrofitClient.instance.getBaseService().commonList(type)

    /**
     * config and getXfqRateConfig both take platformCode and forward it unchanged, but return
     * different types: WithdrawConfigBean and a list of XfqRateBean.
     */
    override suspend fun config(platformCode: String): BaseResultBean<WithdrawConfigBean> = RetrofitClient.instance.getBaseService().config(platformCode)

    override suspend fun currencyType(coinName: String): BaseResultBean<List<PowerBean>> = RetrofitClient.instance.getBaseService().currencyType(coinName)

    override suspend fun customRulesList(): BaseResultBean<List<RulesBean>> = RetrofitClient.instance.getBaseService().customRulesList()

    override suspend fun destoryExchange(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().destoryExchange(body)

    override suspend fun destroyPoolList(): BaseResultBean<DestroyPoolBean> = RetrofitClient.instance.getBaseService().destroyPoolList()

    /**
     * Every paged call in this class takes pageSize before pageNum, both as Strings; a page size
     * of 10 and page number 3 are passed as "10", "3", here after shopId. Reversing them still
     * compiles.
     */
    override suspend fun displayList(shopId: String, pageSize: String, pageNum: String): BaseResultBean<BaseListResultBean<DisplayBean>> = RetrofitClient.instance.getBaseService().displayList(shopId, pageSize, pageNum)

    /**
     * exchage and destoryExchange share a signature and a String result but forward to separate
     * service methods.
     */
    override suspend fun exchage(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().exchage(body)

    override suspend fun feeRate(): BaseResultBean<SwapFeeBean> = RetrofitClient.instance.getBaseService().feeRate()

    override suspend fun frontHome(): BaseResultBean<FrontHomeBean> = RetrofitClient.instance.getBaseService().frontHome()


    /**
     * Returns the same SwapFeeBean type as feeRate. amountIn and tokenPath go out as given, so any
     * number formatting or path encoding must happen before the call.
     */
    override suspend fun getAmountOut(amountIn: String, tokenPath: String): BaseResultBean<SwapFeeBean> = RetrofitClient.instance.getBaseService().getAmountOut(amountIn, tokenPath)

    override suspend fun getAppVersion(): BaseResultBean<AppVersionBean> = RetrofitClient.instance.getBaseService().getAppVersion()

    override suspend fun getAssets(): BaseResultBean<GAssetsBean> = RetrofitClient.instance.getBaseService().getAssets()

    /**
     * All seven filters are Strings passed by position. Swapping two of them, such as lng
     * and lat, still compiles and sends the wrong values, so named arguments at call sites
     * are the only guard.
     */
    override suspend fun getAssetsList(keyWord: String, typeId: String, lng: String, lat: String, pageSize: String, pageNum: String, rankType: String): BaseResultBean<AssetsHomeBean> = RetrofitClient.instance.getBaseService().getAssetsList(keyWord, typeId, lng, lat, pageSize, pageNum, rankType)

    override suspend fun getAuthCode(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().getAuthCode(body)

    override suspend fun getCharge(): BaseResultBean<ChargeBean> = RetrofitClient.instance.getBaseService().getCharge()

    /**
     * getChargeList and getExchageRecord take the same two page Strings and both yield a
     * TransferBean, yet call different service methods.
     */
    override suspend fun getChargeList(pageSize: String, pageNum: String): BaseResultBean<TransferBean> = RetrofitClient.instance.getBaseService().getChargeList(pageSize, pageNum)

    override suspend fun getCoinList(): BaseResultBean<CoinBean> = RetrofitClient.instance.getBaseService().getCoinList()

    override suspend fun getEcologicalContent(): BaseResultBean<AgreeBean> = RetrofitClient.instance.getBaseService().getEcologicalContent()

    override suspend fun getExchageRecord(pageSize: String, pageNum: String): BaseResultBean<TransferBean> = RetrofitClient.instance.getBaseService().getExchageRecord(pageSize, pageNum)

    override suspend fun getExplanationWord(): BaseResultBean<List<ExplanationBean>> = RetrofitClient.instance.getBaseService().getExplanationWord()

    override suspend fun getGNSAssets(coinId: String): BaseResultBean<CoinAssetsBean> = RetrofitClient.instance.getBaseService().getGNSAssets(coinId)

    override suspend fun getGnsPrice(): BaseResultBean<GnsPriceBean> = RetrofitClient.instance.getBaseService().getGnsPrice()

    override suspend fun getGnsRecord(linkType: String, pageSize: String, pageNum: String): BaseResultBean<GnsRecordBean> = RetrofitClient.instance.getBaseService().getGnsRecord(linkType, pageSize, pageNum)

    override suspend fun getKeyword(): BaseResultBean<List<KeywordBean>> = RetrofitClient.instance.getBaseService().getKeyword()

    override suspend fun getOperateTotal(): BaseResultBean<OperateTotalBean> = RetrofitClient.instance.getBaseService().getOperateTotal()

    /**
     * level is the only nullable parameter in this class; a null is handed to the service as is,
     * and how it is then sent depends on the service's own declaration.
     */
    override suspend fun getPushUser(level: String?, pageSize: String, pageNum: String): BaseResultBean<OperateBean> = RetrofitClient.instance.getBaseService().getPushUser(level, pageSize, pageNum)

    /**
     * Four positional Strings: coinCode and type precede the page pair, and nothing stops a caller
     * from passing them in the wrong slots.
     */
    override suspend fun getRecord(coinCode: String, type: String, pageSize: String, pageNum: String): BaseResultBean<GjRecordBean> = RetrofitClient.instance.getBaseService().getRecord(coinCode, type, pageSize, pageNum)

    /**
     * Like previewByAddLiquidity, this yields a SwapTokenBean; liquidity is a String, so the
     * amount's text form is fixed by the caller.
     */
    override suspend fun getTokenNum(liquidity: String): BaseResultBean<SwapTokenBean> = RetrofitClient.instance.getBaseService().getTokenNum(liquidity)

    override suspend fun getTotalAssets(): BaseResultBean<TotalAssetsBean> = RetrofitClient.instance.getBaseService().getTotalAssets()

    /**
     * Unlike getUserInfo, which takes nothing, this needs a JsonObject body built by the caller.
     */
    override suspend fun getUserChainAddress(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().getUserChainAddress(body)

    override suspend fun getUserInfo(): BaseResultBean<UserInfoBean> = RetrofitClient.instance.getBaseService().getUserInfo()

    override suspend fun getWithdraw(): BaseResultBean<WithdrawInfoBean> = RetrofitClient.instance.getBaseService().getWithdraw()

    /**
     * getWithdrawList and the two-argument withdrawList have the same parameters and WithdrawBean
     * result but reach different service methods, so swapping one for the other changes the
     * request made.
     */
    override suspend fun getWithdrawList(pageSize: String, pageNum: String): BaseResultBean<WithdrawBean> = RetrofitClient.instance.getBaseService().getWithdrawList(pageSize, pageNum)

    override suspend fun getXfqRateConfig(platformCode: String): BaseResultBean<List<XfqRateBean>> = RetrofitClient.instance.getBaseService().getXfqRateConfig(platformCode)

    override suspend fun gjOrder(pageSize: String, pageNum: String): BaseResultBean<BaseListResultBean<GjOrderBean>> = RetrofitClient.instance.getBaseService().gjOrder(pageSize, pageNum)

    /**
     * orderBy and orderDir are free Strings forwarded without checks; whatever the caller passes
     * reaches the service.
     */
    override suspend fun hotList(keyWord: String, pageSize: String, pageNum: String, orderBy: String, orderDir: String): BaseResultBean<BaseListResultBean<MallShopBean>> = RetrofitClient.instance.getBaseService().hotList(keyWord, pageSize, pageNum, orderBy, orderDir)

    /**
     * kline0 and kline1 take no arguments and return the same List<LinkBean> type; only the
     * service method they reach differs.
     */
    override suspend fun kline0(): BaseResultBean<List<LinkBean>> = RetrofitClient.instance.getBaseService().kline0()

    override suspend fun kline1(): BaseResultBean<List<LinkBean>> = RetrofitClient.instance.getBaseService().kline1()

    /**
     * The String result is returned and not kept: this class stores nothing, so saving whatever
     * login returns is up to the caller.
     */
    override suspend fun login(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().login(body)

    /**
     * Only the service call is made and no local data is cleared here, so anything the caller
     * saved after login stays until the caller removes it.
     */
    override suspend fun logout(): BaseResultBean<String> = RetrofitClient.instance.getBaseService().logout()

    override suspend fun makeSureEcological(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().makeSureEcological(body)

    /**
     * lng comes before lat, the same order getAssetsList and nearMallList use; the coordinates are
     * Strings, so their text form is set by the caller.
     */
    override suspend fun mallInfo(mallUid: String, lng: String, lat: String): BaseResultBean<AssetsHomeListBean> = RetrofitClient.instance.getBaseService().mallInfo(mallUid, lng, lat)

    override suspend fun mallType(): BaseResultBean<List<PowerBean>> = RetrofitClient.instance.getBaseService().mallType()

    /**
     * This takes the same positional String filters as getAssetsList minus typeId, so the
     * same ordering hazard applies.
     */
    override suspend fun nearMallList(keyWord: String, lng: String, lat: String, pageSize: String, pageNum: String, rankType: String): BaseResultBean<AssetsHomeBean> = RetrofitClient.instance.getBaseService().nearMallList(keyWord, lng, lat, pageSize, pageNum, rankType)

    override suspend fun noticeDetail(id: String): BaseResultBean<NoticeDetailBean> = RetrofitClient.instance.getBaseService().noticeDetail(id)

    override suspend fun noticeList(type: String, pageSize: String, pageNum: String): BaseResultBean<NoticeListBean> = RetrofitClient.instance.getBaseService().noticeList(type, pageSize, pageNum)

    override suspend fun periodList(): BaseResultBean<BaseListResultBean<PeriodBean>> = RetrofitClient.instance.getBaseService().periodList()

    /**
     * Despite the similar name, this returns a PowerListBean rather than the List<PowerBean> of
     * powerList, and it is paged.
     */
    override suspend fun power(type: String, pageSize: String, pageNum: String): BaseResultBean<PowerListBean> = RetrofitClient.instance.getBaseService().power(type, pageSize, pageNum)

    override suspend fun powerList(): BaseResultBean<List<PowerBean>> = RetrofitClient.instance.getBaseService().powerList()

    /**
     * Unlike addLiquidity, whose result is a String, this returns a SwapTokenBean, so the two
     * cannot share result handling.
     */
    override suspend fun previewByAddLiquidity(body: JsonObject): BaseResultBean<SwapTokenBean> = RetrofitClient.instance.getBaseService().previewByAddLiquidity(body)

    /**
     * The order matches hotList except that myProductTypeId sits between pageNum and orderBy. Callers
     * copying hotList arguments must insert myProductTypeId there, or the later Strings shift by one.
     */
    override suspend fun productList(keyWord: String, pageSize: String, pageNum: String, myProductTypeId: String, orderBy: String, orderDir: String): BaseResultBean<BaseListResultBean<MallShopBean>> = RetrofitClient.instance.getBaseService().productList(keyWord, pageSize, pageNum, myProductTypeId, orderBy, orderDir)

    override suspend fun pushNoticeList(): BaseResultBean<NoticeListBean> = RetrofitClient.instance.getBaseService().pushNoticeList()

    /**
     * The quote comes back as a String; parsing it into a number, and handling text that does not
     * parse, is left to the caller.
     */
    override suspend fun quote(amount0: String): BaseResultBean<String> = RetrofitClient.instance.getBaseService().quote(amount0)

    override suspend fun ratingAdd(body: JsonObject): BaseResultBean<BaseNullBean> = RetrofitClient.instance.getBaseService().ratingAdd(body)

    override suspend fun register(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().register(body)

    override suspend fun removeLiquidity(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().removeLiquidity(body)

    override suspend fun resetPassword(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().resetPassword(body)

    override suspend fun resetTradePassword(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().resetTradePassword(body)

    override suspend fun share(): BaseResultBean<ShareBean> = RetrofitClient.instance.getBaseService().share()

    override suspend fun shopType(): BaseResultBean<BaseListResultBean<PowerBean>> = RetrofitClient.instance.getBaseService().shopType()

    override suspend fun statisticsPower(): BaseResultBean<StaticPowerBean> = RetrofitClient.instance.getBaseService().statisticsPower()

    /**
     * sum and withdrawSumNum both return their figure as a String, so numeric parsing happens in
     * the caller.
     */
    override suspend fun sum(): BaseResultBean<String> = RetrofitClient.instance.getBaseService().sum()

    override suspend fun swap(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().swap(body)

    override suspend fun swapGj(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().swapGj(body)

    /**
     * swapLpOrder and swapOrder share parameters and the result type
     * BaseListResultBean<SwapHistoryBean>, but forward to different service methods.
     */
    override suspend fun swapLpOrder(pageSize: String, pageNum: String): BaseResultBean<BaseListResultBean<SwapHistoryBean>> = RetrofitClient.instance.getBaseService().swapLpOrder(pageSize,pageNum)

    override suspend fun swapOrder(pageSize: String, pageNum: String): BaseResultBean<BaseListResultBean<SwapHistoryBean>> = RetrofitClient.instance.getBaseService().swapOrder(pageSize,pageNum)

    override suspend fun swapRate(): BaseResultBean<SwapRateBean> = RetrofitClient.instance.getBaseService().swapRate()

    /**
     * The Boolean arrives inside BaseResultBean like every other result here, so it is read
     * through the wrapper, not returned bare.
     */
    override suspend fun switch(): BaseResultBean<Boolean> = RetrofitClient.instance.getBaseService().switch()


    /**
     * This is not part of ApiService. It wraps a file as one multipart part and sends it through
     * uploadImg below, so both upload routes end in the same service call. The timestamp, nonce and
     * sign values are forwarded untouched.
     */
    suspend fun upFile(timestamp: String, nonce: String, sign: String, file: File): BaseResultBean<List<String>> {
        // The part uses the form field name "imgs", the file's own name as filename and a
        // multipart/form-data media type for its body. The file is not opened here: asRequestBody
        // reads it when the request is written, so a missing or unreadable file fails inside the
        // uploadImg call.
        val body = MultipartBody.Part.createFormData(
            "imgs",
            file.name,
            file.asRequestBody("multipart/form-data".toMediaType())
        )
        // Whatever uploadImg returns or throws becomes upFile's own result; no retry or wrapping
        // is added.
        return uploadImg(timestamp, nonce, sign, body)
    }

    /**
     * Takes a JsonObject rather than a MultipartBody.Part, so no file bytes go through this call.
     */
    override suspend fun updateHeadImg(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().updateHeadImg(body)

    override suspend fun updateNickName(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().updateNickName(body)

    /**
     * timestamp, nonce and sign arrive ready-made; nothing in this class computes sign or checks
     * it against the other two.
     */
    override suspend fun uploadImg(timestamp: String, nonce: String, sign: String, body: MultipartBody.Part): BaseResultBean<List<String>> = RetrofitClient.instance.getBaseService().uploadImg(timestamp, nonce, sign, body)

    override suspend fun withdraw(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().withdraw(body)

    /**
     * withdraw and withdrawGj, like swap and swapGj, share a signature pairwise and reach separate
     * service methods.
     */
    override suspend fun withdrawGj(body: JsonObject): BaseResultBean<String> = RetrofitClient.instance.getBaseService().withdrawGj(body)

    /**
     * The paged overload; Kotlin chooses it over the no-argument withdrawList at the end of the
     * class by argument count.
     */
    override suspend fun withdrawList(pageSize: String, pageNum: String): BaseResultBean<WithdrawBean> = RetrofitClient.instance.getBaseService().withdrawList(pageSize,pageNum)

    override suspend fun withdrawSumNum(): BaseResultBean<String> = RetrofitClient.instance.getBaseService().withdrawSumNum()

    /**
     * This overload is chosen by argument count. Only this eight-argument form sends hotRecommended;
     * the seven-argument getAssetsList above never passes it. Keep the two in step when a filter
     * is added.
     */
    override suspend fun getAssetsList(keyWord: String, typeId: String, lng: String, lat: String, pageSize: String, pageNum: String, hotRecommended: Boolean, rankType: String): BaseResultBean<AssetsHomeBean> = RetrofitClient.instance.getBaseService().getAssetsList(keyWord, typeId, lng, lat, pageSize, pageNum, hotRecommended, rankType)

    /**
     * Calling withdrawList with no arguments picks this overload, a different service call whose
     * result is BaseListResultBean<PowerBean> rather than WithdrawBean.
     */
    override suspend fun withdrawList(): BaseResultBean<BaseListResultBean<PowerBean>> = RetrofitClient.instance.getBaseService().withdrawList()
}
