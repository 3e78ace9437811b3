/*
 * Shows a phone-number login panel inside a login dialog and drives its two-step server exchange.
 * Requesting a code posts the typed phone number, and a successful reply is kept in mResult.
 * Logging in posts that reply's session id with the typed code; success stores the returned login
 * globally, starts the floating-view service, reports new registrations and closes the dialog. The
 * code request must succeed first, because login refuses to run while mResult is null. The back
 * controls close the dialog, turn auto-login off and restart the Tencent login flow.
 */
package com.eltator.gamesdk.login;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.gamesdk.TwLoginControl;
import com.eltator.gamesdk.dialog.TwLoginMobileBaseDialog;
import com.eltator.gamesdk.net.http.CallBackAdapter;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.CommenHttpResult;
import com.eltator.gamesdk.net.model.LoginReturn;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.SPUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.gamesdk.widget.CountDownTimerButton;
import com.eltator.gamesdk.widget.TwLoadingDialog;
import com.eltator.logreport.LogReportUtils;
import com.talvaro.main.BuildConfig;

public class TwLoginByPhoneNunView_tencent extends FrameLayout implements View.OnClickListener {

    private View mView;
    private EditText mET_PhoneNumInput;
    private EditText mET_VerificationCodeInput;
    private CountDownTimerButton mBtn_GetVerificationCode;
    private Button mBtn_LoginByPhoneNum;
    private TwLoginMobileBaseDialog mLoginDialog;
    private TextView eltator_tv_sdkversion;
    private TextView eltator_tv_backtologintype;
    private ImageView eltator_img_backtologintype;
    private Activity mActivity;
    /**
     * Holds the reply from the last successful code request; it is null until then and is not
     * cleared after a login.
     */
    private CommenHttpResult mResult;

    /**
     * Inflates the layout without attaching it and never calls initView or sets the dialog and
     * activity, so only the other constructor gives a working panel.
     */
    public TwLoginByPhoneNunView_tencent(Context context, AttributeSet attrs) {
        super(context, attrs);
        mView = inflate(context, TwUtils.addRInfo("layout", "eltator_login_phonenum_tencent"), null);
    }

    public TwLoginByPhoneNunView_tencent(Context context, TwLoginMobileBaseDialog twLoginMobileDialog) {
        super(context);
        mLoginDialog = twLoginMobileDialog;
        // The context must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) context;
        // Passing this as the root attaches the layout to the frame, and inflate then returns the
        // root, so mView is this view itself.
        mView = inflate(context, TwUtils.addRInfo("layout", "eltator_login_phonenum_tencent"), this);
        initView();
    }

    private void initView() {
        // Called on this rather than mView, which finds the same child because mView is this view.
        eltator_img_backtologintype = findViewById(TwUtils.addRInfo("id", "eltator_img_backtologintype"));
        eltator_tv_backtologintype = mView.findViewById(TwUtils.addRInfo("id", "eltator_tv_backtologintype"));
        eltator_tv_sdkversion = mView.findViewById(TwUtils.addRInfo("id", "eltator_tv_sdkversion"));
        // Prefixes the library version name with "v", giving "v4.7.8" for VERSION_NAME "4.7.8".
        eltator_tv_sdkversion.setText("v" + BuildConfig.VERSION_NAME);
        mET_PhoneNumInput = mView.findViewById(TwUtils.addRInfo("id", "eltator_phonenum_input"));
        mET_VerificationCodeInput = mView.findViewById(TwUtils.addRInfo("id", "eltator_verificationcode_input"));
        mBtn_GetVerificationCode = mView.findViewById(TwUtils.addRInfo("id", "eltator_btn_getverificationcode"));
        mBtn_LoginByPhoneNum = mView.findViewById(TwUtils.addRInfo("id", "eltator_btn_login_phonenum"));

        mBtn_GetVerificationCode.setOnClickListener(this);
        mBtn_LoginByPhoneNum.setOnClickListener(this);
        eltator_tv_backtologintype.setOnClickListener(this);
        eltator_img_backtologintype.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Matches by reference against the stored views, so only the four views wired in initView
        // reach an action.
        if (v == mBtn_GetVerificationCode) {
            getVerificationCode();
        } else if (v == mBtn_LoginByPhoneNum) {
            doPhoneLogin();
        } else if (v == eltator_tv_backtologintype || v == eltator_img_backtologintype) {
            // The dialog is dismissed before the flag write and the restart, and the argument "1"
            // is passed to twTencentLogin.
            mLoginDialog.dismissAllowingStateLoss();
            SPUtils.put(mActivity, "isautologin", false);
            TwLoginControl.getInstance().twTencentLogin(mActivity, "1");
        }
    }


    private void getVerificationCode() {
        TwLoadingDialog.showDialogForLoading(mActivity, "验证码发送中", true);
        // The phone number is sent exactly as typed.
        TwHttpUtils.getInstance().postBASE_URL().addDo("get_login_phone_code")
                .addParams("phone", mET_PhoneNumInput.getText().toString()).build()
                .execute(new CallBackAdapter<CommenHttpResult>(CommenHttpResult.class) {
                    @Override
                    protected void onNext(CommenHttpResult t) {
                        // 开启短信验证码倒计时
                        mBtn_GetVerificationCode.startTimer();
                        // A later successful request overwrites this, so login always uses the
                        // newest session id.
                        mResult = t;
                        ToastUtils.toastShow(mActivity, "发送验证码成功");
                    }

                    @Override
                    protected void onError(int ret, String msg) {
                        ToastUtils.toastShow(mActivity, msg);
                    }
                });
    }

    private void doPhoneLogin() {
        // A null result means no code has been requested successfully yet.
        if (mResult != null) {
            TwLoadingDialog.showDialogForLoading(mActivity, "登陆中...", true);
            // The session id from the code reply ties this check to the request that sent the
            // code.
            TwHttpUtils.getInstance().postBASE_URL().addDo("check_login_phone_code")
                    .addParams("phpsessid", mResult.getSessionid())
                    .addParams("code", mET_VerificationCodeInput.getText().toString()).build()
                    .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                        @Override
                        protected void onNext(LoginReturn results) {
                            // Stores the login result in shared static state.
                            TwBaseInfo.gSessionObj = results;
                            // Uses the global context rather than mActivity and passes the
                            // returned name, password and reset-cancel fields.
                            TwLoginControl.getInstance().startFloatViewService((Activity) TwBaseInfo.gContext, results.getUname(), results.getPwd(), true, "1", results.getCancel_reset_login(), results.getCancel_reset_msg());
                            // 注册上报
                            if (results.getReg() == 1) {
                                LogReportUtils.getDefault().onRegisterReport(results.getUname(), results.getUid());
                            }
                            // The dialog closes only on success, so after an error the user can
                            // retype the code.
                            mLoginDialog.dismissAllowingStateLoss();

                        }

                        @Override
                        protected void onError(int ret, String msg) {
                            ToastUtils.toastShow(mActivity, msg);
                        }

                        @Override
                        public void onErrorData(int ret, String msg, String url, String mParameters) {
                            // Keeps the adapter's own handling and then reports the failed login
                            // with type 1, the error code, the message, the URL and the
                            // parameters.
                            super.onErrorData(ret, msg, url, mParameters);
                            LogReportUtils.getDefault().onLoginErrorReport(1, ret, msg, url, mParameters);
                        }
                    });
        } else {
            ToastUtils.toastShow(mActivity, "请先获取验证码");
        }


    }
}
