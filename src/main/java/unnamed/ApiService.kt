/*
 * Retrofit service contract for the app's backend, where each suspend method is one HTTP call that
 * returns a BaseResultBean wrapper around the typed payload. Reads are GET requests built from
 * @Query and @Path arguments. Writes are POST requests whose Gson JsonObject becomes the JSON
 * body, and image upload is the single multipart call, with timestamp, nonce and sign sent as
 * query values beside the file part. Paged endpoints take pageSize and pageNum as strings, so
 * callers format numbers themselves. Paths starting with a slash resolve from the base URL's host
 * root, while getUserChainAddress and coinOut resolve relative to the base URL's path.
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
import com.example.gnsbase.base.BaseListResultBean
import com.example.gnsbase.base.BaseResultBean
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit builds the implementation from these annotations, so renaming a method is harmless but
 * changing a path, query name or return type changes the request or its parsing. The two
 * getAssetsList overloads reach the same /front/mallList endpoint, and the second also sends
 * hotRecommended. The two withdrawList overloads reach different endpoints, so Kotlin picks one by
 * argument count: no arguments calls /common/withdraw/type/list, and two paging arguments call
 * /userAssets/withdraw/list. Because getPushUser's level is nullable, Retrofit leaves that query
 * parameter out when it is null.
 */
interface ApiService {
    //获取用户信息
    @GET("/user/info")
    suspend fun getUserInfo(): BaseResultBean<UserInfoBean>

    //注册
    @POST("/sso/auth/register")
    suspend fun register(@Body body: JsonObject): BaseResultBean<String>

    //校验账号(用于注册)
    @POST("/sso/auth/register/checkAccount")
    suspend fun checkAccount2(@Body body: JsonObject): BaseResultBean<String>

    //校验账号(用于登陆)
    @POST("/sso/auth/checkAccount")
    suspend fun checkAccount(@Body body: JsonObject): BaseResultBean<String>

    //登陆
    @POST("/sso/auth/login")
    suspend fun login(@Body body: JsonObject): BaseResultBean<String>

    //登出
    @POST("/sso/auth/logout")
    suspend fun logout(): BaseResultBean<String>

    //获取验证码
    @POST("/common/getAuthCode")
    suspend fun getAuthCode(@Body body: JsonObject): BaseResultBean<String>

    //重置登陆密码
    @POST("/user/resetPassword")
    suspend fun resetPassword(@Body body: JsonObject): BaseResultBean<String>

    //重置交易密码
    @POST("/user/resetTradePassword")
    suspend fun resetTradePassword(@Body body: JsonObject): BaseResultBean<String>

    //获取轮播图
    @GET("/front/banner/list")
    suspend fun banner(@retrofit2.http.Query("type") type: String): BaseResultBean<List<Banner>>

    //获取gns价格
    @POST("/common/getGnsPrice")
    suspend fun getGnsPrice(): BaseResultBean<GnsPriceBean>

    //获取充值配置
    @GET("/wallet/config/getCharge")
    suspend fun getCharge(): BaseResultBean<ChargeBean>

    //获取提现配置
    @GET("/wallet/config/getWithdraw")
    suspend fun getWithdraw(): BaseResultBean<WithdrawInfoBean>

    //获取电子钱包已经使用的充值地址
    @POST("wallet/getUserChainAddress")
    suspend fun getUserChainAddress(@Body body: JsonObject): BaseResultBean<String>

    //电子钱包提现
    @POST("wallet/coinOut")
    suspend fun coinOut(@Body body: JsonObject): BaseResultBean<String>

    //获取电子币充值记录
    @GET("/wallet/getChargeList")
    suspend fun getChargeList(
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
    ): BaseResultBean<TransferBean>

    //获取电子币提现记录
    @GET("/wallet/getWithdrawList")
    suspend fun getWithdrawList(
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
    ): BaseResultBean<WithdrawBean>

    //获取总资产
    @GET("/userAssets/getTotalAssets")
    suspend fun getTotalAssets(): BaseResultBean<TotalAssetsBean>

    //获取gns资产
    @GET("/userAssets/getGNSAssets")
    suspend fun getGNSAssets(@retrofit2.http.Query("coinId") coinId: String): BaseResultBean<CoinAssetsBean>

    //获取交易记录
    @GET("/userAssets/getExchageRecord")
    suspend fun getExchageRecord(
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
    ): BaseResultBean<TransferBean>

