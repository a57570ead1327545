/*
 * Declares the Retrofit endpoint table that the networking layer uses to reach its backend. Every
 * method is an HTTP POST whose body is an OkHttp RequestBody built by the caller and sent
 * unchanged, and each returns a retrofit2 Call. All methods but getClientPrivateKey declare
 * CommonData as the response type. That one is typed GetClientPrivateKeyBean, so the Retrofit
 * instance serving this interface needs a converter that can produce both. The interface holds no
 * state and fixes no order between calls, so any sequencing lives in the callers. Routes are
 * grouped by prefix, with /v4/yc, /v2 and unversioned roots side by side.
 */
package com.bellebex.youyifws.threelib.retrofit.api;

import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.GetClientPrivateKeyBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit turns this interface into a working client through Retrofit.create, which returns a
 * proxy that builds each request from the annotations below. Each returned Call runs once, either
 * synchronously with execute or asynchronously with enqueue, and a second run needs clone. Every
 * path starts with a slash, so it resolves against the host root of the base URL and drops any
 * path segments that base URL carries. Method names do not always match their route:
 * appHsyServerProviderLogin posts to /user/login and teamNameSet to /agent/addAuditBill. Search by
 * path string when tracing server behaviour.
 */
public interface NetService {

    /**
     * 移动pos已激活终端信息查询
     */
    @POST("/v4/yc/mpos/activedTerminalInfoSearch")
    Call<CommonData> activedTerminalInfoSearch(@Body RequestBody body);

    /**
     * 移动pos已激活终端奖励查询
     */
    @POST("/v4/yc/mpos/activedTerminalRewardSearch")
    Call<CommonData> activedTerminalRewardSearch(@Body RequestBody body);

    /**
     * 活动码信息概览
     */
    @POST("/v4/yc/rebRefAct/actCodeInfoOverview")
    Call<CommonData> actCodeInfoOverview(@Body RequestBody body);

    /**
     * 新增地址
     */
    @POST("/v4/yc/nfc/addQkUserAddress")
    Call<CommonData> addQkUserAddress(@Body RequestBody body);

    /**
     * 客户付款通过Id查下支付宝二维码接口
     */
    @POST("/v4/yc/terminalPurchaseConsume/aliAppPay")
    Call<CommonData> aliAppPay(@Body RequestBody body);

    /**
     * 支付宝条码支付
     */
    @POST("/v4/yc/aliPayMainSweepConsume")
    Call<CommonData> aliPayMainSweepConsume(@Body RequestBody body);

    /**
     * 服务商登录
     */
    @POST("/user/login")
    Call<CommonData> appHsyServerProviderLogin(@Body RequestBody body);

    /**
     * 应用测试许可
     */
    @POST("/appTestLicense")
    Call<CommonData> appTestLicense(@Body RequestBody body);

    /**
     * 生成刷脸序列
     */
    @POST("/v4/yc/fingerprintRecognition/applyForYc")
    Call<CommonData> applyForYc(@Body RequestBody body);
    /**
     * 刷脸申请（新流程）
     */
    @POST("/v4/yc/fingerprintRecognition/applyForYcV2")
    Call<CommonData> applyForYcPay(@Body RequestBody body);
    /**
     * 获取刷脸token
     */
    @POST("/v4/yc/fingerprintRecognition/getToken")
    Call<CommonData> applyForYcPaygetToken(@Body RequestBody body);
    /**
     * 间接代理商申请nfc标签
     */
    @POST("/v4/yc/nfc/indirect/applyNfcTagForYc")
    Call<CommonData> applyIndirectNfcTagForYc(@Body RequestBody body);

    /**
     * 刷脸申请初始化
     */
    @POST("/v4/yc/fingerprintRecognition/applyInitForYc")
    Call<CommonData> applyInitForYc(@Body RequestBody body);

    /**
     * 查询申请nfc标签列表（包括直接和间接）
     */
    @POST("/v4/yc/nfc/sticker/applyList/query")
    Call<CommonData> applyListQuery(@Body RequestBody body);

    /**
     * 申请nfc标签
     */
    @POST("/v4/yc/nfc/applyNfcTagForYc")
    Call<CommonData> applyNfcTagForYc(@Body RequestBody body);

    /**
     * 查询所有银行列表
     */
    @POST("/v4/yc/bankType/bankTypeListAll")
    Call<CommonData> bankTypeListAll(@Body RequestBody body);

    /**
     * 移动pos批量划拨
     */
    @POST("/v4/yc/terminal/batchTransfersTerminal")
    Call<CommonData> batchTransfersTerminal(@Body RequestBody body);

    /**
     * 快捷支付分期情况查询
     */
    @POST("/v4/yc/mposQuickConsume/byStages")
    Call<CommonData> byStages(@Body RequestBody body);

    /**
     * 查询可发送数量列表
     */
    @POST("/v4/yc/rebRefAct/canSendCountList")
    Call<CommonData> canSendCountList(@Body RequestBody body);

    /**
     * 取消订单
     */
    @POST("/materiel/cancel")
    Call<CommonData> cancel(@Body RequestBody body);

    /**
     * 刷脸校验
     */
    @POST("/v4/yc/fingerprintRecognition/checkForYc")
    Call<CommonData> checkForYc(@Body RequestBody body);

