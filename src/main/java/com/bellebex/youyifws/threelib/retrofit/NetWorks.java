/*
 * Wraps app requests in signed, encrypted JSON envelopes and runs them against the shared
 * NetService as RxJava 1 streams. Each public wrapper picks one of four body builders, passes the
 * resulting RequestBody to one NetService method, and hands the returned Call to setSubscribe with
 * the caller's activity and Observer. Three builders add the device number, OS type, app version
 * and a version-type code, put the encrypted parameters in reqData and a signature in sign.
 * MapToJsonBody on its own sends a map as plain JSON. setSubscribe executes the Call on an io
 * thread, delivers the result on the main thread, and ends the stream when the activity reports
 * STOP.
 */
package com.bellebex.youyifws.threelib.retrofit;

import android.util.Log;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.GetClientPrivateKeyBean;
import com.bellebex.youyifws.common.bean.MerchantAddInfo;
import com.bellebex.youyifws.common.bean.OfflineInfo;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.retrofit.api.NetService;
import com.bellebex.youyifws.threelib.retrofit.sm2.SMEncrypt;
import com.bellebex.youyifws.threelib.retrofit.utils.RetrofitUtils;
import com.pelritra.library.utils.LogUtils;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.HttpException;

/**
 * Every member is static, and the only state is the service field, so a wrapper can be called from
 * any activity with no setup beyond class loading.
 */
public class NetWorks {
    /**
     * Built once, when the class is first used, from the Retrofit held by the RetrofitUtils
     * singleton. If that creation throws, class initialisation fails, and every later use of
     * NetWorks raises NoClassDefFoundError instead of reaching any wrapper.
     */
    protected static final NetService service = RetrofitUtils.getInstance().getRetrofit().create(NetService.class);

    /**
     * Unlike the other wrappers, this one sends params through MapToJsonBody directly. There is no
     * device number, no encryption and no sign, and nothing is logged. A null map becomes the JSON
     * text null, which is what Gson writes for a null object. The reply is parsed as
     * GetClientPrivateKeyBean rather than CommonData.
     */
    public static void GetClientPrivateKey(BaseActivity context, Map<String, Object> params, Observer<GetClientPrivateKeyBean> callback) {
        setSubscribe(context, service.getClientPrivateKey(MapToJsonBody(params)), callback);
    }