    //获取gns 龙舟链接
    @GET("/power/kline0")
    suspend fun kline0(): BaseResultBean<List<LinkBean>>

    //获取提现总数
    @GET("/wallet/withdrawSumNum")
    suspend fun withdrawSumNum(): BaseResultBean<String>

    //获取详细资产
    @GET("/userAssets/currency/type/{coinName}")
    suspend fun currencyType(@Path("coinName") coinName: String): BaseResultBean<List<PowerBean>>

    //获取交易接口
    @POST("/userAssets/exchage")
    suspend fun exchage(@Body body: JsonObject): BaseResultBean<String>

    //检验交易密码
    @POST("/userAssets/checkTradePwd")
    suspend fun checkTradePwd(@Body body: JsonObject): BaseResultBean<BaseNullBean>

    //取消注册
    @POST("/user/cancelRegister")
    suspend fun cancelRegister(@Body body: JsonObject): BaseResultBean<String>

    //获取首页信息
    @GET("/front/home")
    suspend fun frontHome(): BaseResultBean<FrontHomeBean>

    //修改昵称
    @POST("/user/updateNickName")
    suspend fun updateNickName(@Body body: JsonObject): BaseResultBean<String>

    //修改头像
    @POST("/user/updateHeadImg")
    suspend fun updateHeadImg(@Body body: JsonObject): BaseResultBean<String>

    //获取省市区
    @GET("/common/list")
    suspend fun commonList(@retrofit2.http.Query("type") type: String): BaseResultBean<BaseListResultBean<PowerBean>>

    //获取消分期对应版本号
    @GET("/user/getXfqRateConfig")
    suspend fun getXfqRateConfig(@retrofit2.http.Query("platformCode") platformCode: String): BaseResultBean<List<XfqRateBean>>

    //获取商家信息
    @GET("/front/mallList")
    suspend fun getAssetsList(
        @retrofit2.http.Query("keyWord") keyWord: String,
        @retrofit2.http.Query("typeId") typeId: String,
        @retrofit2.http.Query("lng") lng: String,
        @retrofit2.http.Query("lat") lat: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
        @retrofit2.http.Query("rankType") rankType: String
    ): BaseResultBean<AssetsHomeBean>

    //获取商家信息
    @GET("/front/mallList")
    suspend fun getAssetsList(
        @retrofit2.http.Query("keyWord") keyWord: String,
        @retrofit2.http.Query("typeId") typeId: String,
        @retrofit2.http.Query("lng") lng: String,
        @retrofit2.http.Query("lat") lat: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
        @retrofit2.http.Query("hotRecommended") hotRecommended: Boolean,
        @retrofit2.http.Query("rankType") rankType: String
    ): BaseResultBean<AssetsHomeBean>

    //获取首页获取商家标签
    @GET("/front/mall/type")
    suspend fun mallType(): BaseResultBean<List<PowerBean>>

    //检验店铺id是否存在
    @GET("/userAssets/checkRecAccountId")
    suspend fun checkRecAccountId(
        @retrofit2.http.Query("recAccountId") recAccountId: String,
        @retrofit2.http.Query("type") type: String,
        @retrofit2.http.Query("model") model: String
    ): BaseResultBean<CheckIDBean>

    //附近信息
    @GET("/front/nearMallList")
    suspend fun nearMallList(
        @retrofit2.http.Query("keyWord") keyWord: String,
        @retrofit2.http.Query("lng") lng: String,
        @retrofit2.http.Query("lat") lat: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
        @retrofit2.http.Query("rankType") rankType: String
    ): BaseResultBean<AssetsHomeBean>

    //算力详情
    @GET("/power/statisticsPower")
    suspend fun statisticsPower(): BaseResultBean<StaticPowerBean>

    //获取算力购买类型
    @GET("/power/type/list")
    suspend fun powerList(): BaseResultBean<List<PowerBean>>

    //规则说明
    @GET("/front/article/customRules/list")
    suspend fun customRulesList(): BaseResultBean<List<RulesBean>>

    //获取算力购商品，购买记录，收益记录
    @GET("/power/list")
    suspend fun power(
        @retrofit2.http.Query("type") type: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String
    ): BaseResultBean<PowerListBean>

    //获取公告
    @GET("/front/notice/list")
    suspend fun noticeList(
        @retrofit2.http.Query("type") type: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String
    ): BaseResultBean<NoticeListBean>