    /**
     * 结算订单补充信息
     */
    @POST("/v4/yc/ckSettOrderAddInfo")
    Call<CommonData> ckSettOrderAddInfo(@Body RequestBody body);

    /**
     * 结算订单列表
     */
    @POST("/v4/yc/ckSettOrderList")
    Call<CommonData> ckSettOrderList(@Body RequestBody body);

    /**
     * 补全商家资料（上传机审）
     */
    @POST("/agent/completDataAutoAudit")
    Call<CommonData> completDataAutoAudit(@Body RequestBody body);

    /**
     * 补全商家资料（上传人工一审）
     */
    @POST("/agent/completDataManualAudit")
    Call<CommonData> completDataManualAudit(@Body RequestBody body);

    /**
     * 优惠券记录
     */
    @POST("/myInfo/couponRecord")
    Call<CommonData> couponRecord(@Body RequestBody body);

    /**
     * 查询信用卡订单列表
     */
    @POST("/v4/yc/creditCard/queryOrderList")
    Call<CommonData> creditQueryOrderList(@Body RequestBody body);

    /**
     * 获取分享短连接
     */
    @POST("/v4/yc/creditCard/queryShortURL")
    Call<CommonData> creditQueryShortURL(@Body RequestBody body);

    /**
     * 信用卡注册
     */
    @POST("/v4/yc/creditCard/register")
    Call<CommonData> creditRegister(@Body RequestBody body);

    /**
     * 信用卡选择推荐人
     */
    @POST("/v4/yc/creditCard/selectReferer")
    Call<CommonData> creditSelectReferer(@Body RequestBody body);

    /**
     * 信用卡分享记录接口
     */
    @POST("/v4/yc/creditCard/sharingRecord")
    Call<CommonData> creditSharingRecord(@Body RequestBody body);

    /**
     * 当前等级及交易信息
     */
    @POST("/v4/yc/currentLevelAndTransInfo")
    Call<CommonData> currentLevelAndTransInfo(@Body RequestBody body);

    /**
     * 移动pos发货
     */
    @POST("/v4/yc/mpos/terminalDelivery")
    Call<CommonData> deliveryMpos(@Body RequestBody body);

    /**
     * 业务员收益总计接口（即 我的分润界面 统计直接 间接分润金额）
     */
    @POST("/profit/directProfitAmount")
    Call<CommonData> directProfitAmount(@Body RequestBody body);

    /**
     * 直营交易额
     */
    @POST("/homepage/directTransAmount")
    Call<CommonData> directTransAmount(@Body RequestBody body);

    /**
     * 检查更新
     */
    @POST("/findNewestVersion")
    Call<CommonData> doFindNewestVersion(@Body RequestBody body);

    /**
     * 编辑划拨状态确认
     */
    @POST("/terminal/editAllotStatusConfirm")
    Call<CommonData> editAllotStatusConfirm(@Body RequestBody body);

    /**
     * 修改密码
     */
    @POST("/user/editPassword")
    Call<CommonData> editPassword(@Body RequestBody body);

    /**
     * 修改手机号
     */
    @POST("/user/editPhone")
    Call<CommonData> editPhone(@Body RequestBody body);

    /**
     * 编辑结算卡信息
     */
    @POST("/user/editSettleCard")
    Call<CommonData> editSettleCard(@Body RequestBody body);

    /**
     * 查询结算卡信息
     */
    @POST("/user/queryAccountSettleCard")
    Call<CommonData> queryAccountSettleCard(@Body RequestBody body);

    /**
     * Posts the caller's body to /express/add, the first of four routes under /express: add,
     * delete, edit and getInfoList. Each takes a prebuilt RequestBody and replies with CommonData,
     * so the same request-building and response-reading code serves all four. The RequestBody goes
     * out untouched, so its content type and encoding are whatever the caller set when creating
     * it, and nothing here serialises or checks fields. A non-2xx reply leaves Response.body()
     * null and puts the payload in errorBody, so callers must check isSuccessful before reading
     * CommonData.
     */
    @POST("/express/add")
    Call<CommonData> expressAdd(@Body RequestBody body);

    /**
     * Posts to /express/delete. The route has no path or query parameters, so the entry being
     * targeted must be named inside the body the caller builds, and Retrofit adds nothing to it.
     * The returned Call is lazy: no request leaves the device until execute or enqueue runs. A
     * Call that has already run throws if run again, so a retry after a failure goes through
     * clone. Cancelling a Call stops delivery to the callback, but if the request was already sent
     * it cannot tell whether the server applied it.
     */
    @POST("/express/delete")
    Call<CommonData> expressDelete(@Body RequestBody body);

    /**
     * Posts to /express/edit. As with add and delete, the endpoint is fixed at compile time by
     * this annotation string, so moving the route means changing only the string, while callers
     * keep invoking expressEdit. The reply is converted into CommonData by the converter
     * registered on the Retrofit builder. A body that converter cannot parse surfaces through
     * onFailure when enqueued, or as an exception from execute, instead of as a successful
     * Response.
     */
    @POST("/express/edit")
    Call<CommonData> expressEdit(@Body RequestBody body);

    /**
     * The Java name expressList differs from the route's last segment, getInfoList, so look for
     * getInfoList when matching against server routes. The declaration has no query or path
     * parameters, so any paging or filter fields must travel inside the body. Separate Call
     * objects for the express routes may run at the same time. If an edit and a list are enqueued
     * together, the list can be answered before the edit lands, so refresh the list from the
     * edit's callback.
     */
    @POST("/express/getInfoList")
    Call<CommonData> expressList(@Body RequestBody body);