    /**
     * The body is built as an argument before setSubscribe is entered. Device lookup, encryption,
     * signing and any toast therefore run on the calling thread, usually the main thread; only the
     * HTTP exchange moves to io.
     */
    public static void SendMsgCode(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.sendMsgCode(MapObjectToJsonBody(params)), callback);
    }

    /**
     * Because the RequestBody is finished from JSON text before the Call exists, later changes the
     * caller makes to params do not affect what is sent.
     */
    public static void Register(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.register(MapObjectToJsonBody(params)), callback);
    }

    /**
     * Uses MapToJsonBodyNoSession, which lifts token out of params before encryption. The caller's
     * map loses that key during the call, so a map reused for a retry must have its token put
     * back.
     */
    public static void AppHsyServerProviderLogin(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.appHsyServerProviderLogin(MapToJsonBodyNoSession(params)), callback);
    }

    /**
     * Goes through MapObjectToJsonBody, so any token key in params stays inside the encrypted
     * reqData. It is not lifted into the envelope as the NoSession builder does.
     */
    public static void LoginOut(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.loginOut(MapObjectToJsonBody(params)), callback);
    }

    /**
     * AppTestLicense and FindNewestVersion share the NoSession builder with the login wrapper
     * above. These three are the only wrappers that use it.
     */
    public static void AppTestLicense(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.appTestLicense(MapToJsonBodyNoSession(params)), callback);
    }

    /**
     * The wrapper name differs from the endpoint method, which is doFindNewestVersion on
     * NetService.
     */
    public static void FindNewestVersion(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.doFindNewestVersion(MapToJsonBodyNoSession(params)), callback);
    }

    /**
     * setSubscribe fixes its type parameter from both the Call and the Observer. The NetService
     * method must therefore return Call<CommonData> for this pairing to compile.
     */
    public static void EditPhone(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.editPhone(MapObjectToJsonBody(params)), callback);
    }

    public static void EditSettleCard(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.editSettleCard(MapObjectToJsonBody(params)), callback);
    }

    /**
     * Like each wrapper here, it sends exactly one request. There is no retry, so a failure
     * reaches onError once and is not repeated.
     */
    public static void QueryAccountSettleCard(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryAccountSettleCard(MapObjectToJsonBody(params)), callback);
    }

    public static void EditPassword(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.editPassword(MapObjectToJsonBody(params)), callback);
    }

    public static void SetPayPwd(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.setPayPwd(MapObjectToJsonBody(params)), callback);
    }

    public static void SetGesturePwd(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.setGesturePwd(MapObjectToJsonBody(params)), callback);
    }

    public static void getRefCode(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getRefCode(MapObjectToJsonBody(params)), callback);
    }

    public static void GetAgentDetailInfo(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getAgentDetailInfo(MapObjectToJsonBody(params)), callback);
    }

    public static void ResetPayPwd(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.resetPayPwd(MapObjectToJsonBody(params)), callback);
    }

    public static void ResetLoginPwd(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.resetLoginPwd(MapObjectToJsonBody(params)), callback);
    }

    public static void HeadPortraitSetting(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.headPortraitSetting(MapObjectToJsonBody(params)), callback);
    }

    public static void GetHeadPortrait(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getHeadPortrait(MapObjectToJsonBody(params)), callback);
    }

    /**
     * Takes a MerchantAddInfo object instead of a map, so it uses ObjectToJsonBody. Gson turns the
     * object into JSON text first, and that text, not a map, is encrypted. printParams is not
     * called on this path, so none of the object's fields are logged.
     */
    public static void CompletDataAutoAudit(BaseActivity context, MerchantAddInfo params, Observer<CommonData> callback) {
        setSubscribe(context, service.completDataAutoAudit(ObjectToJsonBody(params)), callback);
    }

    /**
     * Same body path as the auto-audit wrapper above. The two differ only in the NetService method
     * that receives the envelope.
     */
    public static void CompletDataManualAudit(BaseActivity context, MerchantAddInfo params, Observer<CommonData> callback) {
        setSubscribe(context, service.completDataManualAudit(ObjectToJsonBody(params)), callback);
    }

    public static void GetAgentServerStatus(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getAgentServerStatus(MapObjectToJsonBody(params)), callback);
    }

    public static void OcrMatchIdentity(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.ocrMatchIdentity(MapObjectToJsonBody(params)), callback);
    }

    public static void OcrBankCard(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.ocrBankCard(MapObjectToJsonBody(params)), callback);
    }

    /**
     * The wrapper name differs from the endpoint: it calls saveLiveness on NetService.
     */
    public static void SaveLivenessForMerch(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.saveLiveness(MapObjectToJsonBody(params)), callback);
    }

    public static void getFaceToken(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getFaceToken(MapObjectToJsonBody(params)), callback);
    }

    /**
     * A null params map is accepted by MapObjectToJsonBody. The envelope then carries a sign but
     * no reqData entry.
     */
    public static void terminalCountList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.terminalCountList(MapObjectToJsonBody(params)), callback);
    }

    public static void queryOwnerNoAllocateTerm(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryOwnerNoAllocateTerm(MapObjectToJsonBody(params)), callback);
    }

    /**
     * Each call sends one request, and nothing in this class suppresses a second identical call
     * made while the first is still running.
     */
    public static void transferTermToTarget(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.transferTermToTarget(MapObjectToJsonBody(params)), callback);
    }

    public static void queryAllocateTermRecordByPage(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryAllocateTermRecordByPage(MapObjectToJsonBody(params)), callback);
    }

    public static void editAllotStatusConfirm(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.editAllotStatusConfirm(MapObjectToJsonBody(params)), callback);
    }

    public static void terAllocationDetail(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.terAllocationDetail(MapObjectToJsonBody(params)), callback);
    }

    public static void getAllAgentInfoList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getAllAgentInfoList(MapObjectToJsonBody(params)), callback);
    }

    public static void merAllocateToSelfCheck(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.merAllocateToSelfCheck(MapObjectToJsonBody(params)), callback);
    }

    public static void merAllocateToSelf(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.merAllocateToSelf(MapObjectToJsonBody(params)), callback);
    }

    public static void queryOwnTermTypeList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryOwnTermTypeList(MapObjectToJsonBody(params)), callback);
    }

    public static void getOrgMapping(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getOrgMapping(MapObjectToJsonBody(params)), callback);
    }

    public static void getAllProvince(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getAllProvince(MapObjectToJsonBody(params)), callback);
    }

    public static void queryAllCity(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryAllCity(MapObjectToJsonBody(params)), callback);
    }

    public static void queryAllCounty(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryAllCounty(MapObjectToJsonBody(params)), callback);
    }

    public static void sendRegisterSms(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.sendRegisterSms(MapObjectToJsonBody(params)), callback);
    }

    public static void taxUserRegister(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.taxUserRegister(MapObjectToJsonBody(params)), callback);
    }

    public static void selAccFlow(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.selAccFlow(MapObjectToJsonBody(params)), callback);
    }

    public static void getAccWalletBalance(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getAccWalletBalance(MapObjectToJsonBody(params)), callback);
    }

    public static void withdraw(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.withdraw(MapObjectToJsonBody(params)), callback);
    }


    /**
     * If the activity reports STOP before the reply arrives, the Observer gets onCompleted without
     * any onNext or onError. This is because takeUntil in setSubscribe ends the stream.
     */
    public static void teamManageQuery(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.teamManageQuery(MapObjectToJsonBody(params)), callback);
    }

    public static void teamManageQueryDetail(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.teamManageQueryDetail(MapObjectToJsonBody(params)), callback);
    }



    public static void expressAdd(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.expressAdd(MapObjectToJsonBody(params)), callback);
    }

    public static void expressEdit(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.expressEdit(MapObjectToJsonBody(params)), callback);
    }

    public static void expressDelete(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.expressDelete(MapObjectToJsonBody(params)), callback);
    }

    public static void expressList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.expressList(MapObjectToJsonBody(params)), callback);
    }

    public static void getGiftBagList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getGiftBagList(MapObjectToJsonBody(params)), callback);
    }

    /**
     * A non-2xx HTTP status reaches the callback's onError as an HttpException. A network failure
     * thrown by execute reaches onError as well, because fromCallable forwards anything the
     * Callable throws.
     */
    public static void orderSubmit(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
    setSubscribe(context, service.orderSubmit(MapObjectToJsonBody(params)), callback);
}

    public static void addQkUserAddress(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.addQkUserAddress(MapObjectToJsonBody(params)), callback);
    }

    public static void getQkUserAddress(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getQkUserAddress(MapObjectToJsonBody(params)), callback);
    }
    /**
     * Calling this twice sends two requests; no duplicate check exists between the wrapper and
     * NetService.
     */
    public static void orderPay(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.orderPay(MapObjectToJsonBody(params)), callback);
    }

    public static void listSimpleOrder(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.listSimpleOrder(MapObjectToJsonBody(params)), callback);
    }

    public static void queryDetailOrder(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryDetailOrder(MapObjectToJsonBody(params)), callback);
    }

    public static void queryPayRecordList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryPayRecordList(MapObjectToJsonBody(params)), callback);
    }

    public static void queryPayRecordDetail(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryPayRecordDetail(MapObjectToJsonBody(params)), callback);
    }

    public static void received(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.received(MapObjectToJsonBody(params)), callback);
    }

    /**
     * The endpoint method on NetService is named cancel, not orderCancel.
     */
    public static void orderCancel(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.cancel(MapObjectToJsonBody(params)), callback);
    }


    public static void selDirectMerchList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.selDirectMerchList(MapObjectToJsonBody(params)), callback);
    }

    public static void selDirectMerchDetail(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.selDirectMerchDetail(MapObjectToJsonBody(params)), callback);
    }

    public static void thisMonthTotalTrans(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.thisMonthTotalTrans(MapObjectToJsonBody(params)), callback);
    }

    public static void directTransAmount(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.directTransAmount(MapObjectToJsonBody(params)), callback);
    }

    public static void selAgentOwnTermRewardInfo(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.selAgentOwnTermRewardInfo(MapObjectToJsonBody(params)), callback);
    }

    public static void getActiveTermDetail(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getActiveTermDetail(MapObjectToJsonBody(params)), callback);
    }

    public static void TeamNameSet(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.teamNameSet(MapObjectToJsonBody(params)), callback);
    }

    public static void queryTeamName(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryTeamName(MapObjectToJsonBody(params)), callback);
    }

    public static void queryThisMonthTransData(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryThisMonthTransData(MapObjectToJsonBody(params)), callback);
    }

    public static void queryDirectSummaryByTime(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryDirectSummaryByTime(MapObjectToJsonBody(params)), callback);
    }

    public static void queryTeamSummaryByTime(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryTeamSummaryByTime(MapObjectToJsonBody(params)), callback);
    }

    public static void QueryAuditBillResult(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryAuditBillResult(MapObjectToJsonBody(params)), callback);
    }

    public static void directProfitAmount(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.directProfitAmount(MapObjectToJsonBody(params)), callback);
    }

    public static void queryDirectProfitByTime(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryDirectProfitByTime(MapObjectToJsonBody(params)), callback);
    }

    public static void thisMonthProfitTotal(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.thisMonthProfitTotal(MapObjectToJsonBody(params)), callback);
    }

    public static void withdrawRecord(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.withdrawRecord(MapObjectToJsonBody(params)), callback);
    }

    public static void QueryWithdrawDepositRecord(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryWithdrawDepositRecord(MapObjectToJsonBody(params)), callback);
    }

    public static void couponRecord(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.couponRecord(MapObjectToJsonBody(params)), callback);
    }

    public static void queryParentMobile(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryParentMobile(MapObjectToJsonBody(params)), callback);
    }
    public static void queryPayOrgList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryPayOrgList(MapObjectToJsonBody(params)), callback);
    }

    public static void queryRegisterUrl(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryRegisterUrl(MapObjectToJsonBody(params)), callback);
    }

    public static void VoucherConsume(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.voucherConsume(MapObjectToJsonBody(params)), callback);
    }

    public static void queryNoticePageList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryNoticePageList(MapObjectToJsonBody(params)), callback);
    }

    public static void queryNoticeById(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryNoticeById(MapObjectToJsonBody(params)), callback);
    }


    /**
     * Payment wrappers use the default envelope like the rest. The result arrives on the main
     * thread, so the callback can update views directly.
     */
    public static void aliAppPay(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.aliAppPay(MapObjectToJsonBody(params)), callback);
    }

    public static void wxAppPay(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.wxAppPay(MapObjectToJsonBody(params)), callback);
    }



    public static void GetMarketingActivityList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getMarketingActivityList(MapObjectToJsonBody(params)), callback);
    }
    public static void MeetOrderConditions(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.meetOrderConditions(MapObjectToJsonBody(params)), callback);
    }
    public static void OngoingCount(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.ongoingCount(MapObjectToJsonBody(params)), callback);
    }
    public static void VoucherCount(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.voucherCount(MapObjectToJsonBody(params)), callback);
    }
    public static void VoucherInfoList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.voucherInfoList(MapObjectToJsonBody(params)), callback);
    }

    public static void QueryMarketingActivityByCode(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryMarketingActivityByCode(MapObjectToJsonBody(params)), callback);
    }

    public static void ServerProviderQuickPay(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.serverProviderQuickPay(MapObjectToJsonBody(params)), callback);
    }

    public static void ServerProviderQuickPaySms(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.serverProviderQuickPaySms(MapObjectToJsonBody(params)), callback);
    }

    public static void ServerProviderQuickSignPay(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.serverProviderQuickSignPay(MapObjectToJsonBody(params)), callback);
    }

    public static void ServerProviderQuickSignSms(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.serverProviderQuickSignSms(MapObjectToJsonBody(params)), callback);
    }

    public static void UserRegister(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.userRegister(MapObjectToJsonBody(params)), callback);
    }

    public static void getUserRegisterSms(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getUserRegisterSms(MapObjectToJsonBody(params)), callback);
    }

    /**
     * Takes an OfflineInfo object and encrypts its Gson JSON text through ObjectToJsonBody.
     * Compare byStages further down, which takes a plain map.
     */
    public static void OfflineByStages(BaseActivity context, OfflineInfo params, Observer<CommonData> callback) {
        setSubscribe(context, service.offlineByStages(ObjectToJsonBody(params)), callback);
    }

    public static void getDefaultCodeStatus(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getDefaultCodeStatus(MapObjectToJsonBody(params)), callback);
    }

    public static void queryIndirectMerchantStickerApplyList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryIndirectMerchantStickerApplyList(MapObjectToJsonBody(params)), callback);
    }

    public static void applyIndirectNfcTagForYc(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.applyIndirectNfcTagForYc(MapObjectToJsonBody(params)), callback);
    }

    public static void writeIndirectCardSuccess(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.writeIndirectCardSuccess(MapObjectToJsonBody(params)), callback);
    }

    public static void getMposLimit(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getMposLimit(MapObjectToJsonBody(params)), callback);
    }

    /**
     * Map-based counterpart to OfflineByStages. The map is logged by key and encrypted as a map,
     * not as pre-serialised text.
     */
    public static void byStages(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.byStages(MapObjectToJsonBody(params)), callback);
    }

    public static void mposPaymentOrderSearch(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.mposPaymentOrderSearch(MapObjectToJsonBody(params)), callback);
    }

    public static void resetDefRRCType(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.resetDefRRCType(MapObjectToJsonBody(params)), callback);
    }

    public static void getSpStatus(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getSpStatus(MapObjectToJsonBody(params)), callback);
    }

    public static void setUseType(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.setUseType(MapObjectToJsonBody(params)), callback);
    }

    public static void remindSwitchSet(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.remindSwitchSet(MapObjectToJsonBody(params)), callback);
    }

    public static void registryQuotaQuickConsume(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.registryQuotaQuickConsume(MapObjectToJsonBody(params)), callback);
    }

    public static void purchaseOrder(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.purchaseOrder(MapObjectToJsonBody(params)), callback);
    }

    public static void ActCodeOrderList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.actCodeOrderList(MapObjectToJsonBody(params)), callback);
    }

    public static void purchaseOrderCancel(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.purchaseOrderCancel(MapObjectToJsonBody(params)), callback);
    }

    public static void purchaseOrderConfirmReceipt(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.purchaseOrderConfirmReceipt(MapObjectToJsonBody(params)), callback);
    }

    public static void typeDetail(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.typeDetail(MapObjectToJsonBody(params)), callback);
    }

    public static void activedTerminalInfoSearch(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.activedTerminalInfoSearch(MapObjectToJsonBody(params)), callback);
    }

    public static void batchTransfersTerminal(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.batchTransfersTerminal(MapObjectToJsonBody(params)), callback);
    }

    public static void queryMerchantStickerApplyDetail(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryMerchantStickerApplyDetail(MapObjectToJsonBody(params)), callback);
    }

    public static void getTerminalActiveUsers(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getTerminalActiveUsers(MapObjectToJsonBody(params)), callback);
    }

    public static void getActiveTerminals(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getActiveTerminals(MapObjectToJsonBody(params)), callback);
    }

    public static void mposActConfirmReceipt(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.mposActConfirmReceipt(MapObjectToJsonBody(params)), callback);
    }

    public static void mposActOrderStatusCancel(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.mposActOrderStatusCancel(MapObjectToJsonBody(params)), callback);
    }

    public static void activedTerminalRewardSearch(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.activedTerminalRewardSearch(MapObjectToJsonBody(params)), callback);
    }

    public static void mposActOrderInfo(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.mposActOrderInfo(MapObjectToJsonBody(params)), callback);
    }

    public static void unionMainSweepConsume(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.unionMainSweepConsume(MapObjectToJsonBody(params)), callback);
    }

    public static void mposActOrderList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.mposActOrderList(MapObjectToJsonBody(params)), callback);
    }

    public static void qkReplaceApplyHandle(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.qkReplaceApplyHandle(MapObjectToJsonBody(params)), callback);
    }

    public static void qkReplaceApplyList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.qkReplaceApplyList(MapObjectToJsonBody(params)), callback);
    }

    public static void deliveryMpos(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.deliveryMpos(MapObjectToJsonBody(params)), callback);
    }

    public static void merchantApplyList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.merchantApplyList(MapObjectToJsonBody(params)), callback);
    }

    public static void mposPurchaseOrder(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.mposPurchaseOrder(MapObjectToJsonBody(params)), callback);
    }

    public static void mposQuickConsume(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.mposQuickConsume(MapObjectToJsonBody(params)), callback);
    }

    public static void mposActInfoList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.mposActInfoList(MapObjectToJsonBody(params)), callback);
    }

    public static void terminalCount(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.terminalCount(MapObjectToJsonBody(params)), callback);
    }

    public static void recallOrReceiveOperTerminal(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.recallOrReceiveOperTerminal(MapObjectToJsonBody(params)), callback);
    }

    public static void terminalModelList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.terminalModelList(MapObjectToJsonBody(params)), callback);
    }

    public static void queryTransfersRecordDetail(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryTransfersRecordDetail(MapObjectToJsonBody(params)), callback);
    }

    public static void queryTransfersRecord(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryTransfersRecord(MapObjectToJsonBody(params)), callback);
    }

    public static void transfersTerminal(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.transfersTerminal(MapObjectToJsonBody(params)), callback);
    }

    public static void queryTerminalInfoList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryTerminalInfoList(MapObjectToJsonBody(params)), callback);
    }

    public static void ckSettOrderAddInfo(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.ckSettOrderAddInfo(MapObjectToJsonBody(params)), callback);
    }

    public static void generateQkRemitBatch(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.generateQkRemitBatch(MapObjectToJsonBody(params)), callback);
    }

    public static void ckSettOrderList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.ckSettOrderList(MapObjectToJsonBody(params)), callback);
    }

    public static void creditSharingRecord(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.creditSharingRecord(MapObjectToJsonBody(params)), callback);
    }

    public static void creditQueryShortURL(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.creditQueryShortURL(MapObjectToJsonBody(params)), callback);
    }

    public static void queryBankListCredit(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryBankListCredit(MapObjectToJsonBody(params)), callback);
    }

    public static void creditQueryOrderList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.creditQueryOrderList(MapObjectToJsonBody(params)), callback);
    }

    public static void creditSelectReferer(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.creditSelectReferer(MapObjectToJsonBody(params)), callback);
    }

    public static void creditRegister(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.creditRegister(MapObjectToJsonBody(params)), callback);
    }

    public static void totalLowerSpDetailInfoWithPage(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.totalLowerSpDetailInfoWithPage(MapObjectToJsonBody(params)), callback);
    }

    public static void totalOwnMerDetailInfoWithPage(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.totalOwnMerDetailInfoWithPage(MapObjectToJsonBody(params)), callback);
    }

    public static void queryIsAllowNfc(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryIsAllowNfc(MapObjectToJsonBody(params)), callback);
    }

    public static void aliPayMainSweepConsume(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.aliPayMainSweepConsume(MapObjectToJsonBody(params)), callback);
    }

    public static void wxPayMainSweepConsume(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.wxPayMainSweepConsume(MapObjectToJsonBody(params)), callback);
    }

    public static void queryNfcTag(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryNfcTag(MapObjectToJsonBody(params)), callback);
    }

    public static void lockCardSuccess(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.lockCardSuccess(MapObjectToJsonBody(params)), callback);
    }

    public static void stickerApplyRevoke(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.stickerApplyRevoke(MapObjectToJsonBody(params)), callback);
    }

    public static void queryLogisticsCompany(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryLogisticsCompany(MapObjectToJsonBody(params)), callback);
    }

    public static void stickerDelivery(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.stickerDelivery(MapObjectToJsonBody(params)), callback);
    }

    public static void queryMerchantStickerApplyList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryMerchantStickerApplyList(MapObjectToJsonBody(params)), callback);
    }

    public static void applyNfcTagForYc(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.applyNfcTagForYc(MapObjectToJsonBody(params)), callback);
    }

    public static void writeCardSuccess(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.writeCardSuccess(MapObjectToJsonBody(params)), callback);
    }
    public static void applyListQuery(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.applyListQuery(MapObjectToJsonBody(params)), callback);
    }

    public static void HsyServerProviderBaseInfoSel(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.hsyServerProviderBaseInfoSel(MapObjectToJsonBody(params)), callback);
    }

    /**
     * The map holds String values, and Map<String, String> is not assignable to Map<String,
     * Object>. It therefore goes through ObjectToJsonBody, which serialises it to JSON text before
     * encryption and does not log its keys.
     */
    public static void HsyServerProviderBaseInfoEdit(BaseActivity context, Map<String, String> params, Observer<CommonData> callback) {
        setSubscribe(context, service.hsyServerProviderBaseInfoEdit(ObjectToJsonBody(params)), callback);
    }

    public static void QueryAuthAuthenticationUrl(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryAuthAuthenticationUrl(MapObjectToJsonBody(params)), callback);
    }

    public static void BankTypeListAll(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.bankTypeListAll(MapObjectToJsonBody(params)), callback);
    }

    public static void SubBankList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.subBankList(MapObjectToJsonBody(params)), callback);
    }

    public static void HsySpValidateMobile(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.hsySpValidateMobile(MapObjectToJsonBody(params)), callback);
    }


    public static void HsyMerchantTransStat(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.hsyMerchantTransStat(MapObjectToJsonBody(params)), callback);
    }

    public static void ListBankCard(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.listBankCard(MapObjectToJsonBody(params)), callback);
    }

    public static void ServerProviderSignSms(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.serverProviderSignSms(MapObjectToJsonBody(params)), callback);
    }

    public static void ServerProviderReSignSms(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.serverProviderReSignSms(MapObjectToJsonBody(params)), callback);
    }

    public static void ServerProviderSign(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.serverProviderSign(MapObjectToJsonBody(params)), callback);
    }

    public static void QueryServerProviderPayPwdStatus(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.queryServerProviderPayPwdStatus(MapObjectToJsonBody(params)), callback);
    }

    public static void ServerProviderReSign(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.serverProviderReSign(MapObjectToJsonBody(params)), callback);
    }

    public static void ActCodeInfoOverview(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.actCodeInfoOverview(MapObjectToJsonBody(params)), callback);
    }

    public static void CanSendCountList(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.canSendCountList(MapObjectToJsonBody(params)), callback);
    }

    public static void RebRefSend(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.rebRefSend(MapObjectToJsonBody(params)), callback);
    }

    public static void GetActiveUsers(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.getActiveUsers(MapObjectToJsonBody(params)), callback);
    }

    public static void currentLevelAndTransInfo(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.currentLevelAndTransInfo(MapObjectToJsonBody(params)), callback);
    }

    public static void openActivityCode(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.openActivityCode(MapObjectToJsonBody(params)), callback);
    }

    /**
     * Sends through MapObjectToJsonBody. If the device number is empty, the body passed to untie
     * is null.
     */
    public static void untie(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.untie(MapObjectToJsonBody(params)), callback);

    }

    public static void CheckForYc(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.checkForYc(MapObjectToJsonBody(params)), callback);

    }
    public static void ApplyInitForYc(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.applyInitForYc(MapObjectToJsonBody(params)), callback);

    }
    public static void ApplyForYc(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.applyForYc(MapObjectToJsonBody(params)), callback);

    }
    public static void ApplyForYcPay(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.applyForYcPay(MapObjectToJsonBody(params)), callback);

    }
    public static void ApplyForYcPaygetToken(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.applyForYcPaygetToken(MapObjectToJsonBody(params)), callback);

    }
    public static void VerifyInitForYc(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.verifyInitForYc(MapObjectToJsonBody(params)), callback);

    }
    public static void VerifyForYc(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.verifyForYc(MapObjectToJsonBody(params)), callback);

    }
    /**
     * The endpoint method on NetService is named query; the sticker prefix exists only in this
     * wrapper's name.
     */
    public static void querySticker(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.query(MapObjectToJsonBody(params)), callback);

    }


    public static void stickerApply(BaseActivity context, Map<String, Object> params, Observer<CommonData> callback) {
        setSubscribe(context, service.stickerApply(MapObjectToJsonBody(params)), callback);

    }

    /**
     * Wraps any object in the signed envelope. Unlike the map builders, the encrypted payload is
     * the object's JSON text, and printParams is not called.
     */
    public static RequestBody ObjectToJsonBody(Object params) {
        // enableComplexMapKeySerialization lets a map with non-string keys be written as an array
        // of key/value pairs instead of using the keys' toString. For beans and string-keyed maps
        // it changes nothing.
        String content = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(params);

        // Envelope keys go into a HashMap, so their order in the outgoing JSON is not fixed. This
        // has no effect on sign, which is built from an explicit concatenation below, not from the
        // serialised envelope.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String deviceNo = StringUtils.getDeviceNo();
            // An empty device number stops the request here. A toast is shown through the
            // application instance and null is returned. No exception is raised, so the wrapper
            // passes the null straight to its NetService method.
            if (StringUtils.isEmpty(deviceNo)) {
                ToastUtil.show(ShangFuTongApplication.getInstance(), "\u83b7\u53d6\u8bbe\u5907\u53f7\u5931\u8d25\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5...");
                return null;
            }
            map.put("deviceNo", deviceNo);
            // osType is always the string 1, and the same literal 1 is joined into the signed text
            // below, so as written the two values match.
            map.put("osType", "1");
            // appVersion and the signed text each read the version name through the same
            // KeyboardUtil call, so both carry the same name.
            map.put("appVersion", KeyboardUtil.getVersionName(ShangFuTongApplication.getInstance()));
            map.put("appApplyVersionType", "2");

            // Here SMEncrypt receives the JSON text built above; the two map builders pass the map
            // itself instead.
            String reqData = SMEncrypt.SM2Enc(content);
            map.put("reqData", reqData);
            // The signed text is deviceNo, reqData, the literal 1 and the version name joined with
            // no separator. For deviceNo D7, reqData AB and version 3.1 it is D7AB13.1.
            // appApplyVersionType is not part of it.
            String sign = SMEncrypt.sign(deviceNo + reqData + "1" + KeyboardUtil.getVersionName(ShangFuTongApplication.getInstance()));
            map.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The finished envelope goes through the plain serialiser to become an application/json
        // body.
        return MapToJsonBody(map);
    }

    /**
     * Envelope builder for the three wrappers that may carry a token outside the encrypted part.
     * printParams runs before the token is removed, so the logged key set still lists token.
     */
    public static RequestBody MapToJsonBodyNoSession(Map<String, Object> params) {
        printParams(params);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Same device-number check as in ObjectToJsonBody: an empty value shows the toast and
            // yields a null body.
            String deviceNo = StringUtils.getDeviceNo();
            if (StringUtils.isEmpty(deviceNo)) {
                ToastUtil.show(ShangFuTongApplication.getInstance(), "\u83b7\u53d6\u8bbe\u5907\u53f7\u5931\u8d25\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5...");
                return null;
            }
            map.put("deviceNo", deviceNo);
            // the token travels outside the encrypted payload
            if (!(params == null || StringUtils.isEmpty(String.valueOf(params.get("token"))))) {
                map.put("token", params.get("token"));
                // Removing the key changes the caller's map, and the caller still sees that
                // removal after the call returns, even if encryption later fails.
                params.remove("token");
            }

            // Encryption runs after the removal, so a lifted token never appears inside reqData.
            // When params is null, the null map itself is what SM2Enc receives.
            String reqData = SMEncrypt.SM2Enc(params);
            map.put("reqData", reqData);
            // reqData is put before osType and appVersion here, unlike the other builders. Order
            // has no effect, because the envelope is a HashMap and sign is built separately.
            map.put("osType", "1");
            map.put("appVersion", KeyboardUtil.getVersionName(ShangFuTongApplication.getInstance()));
            map.put("appApplyVersionType", "2");

            // Only deviceNo, reqData, the literal 1 and the version name are joined for signing;
            // the lifted token is not part of the signed text.
            String sign = SMEncrypt.sign(deviceNo + reqData + "1" + KeyboardUtil.getVersionName(ShangFuTongApplication.getInstance()));
            map.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return MapToJsonBody(map);
    }

    /**
     * Default envelope builder, used by nearly every wrapper. Unlike the NoSession variant, it
     * treats a null map as a valid request and leaves any token key inside the encrypted data.
     */
    public static RequestBody MapObjectToJsonBody(Map<String, Object> params) {
        // Logs the request's key set before the device check, so the keys are logged even when the
        // device number is empty and the method returns null.
        printParams(params);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String deviceNo = StringUtils.getDeviceNo();
            if (StringUtils.isEmpty(deviceNo)) {
                ToastUtil.show(ShangFuTongApplication.getInstance(), "\u83b7\u53d6\u8bbe\u5907\u53f7\u5931\u8d25\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5...");
                return null;
            }
            map.put("deviceNo", deviceNo);
            map.put("osType", "1");
            map.put("appVersion", KeyboardUtil.getVersionName(ShangFuTongApplication.getInstance()));
            map.put("appApplyVersionType", "2");

            // A null map produces no reqData at all. The sign then covers only deviceNo, the
            // literal 1 and the version: D713.1 for deviceNo D7 and version 3.1.
            if (params == null) {
                String sign = SMEncrypt.sign(deviceNo + "1" + KeyboardUtil.getVersionName(ShangFuTongApplication.getInstance()));
                map.put("sign", sign);
            } else {
                // A non-null map, even an empty one, is encrypted, so an empty map still yields a
                // reqData entry and a sign that includes it.
                String reqData = SMEncrypt.SM2Enc(params);
                map.put("reqData", reqData);
                String sign = SMEncrypt.sign(deviceNo + reqData + "1" + KeyboardUtil.getVersionName(ShangFuTongApplication.getInstance()));
                map.put("sign", sign);
            }
        } catch (Exception e) {
            // As in the other builders, a failure is printed and the partly filled envelope is
            // still serialised and returned.
            e.printStackTrace();
        }

        return MapToJsonBody(map);
    }

    /**
     * Plain serialiser: the map becomes JSON text and then an okhttp3 body. No envelope,
     * encryption or device check is applied. The three envelope builders also end here, so every
     * non-null body they produce passes through this method.
     */
    public static RequestBody MapToJsonBody(Map<String, Object> params) {
        String content = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(params);
        // The declared UTF-8 charset is what RequestBody.create uses to encode the String content
        // into bytes.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, content);
        return requestBody;
    }

    /**
     * NetService returns retrofit2.Call: it runs synchronously on the subscribing (io) thread, and a
     * non-2xx reply goes to onError as an HttpException.
     */
    private static <T> Observable<T> rx(Call<T> call) {
        // Nothing runs until subscription. Each subscription calls execute, and a Retrofit Call
        // can be executed only once, so the returned Observable must be subscribed a single time;
        // setSubscribe does exactly that.
        return Observable.fromCallable(() -> {
            retrofit2.Response<T> r = call.execute();
            // Checking isSuccessful here keeps error replies out of onNext. Only a 2xx reply
            // yields a value, and that value is the body Retrofit's converter produced.
            if (!r.isSuccessful()) throw new HttpException(r);
            // body can be null when a 2xx reply has no content, and that null is what the
            // Observer's onNext receives.
            return r.body();
        });
    }

    /**
     * This variant has no lifecycle binding. The callback still runs on the main thread after the
     * screen that started the request has stopped.
     */
    public static <T> void setSubscribe(Call<T> call, Observer<T> callback) {
        // subscribeOn moves execute to an io thread, and observeOn posts onNext, onError and
        // onCompleted to the main thread.
        rx(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Used by every wrapper in this class. When lifecycleSubject emits STOP, takeUntil completes
     * the stream and unsubscribes from the call, so the Observer gets onCompleted and no result.
     * compose applies the transformer at once, so activity.lifecycleSubject is read on the calling
     * thread, and a null activity fails there.
     */
    public static <T> void setSubscribe(final BaseActivity activity, Call<T> call, Observer<T> callback) {
        // Of the two subscribeOn calls, the one nearer the source wins. Subscription starts on the
        // main thread and hops to io, where execute runs and lifecycleSubject is subscribed.
        // unsubscribeOn moves unsubscribe work to io, and observeOn delivers every callback on the
        // main thread.
        rx(call)
                .compose((Observable.Transformer<T, T>) upstream -> upstream
                        .takeUntil(activity.lifecycleSubject.filter(event -> event.equals(ActivityLifeCycleEvent.STOP)))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(callback);
    }

    /**
     * Logs only the key set of the request map, never the values, under the tag
     * OkHttp===CommonParams. A null map is logged through LogUtils with a fixed message instead.
     */
    private static void printParams(Map<String, Object> paramsMap) {
        if (paramsMap == null) {
            LogUtils.log("OkHttp===CommonParams", "\u4e0d\u4f20\u53c2");
            return;
        }
        // String.valueOf renders the key set as bracketed, comma-separated names, such as [a, b]
        // for a map with keys a and b.
        Log.i("OkHttp===CommonParams", String.valueOf(paramsMap.keySet()));
    }

}