    //获取置顶公告
    @GET("/front/notice/push/list")
    suspend fun pushNoticeList(): BaseResultBean<NoticeListBean>

    //获取公告详情
    @GET("/front/notice/detail")
    suspend fun noticeDetail(@retrofit2.http.Query("id") id: String): BaseResultBean<NoticeDetailBean>

    //获取文章详情
    @GET("/front/article/info")
    suspend fun articleInfo(@retrofit2.http.Query("category") category: String): BaseResultBean<NoticeDetailBean>

    //商家关键字
    @GET("/mall/product/keyword")
    suspend fun getKeyword(): BaseResultBean<List<KeywordBean>>

    //账户总额
    @GET("/userAssets/getAssets")
    suspend fun getAssets(): BaseResultBean<GAssetsBean>

    //币种列表
    @GET("/userAssets/getCoinList")
    suspend fun getCoinList(): BaseResultBean<CoinBean>

    //获取分享
    @GET("/front/share")
    suspend fun share(): BaseResultBean<ShareBean>

    //获取gns销毁记录
    @GET("/userAssets/getGnsRecord")
    suspend fun getGnsRecord(
        @retrofit2.http.Query("linkType") linkType: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
    ): BaseResultBean<GnsRecordBean>

    //币种充值或者转赠记录
    @GET("/userAssets/{coinCode}/getRecord")
    suspend fun getRecord(
        @Path("coinCode") coinCode: String,
        @retrofit2.http.Query("type") type: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
    ): BaseResultBean<GjRecordBean>

    //上传图片
    @Multipart
    @POST("/common/uploadImg")
    suspend fun uploadImg(
        @retrofit2.http.Query("timestamp") timestamp: String,
        @retrofit2.http.Query("nonce") nonce: String,
        @retrofit2.http.Query("sign") sign: String,
        @Part part: okhttp3.MultipartBody.Part
    ): BaseResultBean<List<String>>

    //获取生态内容
    @GET("/front/getEcologicalContent")
    suspend fun getEcologicalContent(): BaseResultBean<AgreeBean>

    //确认生态内容
    @POST("/sso/auth/makeSureEcological")
    suspend fun makeSureEcological(@Body body: JsonObject): BaseResultBean<String>

    //获取政策说明
    @GET("/mall/product/displayList")
    suspend fun displayList(
        @retrofit2.http.Query("shopId") shopId: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String
    ): BaseResultBean<BaseListResultBean<DisplayBean>>

    //商家详情
    @GET("/front/mall/info")
    suspend fun mallInfo(
        @retrofit2.http.Query("mallUid") mallUid: String,
        @retrofit2.http.Query("lng") lng: String,
        @retrofit2.http.Query("lat") lat: String
    ): BaseResultBean<AssetsHomeListBean>

    //商家评价
    @POST("/merchant/review/add")
    suspend fun ratingAdd(@Body body: JsonObject): BaseResultBean<BaseNullBean>

    //解释词条
    @GET("/front/getExplanationWord")
    suspend fun getExplanationWord(): BaseResultBean<List<ExplanationBean>>

    //gj转赠
    @POST("/userAssets/gj/withdraw")
    suspend fun withdrawGj(@Body body: JsonObject): BaseResultBean<String>

    //gj兑换
    @POST("/userAssets/swap/gj")
    suspend fun swapGj(@Body body: JsonObject): BaseResultBean<String>

    //gj兑换订单
    @GET("/userAssets/swap/gj/order")
    suspend fun gjOrder(
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String
    ): BaseResultBean<BaseListResultBean<GjOrderBean>>

    //获取直推人或推荐人数量
    @GET("/user/getOperateTotal")
    suspend fun getOperateTotal(): BaseResultBean<OperateTotalBean>

    //获取申请提现选项
    @GET("/common/withdraw/type/list")
    suspend fun withdrawList(): BaseResultBean<BaseListResultBean<PowerBean>>

    //获取上级
    @GET("/user/getPushUser")
    suspend fun getPushUser(
        @retrofit2.http.Query("level") level: String?,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String
    ): BaseResultBean<OperateBean>

    //兑换获取数量s
    @GET("/wallet/uniSwap/getTokenNum")
    suspend fun getTokenNum(@retrofit2.http.Query("liquidity") liquidity: String): BaseResultBean<SwapTokenBean>

    //兑换记录
    @GET("/wallet/uniSwap/order/swap")
    suspend fun swapOrder(
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String
    ): BaseResultBean<BaseListResultBean<SwapHistoryBean>>