    /**
     * 生成钱咖转账批次
     */
    @POST("/v4/yc/generateQkRemitBatch")
    Call<CommonData> generateQkRemitBatch(@Body RequestBody body);

    /**
     * 用户钱包余额查询
     */
    @POST("/account/getAccWalletBalance")
    Call<CommonData> getAccWalletBalance(@Body RequestBody body);

    /**
     * 激活终端收益详情
     */
    @POST("/reward/getActiveTermDetail")
    Call<CommonData> getActiveTermDetail(@Body RequestBody body);

    /**
     * 获取已激活终端列表
     */
    @POST("/v4/yc/mpos/terminal/getActiveTerminals")
    Call<CommonData> getActiveTerminals(@Body RequestBody body);

    /**
     * 查询活动达标用户
     */
    @POST("/v4/yc/rebRefAct/getActiveUsers")
    Call<CommonData> getActiveUsers(@Body RequestBody body);
    /**
     * 请求服务器获取当前登录用户的资料信息
     */
    @POST("/user/getAgentDetailInfo")
    Call<CommonData> getAgentDetailInfo(@Body RequestBody body);

    /**
     * 获取当前用户的服务状态信息
     */
    @POST("/agent/getAgentServerStatus")
    Call<CommonData> getAgentServerStatus(@Body RequestBody body);

    /**
     * 获取所有商家列表
     */
    @POST("/agent/getAllAgentInfoList")
    Call<CommonData> getAllAgentInfoList(@Body RequestBody body);

    /**
     * 获取所有省份信息
     */
    @POST("/area/getAllProvince")
    Call<CommonData> getAllProvince(@Body RequestBody body);

    /**
     * 请求服务器获取客户端的密钥
     */
    @POST("/device/getClientPriKey")
    Call<GetClientPrivateKeyBean> getClientPrivateKey(@Body RequestBody body);

    /**
     * 根据服务商查询活动码状态信息
     */
    @POST("/v4/yc/developmentCode/getDefaultCodeStatus")
    Call<CommonData> getDefaultCodeStatus(@Body RequestBody body);

    /**
     * 获取人脸识别token
     */
    @POST("/ocr/getToken")
    Call<CommonData> getFaceToken(@Body RequestBody body);

    /**
     * 获取礼包列表
     */
    @POST("/materiel/getGiftBagList")
    Call<CommonData> getGiftBagList(@Body RequestBody body);

    /**
     * 获取商家头像
     */
    @POST("/user/getHeadPortrait")
    Call<CommonData> getHeadPortrait(@Body RequestBody body);

    /**
     * 获取进行中的活动列表
     */
    @POST("/v4/yc/getMarketingActivityList")
    Call<CommonData> getMarketingActivityList(@Body RequestBody body);

    /**
     * 获取商家mpos交易限额详情
     */
    @POST("/v4/yc/mpos/getMposLimit")
    Call<CommonData> getMposLimit(@Body RequestBody body);

    /**
     * 获取机构映射
     */
    @POST("/route/getOrgMapping")
    Call<CommonData> getOrgMapping(@Body RequestBody body);

    /**
     * 查询地址列表
     */
    @POST("/v4/yc/nfc/getQkUserAddress")
    Call<CommonData> getQkUserAddress(@Body RequestBody body);

    /**
     * 获取推荐码
     */
    @POST("/user/getRefCode")
    Call<CommonData> getRefCode(@Body RequestBody body);

    /**
     * 查询服务商状态
     */
    @POST("/v4/yc/getSpStatus")
    Call<CommonData> getSpStatus(@Body RequestBody body);

    /**
     * 移动pos终端激活商家查询
     */
    @POST("/v4/yc/mpos/terminal/getActiveUsers")
    Call<CommonData> getTerminalActiveUsers(@Body RequestBody body);

    /**
     * 获取商家头像
     */
    @POST("/v4/yc/getHeadPortrait")
    Call<CommonData> getTgyHeadPortrait(@Body RequestBody body);

    /**
     * 获取注册短信
     */
    @POST("/v4/yc/user/getUserRegisterSms")
    Call<CommonData> getUserRegisterSms(@Body RequestBody body);

    /**
     * 用户上传头像
     */
    @POST("/user/headPortraitSetting")
    Call<CommonData> headPortraitSetting(@Body RequestBody body);

    /**
     * 商家交易查询统计
     */
    @POST("/v4/yc/merchantTransStat")
    Call<CommonData> hsyMerchantTransStat(@Body RequestBody body);

    /**
     * 服务商基本信息查询
     */
    @POST("/v4/yc/serverProviderBaseInfoSel")
    Call<CommonData> hsyServerProviderBaseInfoSel(@Body RequestBody body);

    /**
     * 服务商基本信息修改
     */
    @POST("/v4/yc/serverProviderBaseInfoEdit")
    Call<CommonData> hsyServerProviderBaseInfoEdit(@Body RequestBody body);

    /**
     * 获取(服务商,商家)短信验证码
     */
    @POST("/v4/yc/spValidateMobile")
    Call<CommonData> hsySpValidateMobile(@Body RequestBody body);

    /**
     * 查询该服务商下商家银行卡列表
     */
    @POST("/v4/yc/listBankCard")
    Call<CommonData> listBankCard(@Body RequestBody body);

