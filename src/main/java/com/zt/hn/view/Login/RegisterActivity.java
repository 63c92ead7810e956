/*
 * Runs either account registration or password reset on one screen, picked by the "type" intent
 * extra: "0" registers and any other value resets. The code button checks the phone number and
 * asks SendMessagePresenter to send a code. When the server confirms, a 60-second countdown locks
 * that button. The submit button checks the fields in a fixed order and then calls the register or
 * reset presenter. onRequestComplete handles both kinds of reply; on success it stores the token,
 * opens the main screen and closes this screen and the login screen. A Handler and a callback also
 * set a JPush alias and retry it after a timeout.
 */
package com.zt.hn.view.Login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.RegisterModel;
import com.zt.hn.model.SendMessageModel;
import com.zt.hn.mvp.presenter.ForgetPassPresenter;
import com.zt.hn.mvp.presenter.RegisterPresenter;
import com.zt.hn.mvp.presenter.SendMessagePresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.LoginUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.GlobalVar;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseStateLoadingActivity implements View.OnClickListener{
	@InjectView(R.id.usernameWrapper)
	TextInputLayout usernameWrapper;
	@InjectView(R.id.et_yzm)
	EditText etYzm;
	@InjectView(R.id.yzmWrapper)
	TextInputLayout yzmWrapper;
	@InjectView(R.id.bt_yzm)
	Button btYzm;
	@InjectView(R.id.passwordWrapper)
	TextInputLayout passwordWrapper;
	@InjectView(R.id.passwordAgain)
	EditText passwordAgain;
	@InjectView(R.id.passwordAgainWrapper)
	TextInputLayout passwordAgainWrapper;
	@InjectView(R.id.bt_login)
	Button btLogin;
	@InjectView(R.id.tv_register)
	TextView tvRegister;
	/**
	 * These four values are read from the inputs only when submit is clicked, so the request maps
	 * carry what was typed at that moment.
	 */
	private String username = "";
	private String password = "";
	private String password_again = "";
	private String yzm = "";
	private RegisterPresenter mRegisterPresenter;
	private ForgetPassPresenter mForgetPassPresenter;
	private TimeCount time;
	/**
	 * Replaced in onCreate by the intent extra, and also sent as the "type" parameter of the code
	 * request.
	 */
	private String type="";
	private String device_id;
	private SendMessagePresenter mSendMessagePresenter;
	@InjectView(R.id.tv_title)
	TextView tv_title;
	@InjectView(R.id.tv_xieyi)
	TextView tv_xieyi;
	private Pattern pattern;
	private Matcher matcher;
	/**
	 * Compiled into pattern by the instance initializer below, and used only by validateEmail.
	 */
	private static final String EMAIL_PATTERN = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// Must follow setContentView, because the injector looks up views by id in the inflated
		// layout; the annotated fields are null until it runs.
		ButterKnife.inject(this);
		type = getIntent().getStringExtra("type");
		// Any value other than "0" switches the screen to reset mode: the title becomes "forgot
		// password", the button says "submit" and the register link is hidden.
		if(!type.equals("0")){
			tv_title.setText("忘记密码");
			btLogin.setText("提交");
			tvRegister.setVisibility(View.GONE);
		}
		usernameWrapper.setHint("输入手机号码");
		passwordWrapper.setHint("输入密码");
		passwordAgainWrapper.setHint("再次输入密码");
		yzmWrapper.setHint("输入验证码");

		btLogin.setOnClickListener(this);
		tvRegister.setOnClickListener(this);
		btYzm.setOnClickListener(this);
		// A 60000 ms total with 1000 ms ticks gives a one-minute lock. It is created once here and
		// restarted each time a code is sent.
		time = new TimeCount(60000,1000);
		tv_xieyi.setOnClickListener(this);

	}

	@Override
	protected void loadData() {
		if(mRegisterPresenter==null){
			mRegisterPresenter = new RegisterPresenter(this);
		}
		mRegisterPresenter.loadData(data());
	}
	/**
	 * Reset counterpart of loadData, with its own lazily created presenter and the dataa() map.
	 */
	private void loadData2() {
		if(mForgetPassPresenter==null){
			mForgetPassPresenter = new ForgetPassPresenter(this);
		}
		mForgetPassPresenter.loadData(dataa());
	}

	private Map<String, String> data() {
		// Reads the stored "regId" on each call. Prefixing "" turns the stored object into a
		// String, so the default value yields an empty id.
		device_id=""+ SPUtils.get(getContext(), "regId", "");
		Map<String, String> params = new HashMap<>();
		params.put("mobile",username);
		params.put("password",password);
		params.put("code",yzm);
		params.put("device_id",device_id);
		return params;
	}
	/**
	 * Same fields as data() but without device_id.
	 */
	private Map<String, String> dataa() {
		Map<String, String> params = new HashMap<>();
		params.put("mobile",username);
		params.put("password",password);
		params.put("code",yzm);
		return params;
	}



	private void loadMsg() {
		if(mSendMessagePresenter==null){
			mSendMessagePresenter = new SendMessagePresenter(this);
		}
		mSendMessagePresenter.loadData(getSendMessageParams());
	}
	private Map<String, String> getSendMessageParams() {
		Map<String, String> params = new HashMap<>();
		// Reads the field directly, because username is only filled in when submit is clicked.
		params.put("mobile",usernameWrapper.getEditText().getText().toString());
		params.put("type",type);
		return params;
	}

	@Override
	public void onRequestComplete(BaseData data) {
		super.onRequestComplete(data);
		if(data instanceof RegisterModel){
			// Only XqStatic.RESULT_CODE counts as success; any other code shows the server's
			// message.
			if(data.getCode() == XqStatic.RESULT_CODE){
				if(type.equals("0"))
					ToastUtil.showToast(getContext(), "注册成功");
				else
					ToastUtil.showToast(getContext(), "密码修改成功");
				// The "token" key holds the token from the reply.
				SPUtils.put(getContext(),"token",""+((RegisterModel) data).getDatas().getToken());
				IntentUtils.startMainActivity(getContext());
				// Closes the login activity through its static instance as well as this one, so
				// going back from the main screen does not land on either.
				LoginActivity.instance.finish();
				this.finish();
			}else{
				ToastUtil.showToast(getContext(),  data.getMessage());
			}
		}else{
				// Every reply that is not a RegisterModel is handled here as the send-code reply.
				if(((SendMessageModel) data).getCode() == XqStatic.RESULT_CODE){
					ToastUtil.showToast("短信已发送！");
					// The countdown starts only after the server confirms the code was sent, so a
					// failed send leaves the button usable.
					time.start();
				}else {
					ToastUtil.showToast(this,((SendMessageModel) data).getMessage());
				}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops queued requests with these tags so their replies do not reach a destroyed screen.
		GlobalVar.getRequestQueue().cancelAll("TAG_Register");
		GlobalVar.getRequestQueue().cancelAll("TAG_SendMessage");
		// A running countdown would go on updating this screen's button.
		time.cancel();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.bt_yzm:
				// An empty number and a badly formed number get separate messages; only a number
				// that passes both checks reaches loadMsg.
				if(!TextUtils.isEmpty(usernameWrapper.getEditText().getText().toString())){
					if(LoginUtils.isPhoneNumberValid(usernameWrapper.getEditText().getText().toString())){
						loadMsg();
					}else
						ToastUtil.showToast(this,"请输入正确的手机号");
				}else{
					ToastUtil.showToast(this,"请输入手机号");
				}
				break;
			case R.id.bt_login:
				username = usernameWrapper.getEditText().getText().toString();
				password = passwordWrapper.getEditText().getText().toString();
				password_again = passwordAgainWrapper.getEditText().getText().toString();
				yzm = yzmWrapper.getEditText().getText().toString();

				// The checks run in order and stop at the first failure, which shows its error on
				// that field. For example, "12345" fails the six-character rule before the repeat
				// is compared.
				if(TextUtils.isEmpty(username)){
					usernameWrapper.setError("账号不能为空");
				}else if(!validatePassword(password)){
					passwordWrapper.setError("密码至少六位");
				}else if(TextUtils.isEmpty(password_again)){
					passwordAgainWrapper.setError("请再次输入密码");
				}else if(!password.equals(password_again)){
					passwordAgainWrapper.setError("两次密码不一致");
				}else if(TextUtils.isEmpty(yzm)){
					yzmWrapper.setError("请输入验证码");
				}else{
					// Errors are cleared only when every check passes, so an error from an earlier
					// try stays visible until then.
					usernameWrapper.setErrorEnabled(false);
					passwordWrapper.setErrorEnabled(false);
					passwordAgainWrapper.setErrorEnabled(false);
					yzmWrapper.setErrorEnabled(false);
					if(type.equals("0"))
						loadData();
					else
						loadData2();
				}
				break;
			case R.id.tv_register:
				IntentUtils.startLoginActivity(getContext());
				break;
			case R.id.tv_xieyi:
				IntentUtils.startWebViewActivity(getContext());
				break;
		}
	}

	public boolean validatePassword(String password) {
		// length > 5 means at least six characters: "abcdef" passes and "abcde" fails.
		return password.length() > 5;
	}
	private void hideKeyboard() {
		View view = this.getCurrentFocus();
		// With no focused view there is no window token to hide the keyboard from, so nothing is
		// done.
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	public boolean validateEmail(String email) {
		// Reuses the shared matcher field; matches() needs the whole string to fit the pattern,
		// not just a part of it.
		matcher = pattern.matcher(email);
		return matcher.matches();

	}
	/**
	 * Inner class that drives btYzm directly, so it needs the activity's injected button.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}
		@Override
		public void onFinish() {// 计时完毕时触发
			btYzm.setText("获取验证码");
			btYzm.setClickable(true);
		}
		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Clicks are disabled on every tick. The count shows whole seconds left by integer
			// division, so 45999 ms left shows "45秒".
			btYzm.setClickable(false);
			btYzm.setText(millisUntilFinished /1000+"秒");
		}
	}
	{
		// Runs before the constructor body, so pattern is set before validateEmail can be called.
		pattern = Pattern.compile(EMAIL_PATTERN);
	}
	private static final int MSG_SET_ALIAS = 1001;

	@SuppressLint("HandlerLeak")
	private final Handler mHandler = new Handler() {
		@SuppressLint("InvalidWakeLockTag")
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case MSG_SET_ALIAS:
					JPushInterface.setAliasAndTags(getApplicationContext(),
							(String) msg.obj, null, mAliasCallback);
					break;
				default:
			}
		}
	};
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
				case 0:
					logs = "Set tag and alias success";
					break;
				case 6002:
					logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
					mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
					break;

				default:
					logs = "Failed with errorCode = " + code;
			}
			ExampleUtil.showToast(logs, getApplicationContext());
		}
	};
	private void setAlias() {
		String alias = "asdasd";
		// A badly formed alias stops here with a toast and is never posted to the Handler.
		if (!ExampleUtil.isValidTagAndAlias(alias)) {
			Toast.makeText(this, "格式不对", Toast.LENGTH_SHORT).show();
			return;
		}

// 调用 Handler 来异步设置别名
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
	}





}