    //兑换记录
    @GET("/wallet/uniSwap/order/lp")
    suspend fun swapLpOrder(
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String
    ): BaseResultBean<BaseListResultBean<SwapHistoryBean>>

    //兑换获取手续费
    @GET("/wallet/uniSwap/feeRate")
    suspend fun feeRate(): BaseResultBean<SwapFeeBean>

    //兑换
    @POST("/wallet/uniSwap/swap")
    suspend fun swap(@Body body: JsonObject): BaseResultBean<String>

    //添加流动性
    @POST("/wallet/uniSwap/addLiquidity")
    suspend fun addLiquidity(@Body body: JsonObject): BaseResultBean<String>

    //查兑换汇率
    @GET("/wallet/uniSwap/quote")
    suspend fun quote(@retrofit2.http.Query("amount0") amount0: String): BaseResultBean<String>

    //添加流动性数量
    @POST("/wallet/uniSwap/previewByAddLiquidity")
    suspend fun previewByAddLiquidity(@Body body: JsonObject): BaseResultBean<SwapTokenBean>

    //获取兑换
    @GET("/wallet/uniSwap/getAmountOut")
    suspend fun getAmountOut(
        @retrofit2.http.Query("amountIn") amountIn: String,
        @retrofit2.http.Query("tokenPath") tokenPath: String
    ): BaseResultBean<SwapFeeBean>

    //移除流动性
    @POST("/wallet/uniSwap/removeLiquidity")
    suspend fun removeLiquidity(@Body body: JsonObject): BaseResultBean<String>

    //享分期汇率修改
    @POST("/user/changeXfqRate")
    suspend fun changeXfqRate(@Body body: JsonObject): BaseResultBean<String>

    //获取商城二级分类
    @GET("/mall/product/type/list")
    suspend fun shopType(): BaseResultBean<BaseListResultBean<PowerBean>>

    //获取商城三级分类
    @GET("/mall/product/list")
    suspend fun productList(
        @retrofit2.http.Query("keyWord") keyWord: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
        @retrofit2.http.Query("myProductTypeId") myProductTypeId: String,
        @retrofit2.http.Query("orderBy") orderBy: String,
        @retrofit2.http.Query("orderDir") orderDir: String
    ): BaseResultBean<BaseListResultBean<MallShopBean>>

    //热门商品
    @GET("/mall/product/hotList")
    suspend fun hotList(
        @retrofit2.http.Query("keyWord") keyWord: String,
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String,
        @retrofit2.http.Query("orderBy") orderBy: String,
        @retrofit2.http.Query("orderDir") orderDir: String
    ): BaseResultBean<BaseListResultBean<MallShopBean>>

    //获取交换比例
    @GET("/common/swap/rate")
    suspend fun swapRate(): BaseResultBean<SwapRateBean>

    //获取gns 龙舟链接
    @GET("/power/kline1")
    suspend fun kline1(): BaseResultBean<List<LinkBean>>

    //版本更新
    @GET("/common/getAppVersion")
    suspend fun getAppVersion(): BaseResultBean<AppVersionBean>

    //提现
    @POST("/userAssets/withdraw")
    suspend fun withdraw(@Body body: JsonObject): BaseResultBean<String>

    //提现规则
    @GET("/userAssets/withdraw/config")
    suspend fun config(@retrofit2.http.Query("platformCode") platformCode: String): BaseResultBean<WithdrawConfigBean>

    //提现总余额
    @GET("/userAssets/withdraw/sum")
    suspend fun sum(): BaseResultBean<String>

    //提现记录
    @GET("/userAssets/withdraw/list")
    suspend fun withdrawList(
        @retrofit2.http.Query("pageSize") pageSize: String,
        @retrofit2.http.Query("pageNum") pageNum: String
    ): BaseResultBean<WithdrawBean>

    //周期
    @GET("/common/debit/periodList")
    suspend fun periodList(): BaseResultBean<BaseListResultBean<PeriodBean>>

    //销毁兑换
    @POST("/gns/destoryExchange")
    suspend fun destoryExchange(@Body body: JsonObject): BaseResultBean<String>

    //提现开关
    @GET("/common/withdraw/switch")
    suspend fun switch(): BaseResultBean<Boolean>

    //销毁池
    @GET("/gns/destroyPool/list")
    suspend fun destroyPoolList(): BaseResultBean<DestroyPoolBean>
}