    /**
     * 查询我的订单列表
     */
    @POST("/materiel/listSimpleOrder")
    Call<CommonData> listSimpleOrder(@Body RequestBody body);

    /**
     * 锁卡成功
     */
    @POST("/v4/yc/nfc/lockCardSuccess")
    Call<CommonData> lockCardSuccess(@Body RequestBody body);

    /**
     * 登出
     */
    @POST("/user/loginOut")
    Call<CommonData> loginOut(@Body RequestBody body);

    /**
     * 判断商家是否达到营销订单下单条件
     */
    @POST("/v4/yc/marketingActivity/meetOrderConditions")
    Call<CommonData> meetOrderConditions(@Body RequestBody body);

    /**
     * 审核通过需要商家确认的补录请求
     */
    @POST("/agent/merAllocateToSelf")
    Call<CommonData> merAllocateToSelf(@Body RequestBody body);

    /**
     * 审核通过需要商家确认的补录请求校验
     */
    @POST("/agent/merAllocateToSelfCheck")
    Call<CommonData> merAllocateToSelfCheck(@Body RequestBody body);

    /**
     * 终端激活申请列表
     */
    @POST("/v4/yc/mpos/terminal/merchantApplyList")
    Call<CommonData> merchantApplyList(@Body RequestBody body);

    /**
     * 商家交易信息列表
     */
    @POST("/v4/yc/merchantTransList")
    Call<CommonData> merchantTransList(@Body RequestBody body);

    /**
     * 商家交易列表分页
     */
    @POST("/v2/appHsyServerProvider/merchantTransListWithPage")
    Call<CommonData> merchantTransListWithPage(@Body RequestBody body);

    /**
     * mpos订单-确认收货
     */
    @POST("/v4/yc/mpos/mposActConfirmReceipt")
    Call<CommonData> mposActConfirmReceipt(@Body RequestBody body);

    /**
     * mpos活动详情
     */
    @POST("/v4/yc/mpos/mposActInfoDetail")
    Call<CommonData> mposActInfoDetail(@Body RequestBody body);

    /**
     * mpos活动列表
     */
    @POST("/v4/yc/mpos/mposActInfoList")
    Call<CommonData> mposActInfoList(@Body RequestBody body);

    /**
     * mpos订单-获取订单详情
     */
    @POST("/v4/yc/mpos/mposActOrderInfo")
    Call<CommonData> mposActOrderInfo(@Body RequestBody body);

    /**
     * mpos订单-分页查询订单列表
     */
    @POST("/v4/yc/mpos/mposActOrderList")
    Call<CommonData> mposActOrderList(@Body RequestBody body);

    /**
     * mpos订单-取消订单
     */
    @POST("/v4/yc/mpos/mposActOrderStatusCancel")
    Call<CommonData> mposActOrderStatusCancel(@Body RequestBody body);

    /**
     * mpos支付订单查询
     */
    @POST("/v4/yc/mpos/mposPaymentOrderSearch")
    Call<CommonData> mposPaymentOrderSearch(@Body RequestBody body);

    /**
     * mpos订单-生成订单
     */
    @POST("/v4/yc/mpos/mposPurchaseOrder")
    Call<CommonData> mposPurchaseOrder(@Body RequestBody body);

    /**
     * mpos快捷交易
     */
    @POST("/v4/yc/mposQuickConsume")
    Call<CommonData> mposQuickConsume(@Body RequestBody body);

    /**
     * 通过OCR识别银行卡相关信息
     */
    @POST("/ocr/ocrBankCard")
    Call<CommonData> ocrBankCard(@Body RequestBody body);

    /**
     * Posts to /ocr/ocrMatchIdentity, a sibling of ocrBankCard, saveLiveness and getFaceToken
     * under the /ocr prefix. Like the rest of the table, the method declares no per-call headers
     * or timeouts, so the OkHttpClient behind the Retrofit instance decides both. A slow request
     * is cut off by that client's timeouts, not by anything declared here. A large body costs
     * whatever the caller's RequestBody costs to write, because Retrofit sends a RequestBody
     * parameter directly rather than passing it through a converter.
     */
    @POST("/ocr/ocrMatchIdentity")
    Call<CommonData> ocrMatchIdentity(@Body RequestBody body);

    /**
     * 设备刷卡支付时进行分期情况查询
     */
    @POST("/v4/yc/deviceOfflineConsume/byStages")
    Call<CommonData> offlineByStages(@Body RequestBody body);

    /**
     * Posts to /v4/yc/marketingActivity/ongoingCount, one of the routes sharing the
     * marketingActivity prefix with meetOrderConditions, voucherCount and voucherInfoList.
     * Whatever this route returns arrives only as the generic CommonData, so the caller must pull
     * specific fields out of that wrapper, and no typed result is checked at compile time. A
     * network failure reaches onFailure with an IOException, while an HTTP error status still
     * reaches onResponse. Both branches need handling before a value is shown.
     */
    @POST("/v4/yc/marketingActivity/ongoingCount")
    Call<CommonData> ongoingCount(@Body RequestBody body);

    /**
     * 开通活动码
     */
    @POST("/v4/yc/openActivityCode")
    Call<CommonData> openActivityCode(@Body RequestBody body);

