/*
 * Lets the user sign in, or bind a phone number to an account, using a phone number and an SMS
 * verification code. The get-code button fetches a token response, takes an MD5 digest built from
 * its timestamp as a JSON key, reads the value at that key and sends it with the phone number to
 * request a code. The submit button posts phone and code to the bind endpoint when a user_id came
 * in through the Intent, and to the phone-login endpoint otherwise. On success it writes the
 * account fields to SharedPreferences, opens MainActivity and finishes. The Intent extras read in
 * initViews fix the mode before any click is handled.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.GetVerifyCode;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PhoneLogin;
import com.gardavex.H540914F9.liancheng.domain.entity.response.Token;
import com.gardavex.H540914F9.liancheng.domain.service.ILoginService;
import com.gardavex.H540914F9.liancheng.ui.widget.VerifyCodeButton;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class LoginPhoneActivity extends BaseActivity {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    @BindView(R.id.tv_login_wechat_title)
    AppCompatTextView tvLoginWechatTitle;
    @BindView(R.id.et_login_phone_number)
    AppCompatEditText etLoginPhoneNumber;
    @BindView(R.id.et_login_code)
    AppCompatEditText etLoginCode;
    @BindView(R.id.btn_login_get_code)
    VerifyCodeButton btnLoginGetCode;
    @BindView(R.id.btn_login_binding_or_reg)
    AppCompatButton btnLoginBindingOrReg;
    private Unbinder unbinder;
    /**
     * Chooses the title and the type sent with a code request, and defaults to true when the
     * Intent has no loginMode extra. It does not choose the submit endpoint, which depends only on
     * userId.
     */
    private boolean isLogin = true;
    /**
     * When non-empty, submit goes to the bind endpoint and sends this value as user_id. It is null
     * when the Intent carries no user_id extra.
     */
    private String userId;


    /**
     * Does nothing here, because ButterKnife binds the views in onCreate.
     */
    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_we_chat);
        // Binding must follow setContentView because it looks the views up in the inflated layout.
        // initViews then relies on the bound fields being set.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Clears the bound view fields and removes the click listeners installed by the
            // binding.
            unbinder.unbind();
        }
    }

    private void initViews() {

        Intent intent = this.getIntent();
        isLogin = intent.getBooleanExtra("loginMode", true);
        userId = intent.getStringExtra("user_id");
        // The same layout serves both modes. Only the title differs by isLogin, and the action
        // button gets the same label either way.
        ltMainTitle.setText(isLogin ? "手机号登录" : "绑定手机号");
        tvLoginWechatTitle.setVisibility(View.GONE);
        btnLoginBindingOrReg.setText("登录");

    }


    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {

        onBackPressed();
    }

    /**
     * Requests an SMS code through one chained Observable: fetch the token response, derive the
     * value to send, then call getVerifyCode. The button's countdown starts before any request and
     * whatever the phone field holds, so an empty field still starts it and the server reply
     * decides the outcome.
     */
    @OnClick(R.id.btn_login_get_code)
    public void onBtnLoginGetCodeClicked() {

        //获取文本框内容
        String phoneNumber = etLoginPhoneNumber.getText().toString().trim();
        //button 开启计时器

        btnLoginGetCode.start();

        Map<String, String> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        // Tells the server which flow the code is for, 'login' or 'bind', following the loginMode
        // extra.
        params.put("type", isLogin ? "login" : "bind");
        params.put("mobile", phoneNumber);
        // subscribeOn below makes the subscription, and so the token request, start on the io
        // scheduler. observeOn moves only the Observer callbacks to the main thread.
        getToken().map(new Function<Token, String>() {
            @Override
            public String apply(Token token) throws Exception {
                // The key into the token result is an MD5 derived from the timestamp's last digits
                String timestamp = String.valueOf(token.getTimestamp());

                // The timestamp needs at least six digits, otherwise substring throws and the
                // error reaches onError. Example: 1700001234 gives '34' here and '0012' from the
                // next slice, so the digested text is '46!@#$'.
                String substring = timestamp.substring(timestamp.length() - 2);

                // The two ints are added before the suffix is appended because + evaluates left to
                // right, so 34 and 12 give 46, not '3412'.
                String digest = digest(Integer.parseInt(substring) +
                        Integer.parseInt(timestamp.substring(timestamp.length() - 6, timestamp.length() - 2)) + "!@#$");
                // getResult is converted to text and parsed as a JSON object. getString throws if
                // the digest is not a key, and that error goes to onError.
                JSONObject jsonObject = new JSONObject(String.valueOf(token.getResult()));
                return jsonObject.getString(digest);
            }
        }).map(new Function<String, Map<String, String>>() {
            @Override
            public Map<String, String> apply(String s) throws Exception {
                // Adds to the map captured from the click handler. Each click builds a new map, so
                // repeated clicks do not share entries.
                params.put("test", s);

                return params;
            }
            //封装网络请求
        }).flatMap(new Function<Map<String, String>, Observable<GetVerifyCode>>() {
            @Override
            public Observable<GetVerifyCode> apply(Map<String, String> params) throws Exception {

                // A HashMap copy of the params is passed, so the request gets its own map.
                return RetrofitClient.getInstance().create(ILoginService.class).getVerifyCode(new HashMap<>(params));
            }
        }).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetVerifyCode>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetVerifyCode value) {
                        // Only code 200 counts as sent. Any other code shows the server's message
                        // instead.
                        if (value.getCode() == 200) {
                            ToastUtils.getInstanc(LoginPhoneActivity.this.getApplication()).showToast("发送成功");
                        } else {
                            ToastUtils.getInstanc(LoginPhoneActivity.this.getApplication()).showToast(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures and exceptions thrown in the map steps, such as a
                        // missing JSON key, all end up here.
                        Timber.e(e);
                        ToastUtils.getInstanc(LoginPhoneActivity.this).showToast("发送失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requires both fields to be non-empty, checked before trimming, so whitespace-only input
     * passes and is sent trimmed. It then posts to one of two endpoints, chosen by whether userId
     * is set.
     */
    @OnClick(R.id.btn_login_binding_or_reg)
    public void onBtnLoginBindingOrRegClicked() {
        if (TextUtils.isEmpty(etLoginPhoneNumber.getText().toString())) {

            ToastUtils.getInstanc(this).showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(etLoginCode.getText().toString())) {

            ToastUtils.getInstanc(this).showToast("请输入验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("code", etLoginCode.getText().toString().trim());
        // Both endpoints receive token, code and mobile. The bind branch also adds user_id.
        params.put("mobile", etLoginPhoneNumber.getText().toString().trim());
        //使用我的微信登录 绑定手机号
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
            ILoginService iLoginService = RetrofitClient.getInstance().create(ILoginService.class);
            // The request runs on io and the results arrive on the main thread. bindToLifecycle
            // ties the subscription to the activity lifecycle.
            iLoginService.getBindMobilePhone(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(new Observer<PhoneLogin>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PhoneLogin value) {
                            Timber.i(String.valueOf(value));
                            if (value.getCode() == 200) {

                                // On bind success the stored phone is the number that was typed,
                                // and is_bindMobile is written as '1' rather than read from the
                                // response.
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "userId", value.getResult().getUser_id());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_Type", value.getResult().getUser_type());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_nickname", value.getResult().getUser_nickname());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_phone", etLoginPhoneNumber.getText().toString());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "is_bindMobile", "1");
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_level", value.getResult().getUser_level());

                                Intent intent = new Intent();
                                intent.setClass(LoginPhoneActivity.this, MainActivity.class);
                                // already_logged is set to '1' in both branches before
                                // MainActivity is started and this activity finishes.
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "already_logged", "1");

                                startActivity(intent);
                                finish();
                            } else {
                                // Any non-200 code in the bind branch is reported as the number
                                // already being registered, not with the server's message.
                                ToastUtils.getInstanc(LoginPhoneActivity.this).showToast("手机号已注册使用！");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            // An IllegalStateException gets the same message as a non-200 bind
                            // reply. Every other error gets a generic one.
                            if (e instanceof IllegalStateException) {
                                ToastUtils.getInstanc(LoginPhoneActivity.this).showToast("手机号已注册使用！");
                            } else {
                                ToastUtils.getInstanc(LoginPhoneActivity.this).showToast("未知错误！");
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {

            //手机号 验证码登录
            ILoginService iLoginService = RetrofitClient.getInstance().create(ILoginService.class);
            iLoginService.getPhoneLogin(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(new Observer<PhoneLogin>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PhoneLogin value) {
                            Timber.i(value.toString());
                            if (value.getCode() == 200) {
                                // Only the login branch caches the whole result object in ACache
                                // under user_info.
                                ACache.get(getApplication()).put("user_info",value.getResult());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "userId", value.getResult().getUser_id());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_Type", value.getResult().getUser_type());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_nickname", value.getResult().getUser_nickname());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_phone", value.getResult().getUser_phone());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "is_bindMobile", value.getResult().getIs_bindMobile());
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_level", value.getResult().getUser_level());

                                Intent intent = new Intent();
                                intent.setClass(LoginPhoneActivity.this, MainActivity.class);
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "already_logged", "1");
                                // Appending "" turns these values into strings before they are
                                // stored.
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "is_new_user", value.getResult().getIs_new_user()+"");
                                SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "get_flower", value.getResult().getGet_flower()+"");
                                startActivity(intent);
                                finish();
                            } else {
                                // Unlike the bind branch, this failure shows the server's own
                                // message.
                                ToastUtils.getInstanc(LoginPhoneActivity.this).showToast(value.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures here are logged and reported with a short message.
                            Timber.e(e);
                            ToastUtils.getInstanc(LoginPhoneActivity.this).showToast("登录失败");


                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, 32
     * characters long. Each byte is masked with 0xFF so negative bytes map to 0–255. A single hex
     * digit gets a leading 0, so byte 0x0a gives '0a'. Any exception yields an empty string.
     */
    public  String digest(String value) {
        try {
            // 声明加密算法 MessageDigest 对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 使用密码字节数组更新摘要
            md.update(value.getBytes());
            // 将加密后的密码转换成二进制字节数组
            byte[] digest = md.digest();
            // 定义字符串构造器
            StringBuilder stringBuilder = new StringBuilder();
            // 遍历 digest 字节数组
            for (byte b : digest) {
                // 通过转为 16 进制数
                String hexString = Integer.toHexString(0XFF & b);
                // 如果长度小于2
                if (hexString.length() < 2) {
                    // 添加 0 或者把0当做参数传给 append 方法
                    stringBuilder.append(0);
                }
                // 将加密字符计入字符串构造器
                stringBuilder.append(hexString);
            }
            // 返回字符串构造器中字符串
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the token request. Nothing is sent until the returned Observable is subscribed in
     * onBtnLoginGetCodeClicked.
     */
    private Observable<Token> getToken() {
        ILoginService iLoginService = RetrofitClient.getInstance().create(ILoginService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        return iLoginService.getPhoneLoginToken(map);
    }
}
