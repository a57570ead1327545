/*
 * Handles server responses wrapped in CommonData. onNext dispatches on the result code. For "00",
 * handleData checks an SM2 signature over code, message and data against the app's public key. It
 * then decrypts the data, parses the JSON into the subclass's type argument and calls one of the
 * three onComplete overloads. Session-expiry codes open LoginActivity and finish every stacked
 * activity. Other codes go to onError(CommonData) when the flag is set, or else to a toast.
 */
package com.bellebex.youyifws.threelib.retrofit;

import android.content.Context;
import android.content.Intent;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.retrofit.sm2.SMEncrypt;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.pelritra.library.util.LogUtil;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class NorrovanObserver<T> extends CommonObserver<CommonData> {

    /**
     * When true, non-success codes reach onError(CommonData) instead of being shown as a toast.
     */
    private boolean haveErrorOprate = false;
    /**
     * Set only by the constructor that takes it; stays null otherwise, which disables the empty
     * placeholder.
     */
    private FrameEmptyLayout emptyLayout;

    public NorrovanObserver(Context context) {
        super(context);
    }

    public NorrovanObserver(Context context, boolean showDialog) {
        super(context, showDialog);
    }

    public NorrovanObserver(Context context, SmartRefreshLayout layout) {
        super(context, layout);
    }


    public NorrovanObserver(Context context, SmartRefreshLayout layout, boolean flag) {
        super(context, layout);
        this.haveErrorOprate = flag;
    }

    public NorrovanObserver(Context context, boolean showDialog, boolean flag) {
        super(context, showDialog);
        this.haveErrorOprate = flag;
    }

    public NorrovanObserver(Context context, boolean showDialog, String error) {
        super(context, showDialog, error);
    }

    public NorrovanObserver(Context context, boolean showDialog, SmartRefreshLayout layout) {
        super(context, showDialog, layout);
    }


    public NorrovanObserver(Context context, SmartRefreshLayout layout, FrameEmptyLayout emptyLayout) {
        super(context, layout);
        this.emptyLayout = emptyLayout;
    }

    /**
     * Receives a parsed object. When the response has no data, or the decrypted value is a number,
     * boolean or null, it receives the CommonData itself in place of a T.
     */
    public void onComplete(T t) {
    }

    public void onComplete(List<T> list) {
        // The placeholder appears only for an empty list when the empty layout does not already
        // report content, so overrides must call super to keep it.
        if (list.size() == 0 && emptyLayout != null && !emptyLayout.getHasContent()) {
            emptyLayout.showEmptyWith(R.mipmap.ic_no_data, "您还没有相关内容！");
        }
    }

    /**
     * Called when the data decrypts to an empty string.
     */
    public void onComplete() {
    }

    public void onError(CommonData commonData) {

    }

    @Override
    public void onNext(CommonData commonData) {
        if ("00".equals(commonData.getCode())) {
            handleData(commonData);
        } else if ("0103".equals(commonData.getCode())) {//信息已经失效
            ToastUtil.show(context, "登录信息已失效或已在其他设备登录");
            Intent i = new Intent(context, LoginActivity.class);
            // The new-task flag allows starting an activity from a context that is not an
            // Activity, such as the application context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            ActivityStack.getInstance().finishAll();
        } else if ("03010003".equals(commonData.getCode()) || "03010005".equals(commonData.getCode())) {
            ToastUtil.show(context, "登录信息已失效，请重新登录");
            Intent i = new Intent(context, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            ActivityStack.getInstance().finishAll();
        } else {
            LogUtil.log("OkHttp", "错误--" + commonData.getMessage());
            if (haveErrorOprate) {
                onError(commonData);
            } else {
                ToastUtil.show(context, commonData.getMessage());
            }
        }
    }

    /**
     * The class data is parsed into: T of the typed subclass, or for T = List<X> its element X.
     */
    private Class<?> dataType() {
        // Reads the type argument the concrete subclass declared. For a subclass of
        // NorrovanParamObserver<User, String>, argument 0 is User, so that shape also resolves to
        // User.class. For NorrovanObserver<List<User>>, the unwrap below also yields User.class.
        Type a = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (a instanceof ParameterizedType && List.class.equals(((ParameterizedType) a).getRawType())) {
            a = ((ParameterizedType) a).getActualTypeArguments()[0];
        }
        // A type variable or wildcard at this point fails the cast with ClassCastException.
        return (Class<?>) a;
    }

    private void handleData(CommonData commonData) {
        try {
            String sign = commonData.getSign();
            // the signature covers code + message + data
            String params = commonData.getCode() + commonData.getMessage() + (StringUtils.isEmpty(commonData.getData()) ? "" : commonData.getData());
            // A failed check only logs, so no onComplete or onError callback fires for this
            // response.
            boolean b = SMEncrypt.docheck(params, sign, AppState.getPublicKeyHex());
            if (b) {
                if (StringUtils.isEmpty(commonData.getData())) {
                    onComplete((T) commonData);
                } else {
                    // The decrypted text is the JSON payload; an empty result goes to
                    // onComplete().
                    String result = SMEncrypt.SM2Dec(commonData.getData());

                    if (StringUtils.isEmpty(result)) {
                        onComplete();
                    } else {
                        LogUtil.log("OkHttp", "解析后--" + result);
                        // The first token decides the branch: an object, an array, a string, or
                        // anything else (number, boolean, JSON null).
                        Object jsonValue = new JSONTokener(result).nextValue();
                        Gson gson = new Gson();
                        // Works only when this class's direct superclass is NorrovanObserver with a
                        // concrete type argument; any other shape throws, and the catch below
                        // swallows it.
                        Class<T> t = (Class<T>) dataType();
                        if (jsonValue instanceof JSONObject) {
                            T bean = gson.fromJson(result, t);
                            onComplete(bean);
                        } else if (jsonValue instanceof JSONArray) {
                            List<T> beans = new ArrayList<>();
                            // An array whose first element is a string is converted element by
                            // element. Any other array is read as a list of objects, so "[]"
                            // yields an empty list, while an array of numbers throws into the
                            // catch below.
                            if (result.startsWith("[\"")) {
                                JsonParser jsonParser = new JsonParser();
                                JsonArray array = jsonParser.parse(result).getAsJsonArray();
                                for (JsonElement element : array) {
                                    T bean = gson.fromJson(element, t);
                                    beans.add(bean);
                                }
                            } else {
                                List<JsonObject> datas = gson.fromJson(result, new TypeToken<ArrayList<JsonObject>>() {
                                }.getType());
                                for (JsonObject data : datas) {
                                    T bean = gson.fromJson(data.toString(), t);
                                    beans.add(bean);
                                }
                            }
                            onComplete(beans);
                        } else if (jsonValue instanceof String) {
                            // The whole decrypted text is handed to Gson as a single T.
                            T bean = gson.fromJson(result, t);
                            onComplete(bean);
                        } else {
                            onComplete((T) commonData);
                        }
                    }
                }
            } else {
                LogUtil.log("验签失败");
            }
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }

    }

}