    /**
     * 订单支付
     */
    @POST("/materiel/orderPay")
    Call<CommonData> orderPay(@Body RequestBody body);

    /**
     * 提交订单
     */
    @POST("/materiel/orderSubmit")
    Call<CommonData> orderSubmit(@Body RequestBody body);

    /**
     * 额度订购
     */
    @POST("/v4/yc/registryQuota/purchaseOrder")
    Call<CommonData> purchaseOrder(@Body RequestBody body);


    /**
     * 额度订单-取消订单
     */
    @POST("/v4/yc/registryQuota/actCodeOrderList")
    Call<CommonData> actCodeOrderList(@Body RequestBody body);

    /**
     * Posts to /v4/yc/registryQuota/purchaseOrderCancel. Six routes share the registryQuota
     * prefix: purchaseOrder, actCodeOrderList, purchaseOrderCancel, purchaseOrderConfirmReceipt,
     * quickConsume and typeDetail. The interface imposes no order among them; callers decide the
     * sequence. The order being cancelled must be identified inside the body, since no path
     * parameter exists. If the call times out, its outcome is unknown, so re-querying the order
     * list shows the real state before the cancel is sent again.
     */
    @POST("/v4/yc/registryQuota/purchaseOrderCancel")
    Call<CommonData> purchaseOrderCancel(@Body RequestBody body);

    /**
     * 额度订单-确认收货
     */
    @POST("/v4/yc/registryQuota/purchaseOrderConfirmReceipt")
    Call<CommonData> purchaseOrderConfirmReceipt(@Body RequestBody body);
    /**
     * 下级申请钱咖终端审核处理
     */
    @POST("/v4/yc/mpos/terminal/qkReplaceApplyHandle")
    Call<CommonData> qkReplaceApplyHandle(@Body RequestBody body);

    /**
     * 下级申请钱咖终端审核列表
     */
    @POST("/v4/yc/mpos/terminal/qkReplaceApplyList")
    Call<CommonData> qkReplaceApplyList(@Body RequestBody body);
    /**
     * 查询申请规则（自购、下购）
     */
    @POST("/v4/yc/nfc/sticker/apply/rule/query")
    Call<CommonData> query(@Body RequestBody body);

    /**
     * 查询城市列表信息
     */
    @POST("/area/queryAllCity")
    Call<CommonData> queryAllCity(@Body RequestBody body);

    /**
     * 查询区列表信息
     */
    @POST("/area/queryAllCounty")
    Call<CommonData> queryAllCounty(@Body RequestBody body);

    /**
     * 查询划拨记录
     */
    @POST("/terminal/queryAllocateTermRecordByPage")
    Call<CommonData> queryAllocateTermRecordByPage(@Body RequestBody body);

    /**
     * Posts to /agent/queryAuditBillResult. Audit materials are submitted through teamNameSet,
     * which posts to /agent/addAuditBill, and completDataAutoAudit and completDataManualAudit
     * share the same /agent prefix. The result query takes only a RequestBody, so which submission
     * it refers to must be stated inside the body. Nothing in code links submission and query: the
     * query may be made at any time, and only the server's reply shows whether a result exists
     * yet.
     */
    @POST("/agent/queryAuditBillResult")
    Call<CommonData> queryAuditBillResult(@Body RequestBody body);

    /**
     * 查询认证地址
     */
    @POST("/v4/yc/queryAuthAuthenticationUrl")
    Call<CommonData> queryAuthAuthenticationUrl(@Body RequestBody body);

    /**
     * 获取银行列表
     */
    @POST("/v4/yc/creditCard/queryBankList")
    Call<CommonData> queryBankListCredit(@Body RequestBody body);

    /**
     * 查询卡bin信息
     */
    @POST("/v4/yc/queryCardBinInfo")
    Call<CommonData> queryCardBinInfo(@Body RequestBody body);

    /**
     * Posts to /materiel/queryDetailOrder. It sits among the /materiel routes, where
     * listSimpleOrder lists orders, orderSubmit submits, orderPay pays, and cancel and received
     * change an order's state. Retrofit method names need only be unique within the interface, so
     * short names such as cancel and received work. A search for cancel also finds
     * mposActOrderStatusCancel and purchaseOrderCancel, so the path string is the reliable key.
     * Detail and list replies both arrive as CommonData, so a screen reading either must parse the
     * wrapper itself.
     */
    @POST("/materiel/queryDetailOrder")
    Call<CommonData> queryDetailOrder(@Body RequestBody body);

    /**
     * 查询直接分润列表
     */
    @POST("/profit/queryDirectProfitByTime")
    Call<CommonData> queryDirectProfitByTime(@Body RequestBody body);

    /**
     * 查询该除本身之外下级信息列表
     */
    @POST("/team/queryDirectSummaryByTime")
    Call<CommonData> queryDirectSummaryByTime(@Body RequestBody body);

    /**
     * 间接标签申请列表
     */
    @POST("/v4/yc/nfc/indirect/queryMerchantStickerApplyList")
    Call<CommonData> queryIndirectMerchantStickerApplyList(@Body RequestBody body);

    /**
     * 钱咖判断自己是否允许申请
     */
    @POST("/v4/yc/nfc/queryIsAllowNfc")
    Call<CommonData> queryIsAllowNfc(@Body RequestBody body);

    /**
     * 查询物流公司列表
     */
    @POST("/v4/yc/nfc/queryLogisticsCompany")
    Call<CommonData> queryLogisticsCompany(@Body RequestBody body);

    /**
     * 营销活动 -活动码查询
     */
    @POST("/v4/yc/qreryMarketingActivityByCode")
    Call<CommonData> queryMarketingActivityByCode(@Body RequestBody body);

    /**
     * 查询审核详情
     */
    @POST("/v4/yc/nfc/queryMerchantStickerApplyDetail")
    Call<CommonData> queryMerchantStickerApplyDetail(@Body RequestBody body);

    /**
     * 查询商家sticker申请列表
     */
    @POST("/v4/yc/nfc/queryMerchantStickerApplyList")
    Call<CommonData> queryMerchantStickerApplyList(@Body RequestBody body);
    /**
     * 查询Nfc
     */
    @POST("/v4/yc/nfc/queryNfcTag")
    Call<CommonData> queryNfcTag(@Body RequestBody body);
    /**
     * 获取公告（详情）
     */
    @POST("/notice/queryNoticeById")
    Call<CommonData> queryNoticeById(@Body RequestBody body);

    /**
     * 获取公告列表
     */
    @POST("/notice/queryNoticePageList")
    Call<CommonData> queryNoticePageList(@Body RequestBody body);

    /**
     * 查询自己的终端类型列表
     */
    @POST("/terminal/queryOwnTermTypeList")
    Call<CommonData> queryOwnTermTypeList(@Body RequestBody body);

    /**
     * 查询自己或下级代理商名下未划拨的终端
     */
    @POST("/terminal/queryOwnerNoAllocateTerm")
    Call<CommonData> queryOwnerNoAllocateTerm(@Body RequestBody body);

    /**
     * 查询上级代理商信息
     */
    @POST("/agent/queryParentMobile")
    Call<CommonData> queryParentMobile(@Body RequestBody body);

    /**
     * 根据商家本身的组织查询该组织下的支付组织列表
     */
    @POST("/dirMerchMgr/queryPayOrgList")
    Call<CommonData> queryPayOrgList(@Body RequestBody body);

    /**
     * 查询详情
     */
    @POST("/materiel/queryPayRecordDetail")
    Call<CommonData> queryPayRecordDetail(@Body RequestBody body);

    @POST("/materiel/queryPayRecordList")
    Call<CommonData> queryPayRecordList(@Body RequestBody body);

    /**
     * 查询注册地址
     */
    @POST("/dirMerchMgr/queryRegisterUrl")
    Call<CommonData> queryRegisterUrl(@Body RequestBody body);

    /**
     * 查询自己的团队名称
     */
    @POST("/team/queryTeamName")
    Call<CommonData> queryTeamName(@Body RequestBody body);


    /**
     * 定时查询团队汇总（第一个界面）
     */
    @POST("/team/queryTeamSummaryByTime")
    Call<CommonData> queryTeamSummaryByTime(@Body RequestBody body);

    /**
     * 查询终端
     */
    @POST("/v4/yc/terminal/queryTerminalInfoList")
    Call<CommonData> queryTerminalInfoList(@Body RequestBody body);

    /**
     * 查询该月交易终端数
     */
    @POST("/team/queryThisMonthTransData")
    Call<CommonData> queryThisMonthTransData(@Body RequestBody body);

    /**
     * 查询移动pos划拨记录列表
     */
    @POST("/v4/yc/terminal/queryTransfersRecord")
    Call<CommonData> queryTransfersRecord(@Body RequestBody body);


    /**
     * 查询移动pos划拨记录详情
     */
    @POST("/v4/yc/terminal/queryTransfersRecordDetail")
    Call<CommonData> queryTransfersRecordDetail(@Body RequestBody body);

    /**
     * 返现送活动发送操作
     */
    @POST("/v4/yc/rebRefAct/rebRefSendOper")
    Call<CommonData> rebRefSend(@Body RequestBody body);

    /**
     * 终端召回或接收操作
     */
    @POST("/v4/yc/terminal/recallOrReceiveOper")
    Call<CommonData> recallOrReceiveOperTerminal(@Body RequestBody body);

    /**
     * 确认收货
     */
    @POST("/materiel/received")
    Call<CommonData> received(@Body RequestBody body);

    /**
     * 用户注册
     */
    @POST("/user/register")
    Call<CommonData> register(@Body RequestBody body);

    /**
     * 额度快捷消费
     */
    @POST("/v4/yc/registryQuota/quickConsume")
    Call<CommonData> registryQuotaQuickConsume(@Body RequestBody body);

    /**
     * 交易成功提醒开关设置
     */
    @POST("/v4/yc/remindSwitchSet")
    Call<CommonData> remindSwitchSet(@Body RequestBody body);


    /**
     * 服务商修改默认码类型
     */
    @POST("/v4/yc/developmentCode/resetDefRRCType")
    Call<CommonData> resetDefRRCType(@Body RequestBody body);


    /**
     * 重置登录密码
     */
    @POST("/user/resetLoginPwd")
    Call<CommonData> resetLoginPwd(@Body RequestBody body);

    /**
     * 重置支付密码
     */
    @POST("/user/resetPayPwd")
    Call<CommonData> resetPayPwd(@Body RequestBody body);

    /**
     * 为用户保留人脸数据
     */
    @POST("/ocr/saveLiveness")
    Call<CommonData> saveLiveness(@Body RequestBody body);

    /**
     * 账户流水查询
     */
    @POST("/account/selAccFlow")
    Call<CommonData> selAccFlow(@Body RequestBody body);

    /**
     * 查询该商家激活终端收益概览
     */
    @POST("/reward/selAgentOwnTermRewardInfo")
    Call<CommonData> selAgentOwnTermRewardInfo(@Body RequestBody body);

    /**
     * 获取直营商户的明细
     */
    @POST("/dirMerchMgr/selDirectMerchDetail")
    Call<CommonData> selDirectMerchDetail(@Body RequestBody body);

    /**
     * 获取直营商户列表
     */
    @POST("/dirMerchMgr/selDirectMerchList")
    Call<CommonData> selDirectMerchList(@Body RequestBody body);

    /**
     * 发送验证码[注册,找回密码]
     */
    @POST("/user/sendMsgCode")
    Call<CommonData> sendMsgCode(@Body RequestBody body);

    /**
     * 注册流程短信接口
     */
    @POST("/taxUser/sendRegisterSms")
    Call<CommonData> sendRegisterSms(@Body RequestBody body);

    /**
     * 服务商代当日贷
     * 分配额度接口
     */
    @POST("/v4/yc/serverProviderQuickPay")
    Call<CommonData> serverProviderQuickPay(@Body RequestBody body);

    /**
     * 服务商代当日贷
     * 分配额度短信验证码
     */
    @POST("/v4/yc/serverProviderQuickPaySms")
    Call<CommonData> serverProviderQuickPaySms(@Body RequestBody body);

    /**
     * 服务商代当日贷
     * 获取二维码接口
     */
    @POST("/v4/yc/serverProviderQuickSignPay")
    Call<CommonData> serverProviderQuickSignPay(@Body RequestBody body);

    /**
     * 服务商代当日贷
     * 生成二维码短信验证码
     */
    @POST("/v4/yc/serverProviderQuickSignSms")
    Call<CommonData> serverProviderQuickSignSms(@Body RequestBody body);

    /**
     * 服务商代当日贷
     * 重新签约接口
     */
    @POST("/v4/yc/serverProviderReSign")
    Call<CommonData> serverProviderReSign(@Body RequestBody body);

    /**
     * 服务商代当日贷
     * 重新签约短信验证码
     */
    @POST("/v4/yc/queryServerProviderPayPwdStatus")
    Call<CommonData> queryServerProviderPayPwdStatus(@Body RequestBody body);

    /**
     * Posts to /v4/yc/serverProviderReSignSms. The serverProvider routes come in pairs of an
     * action and its SMS request: Sign with SignSms, QuickPay with QuickPaySms, QuickSignPay with
     * QuickSignSms, and ReSign with ReSignSms. Each pair is two independent calls, so this
     * interface does not check that a code was requested before the action is submitted; that
     * check belongs to the caller or the server. Resend timers and rate limits are likewise
     * outside this declaration: each enqueue on a fresh Call sends one more request.
     */
    @POST("/v4/yc/serverProviderReSignSms")
    Call<CommonData> serverProviderReSignSms(@Body RequestBody body);

    /**
     * 服务商业务员代当日贷
     * 生成服务商签约二维码接口
     */
    @POST("/v4/yc/serverProviderSign")
    Call<CommonData> serverProviderSign(@Body RequestBody body);

    /**
     * 服务商业务员代当日贷
     * 签约短信验证码
     */
    @POST("/v4/yc/serverProviderSignSms")
    Call<CommonData> serverProviderSignSms(@Body RequestBody body);

    /**
     * 设置手势密码
     */
    @POST("/user/setGesturePwd")
    Call<CommonData> setGesturePwd(@Body RequestBody body);

    /**
     * 设置支付密码
     */
    @POST("/user/setPayPwd")
    Call<CommonData> setPayPwd(@Body RequestBody body);

    /**
     * 服务商设置默认码状态
     */
    @POST("/v4/yc/developmentCode/setUseType")
    Call<CommonData> setUseType(@Body RequestBody body);

    /**
     * 分享注册接口，用户使用用户自己的手机号，推荐码，密码，进行注册操作。注册成功则完成绑定关系
     */
    @POST("/user/shareRegister")
    Call<CommonData> shareRegister(@Body RequestBody body);

    /**
     * 发起标签申请
     */
    @POST("/v4/yc/nfc/sticker/apply")
    Call<CommonData> stickerApply(@Body RequestBody body);


    /**
     * 标签申请撤销
     */
    @POST("/v4/yc/nfc/sticker/apply/revoke")
    Call<CommonData> stickerApplyRevoke(@Body RequestBody body);
    /**
     * 标签发货
     */
    @POST("/v4/yc/nfc/stickerDelivery")
    Call<CommonData> stickerDelivery(@Body RequestBody body);


    /**
     * 获取支行列表
     */
    @POST("/v4/yc/bankInfo/subBankList")
    Call<CommonData> subBankList(@Body RequestBody body);

    /**
     * 销售员注册成为服务商
     */
    @POST("/taxUser/register")
    Call<CommonData> taxUserRegister(@Body RequestBody body);

    /**
     * 团队管理查询
     */
    @POST("/teamManage/query")
    Call<CommonData> teamManageQuery(@Body RequestBody body);

    /**
     * 查询明细
     */
    @POST("/teamManage/queryDetail")
    Call<CommonData> teamManageQueryDetail(@Body RequestBody body);

    /**
     * 提交审核资料
     */
    @POST("/agent/addAuditBill")
    Call<CommonData> teamNameSet(@Body RequestBody body);

    /**
     * 终端划拨详情
     */
    @POST("/terminal/terAllocationDetail")
    Call<CommonData> terAllocationDetail(@Body RequestBody body);

    /**
     * 查询商家终端数量
     */
    @POST("/v4/yc/terminal/terminalCount")
    Call<CommonData> terminalCount(@Body RequestBody body);


    /**
     * 查询自己和自己下级终端信息
     */
    @POST("/terminal/terminalCountList")
    Call<CommonData> terminalCountList(@Body RequestBody body);

    /**
     * 返回终端型号列表
     */
    @POST("/v4/yc/terminalModelList")
    Call<CommonData> terminalModelList(@Body RequestBody body);

    /**
     * 查询当月代理商的分润金额
     */
    @POST("/profit/thisMonthProfitTotal")
    Call<CommonData> thisMonthProfitTotal(@Body RequestBody body);

    /**
     * 查询该服务商下本月交易总额
     */
    @POST("/homepage/thisMonthTotalTrans")
    Call<CommonData> thisMonthTotalTrans(@Body RequestBody body);

    /**
     * 查询下级服务商总数及详细信息分页
     */
    @POST("/v2/appHsyServerProvider/totalLowerSpDetailInfoWithPage")
    Call<CommonData> totalLowerSpDetailInfoWithPage(@Body RequestBody body);

    /**
     * 查询自己服务商名下商家总数以及详细信息分页
     */
    @POST("/v2/appHsyServerProvider/totalOwnMerDetailInfoWithPage")
    Call<CommonData> totalOwnMerDetailInfoWithPage(@Body RequestBody body);

    /**
     * 查询直营服务商总数以及详细信息分页
     */
    @POST("/v2/appHsyServerProvider/totalSpDetailInfoWithPage")
    Call<CommonData> totalSpDetailInfoWithPage(@Body RequestBody body);

    /**
     * 业务员对终端进行划拨的接口
     */
    @POST("/terminal/transferTermToTarget")
    Call<CommonData> transferTermToTarget(@Body RequestBody body);


    /**
     * 移动POS划拨接口
     */
    @POST("/v4/yc/terminal/transfersTerminal")
    Call<CommonData> transfersTerminal(@Body RequestBody body);

    /**
     * 获取额度类型详情
     */
    @POST("/v4/yc/registryQuota/typeDetail")
    Call<CommonData> typeDetail(@Body RequestBody body);

    /**
     * 银联条码支付
     */
    @POST("/v4/yc/unionMainSweepConsume")
    Call<CommonData> unionMainSweepConsume(@Body RequestBody body);


    /**
     * 解绑银行卡
     */
    @POST("/v4/yc/pay/bankCard/untie")
    Call<CommonData> untie(@Body RequestBody body);

    /**
     * 用户注册
     */
    @POST("/v4/yc/user/userRegister")
    Call<CommonData> userRegister(@Body RequestBody body);

    /**
     * 商家刷脸信息校验
     */
    @POST("/v4/yc/fingerprintRecognition/verifyForYc")
    Call<CommonData> verifyForYc(@Body RequestBody body);

    /**
     * 刷脸鉴权初始化
     */
    @POST("/v4/yc/fingerprintRecognition/verifyInitForYc")
    Call<CommonData> verifyInitForYc(@Body RequestBody body);

    /**
     * 电子凭证条码支付
     */
    @POST("/v4/yc/mposVoucherConsume")
    Call<CommonData> voucherConsume(@Body RequestBody body);

    /***
     * 用优惠券兑换金额信息查询(用于界面显示)
     */
    @POST("/v4/yc/marketingActivity/voucherCount")
    Call<CommonData> voucherCount(@Body RequestBody body);

    /***
     * 兑换券信息查询
     */
    @POST("/v4/yc/marketingActivity/voucherInfoList")
    Call<CommonData> voucherInfoList(@Body RequestBody body);

    /**
     * 提现按钮接口
     */
    @POST("/account/withdraw")
    Call<CommonData> withdraw(@Body RequestBody body);

    /**
     * 提现历史记录
     */
    @POST("/myInfo/withdrawRecord")
    Call<CommonData> withdrawRecord(@Body RequestBody body);

    /**
     * 提现记录（按起止时间）
     */
    @POST("/account/queryWithdrawDepositRecord")
    Call<CommonData> queryWithdrawDepositRecord(@Body RequestBody body);

    /**
     * 写卡成功
     */
    @POST("/v4/yc/nfc/writeCardSuccess")
    Call<CommonData> writeCardSuccess(@Body RequestBody body);

    /**
     * 间接写卡成功
     */
    @POST("/v4/yc/nfc/indirect/writeCardSuccess")
    Call<CommonData> writeIndirectCardSuccess(@Body RequestBody body);

    /**
     * 客户付款通过ID查下二维码接口
     */
    @POST("/v4/yc/terminalPurchaseConsume/wxAppPay")
    Call<CommonData> wxAppPay(@Body RequestBody body);

    /**
     * 微信条码支付
     */
    @POST("/v4/yc/wxPayMainSweepConsume")
    Call<CommonData> wxPayMainSweepConsume(@Body RequestBody body);
}
