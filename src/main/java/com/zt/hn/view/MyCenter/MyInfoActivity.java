/*
 * Shows the signed-in user's profile from values kept in SPUtils and lets the user change the name
 * and the head picture. Saving sends the edited name with the stored token through
 * SavePersonalInfoPresenter. Changing the picture runs a chain of activity results: a gallery pick
 * or camera shot, then a square crop. The cropped bitmap is Base64-encoded into tp and uploaded
 * through UploadHeadPresenter. Both presenters report to onRequestComplete, which tells the
 * replies apart by model type and, on success, writes the new name or picture path back to SPUtils
 * so the next launch shows them.
 */
package com.zt.hn.view.MyCenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.SavePersonalInfoModel;
import com.zt.hn.model.UploadHeadModel;
import com.zt.hn.mvp.presenter.SavePersonalInfoPresenter;
import com.zt.hn.mvp.presenter.UploadHeadPresenter;
import com.zt.hn.utils.ImageUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.BaseActivity.SystemBarTintManager;
import com.zt.hn.view.GlobalVar;
import com.zt.hn.view.widget.SimpleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyInfoActivity extends BaseStateLoadingActivity implements View.OnClickListener {
    /**
     * The view fields are package-private rather than private because the injector in the same
     * package assigns them directly.
     */
    @InjectView(R.id.siv_my_head)
    SimpleImageView siv_my_head;
    @InjectView(R.id.siv_take_photo)
    SimpleImageView sivTakePhoto;
    @InjectView(R.id.tv_people_name)
    EditText tvPeopleName;
    @InjectView(R.id.tv_login_acount)
    TextView tvLoginAcount;
    @InjectView(R.id.tv_belong_bumeng)
    TextView tvBelongBumeng;
    @InjectView(R.id.tv_people_)
    TextView tvPeople;
    @InjectView(R.id.tv_people_one)
    TextView tvPeopleOne;
    @InjectView(R.id.tv_people_two)
    TextView tvPeopleTwo;
    @InjectView(R.id.back_center)
    LinearLayout back_center;
    @InjectView(R.id.back_save)
    LinearLayout back_save;
    private SavePersonalInfoPresenter mSavePersonalInfoPresenter;
    private UploadHeadPresenter mUploadHeadPresenter;
    /**
     * token, pic, true_name and mobile are read once in onCreate from SPUtils. tp holds the latest
     * cropped image as Base64 and is what getParams_2 sends, so it must be set before loadPic
     * runs.
     */
    private String token;
    private String Pic_url = "";
    private String pic;
    private String true_name;
    private String mobile;
    private String tp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.inject(this);
        siv_my_head.setOnClickListener(this);
        // Prefixing with an empty string turns the Object from SPUtils.get into a String. The
        // token read here is sent with every later request from this screen.
        pic = "" + SPUtils.get(getContext(), "pic", "");
        true_name = "" + SPUtils.get(getContext(), "true_name", "");
        mobile = "" + SPUtils.get(getContext(), "mobile", "");
        token = "" + SPUtils.get(getContext(), "token", "");
        siv_my_head.setImageUrl("http://images.example/" + pic);
        tvPeopleName.setText(true_name);
        tvLoginAcount.setText(mobile);
        tvPeople.setText("");
        back_center.setOnClickListener(this);
        back_save.setOnClickListener(this);
        // Status-bar tinting is applied only on API 19 (KitKat) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(MyInfoActivity.this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.hn_yellow);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setStatusBarDarkMode(true, MyInfoActivity.this);
        }
    }

    @Override
    protected void loadData() {
        // Here loadData is the save action. The presenter is made once and reused, and each call
        // sends the name as it stands in the field at that moment.
        if (mSavePersonalInfoPresenter == null) {
            mSavePersonalInfoPresenter = new SavePersonalInfoPresenter(MyInfoActivity.this);
        }
        mSavePersonalInfoPresenter.loadData(getParams2());
    }

    private Map<String, String> getParams2() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("true_name", tvPeopleName.getText().toString());
        params.put("token", token);
        return params;
    }

    private void loadPic() {
        if (mUploadHeadPresenter == null) {
            mUploadHeadPresenter = new UploadHeadPresenter(MyInfoActivity.this);
        }
        mUploadHeadPresenter.loadData(getParams_2());
    }

    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<String, String>();
        // pic_stream carries tp, which setPicToView fills just before calling loadPic; pic_type is
        // always png.
        params.put("pic_stream", tp);
        params.put("pic_type", "png");
        params.put("token", token);
        return params;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Replies from both presenters arrive here. The instanceof checks pick the handler, and
        // any other model type is ignored.
        if (data instanceof SavePersonalInfoModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                ToastUtil.showToast(getContext(), "修改成功");
                // The stored name changes only on a success code, so a failed save keeps the old
                // name for the next launch.
                SPUtils.put(getContext(), "true_name", tvPeopleName.getText().toString());
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof UploadHeadModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                siv_my_head.setImageUrl("http://images.example/" + ((UploadHeadModel) data).getDatas().getPic_url());
                // Saving the returned path under pic lets onCreate show the new head next time.
                SPUtils.put(getContext(), "pic", ((UploadHeadModel) data).getDatas().getPic_url());
                ToastUtil.showToast(getContext(), "头像修改成功");
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests under these two tags are dropped when the screen is destroyed; the
        // strings must match the tags the requests were queued with.
        GlobalVar.getRequestQueue().cancelAll("TAG_UploadHead");
        GlobalVar.getRequestQueue().cancelAll("TAG_SavePersonalInfo");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.siv_my_head:
                ShowPickDialog();
                break;
            case R.id.back_center:
                finish();
                break;
            case R.id.back_save:
                // A blank name is refused with a toast, and no request is sent.
                if (!TextUtils.isEmpty(tvPeopleName.getText().toString())) {
                    loadData();
                } else {
                    ToastUtil.showToast(getContext(), "名字不能为空");
                }
                break;
        }
    }


    private void ShowPickDialog() {
        new AlertDialog.Builder(this)
                .setTitle("选择图片...")
                .setNegativeButton("相册", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Request codes: 1 is the gallery pick, 2 the camera shot and 3 the crop;
                        // onActivityResult routes on them.
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 1);
                    }
                })
                .setPositiveButton("拍照", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes its picture to a fixed file in external storage, and
                        // the code-2 branch of onActivityResult reads it back from the same path.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "xiaoma.jpg")));
                        startActivityForResult(intent, 2);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so backing out of any step ends the chain
        // without an upload; super still receives every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // A gallery pick hands back the chosen image's Uri and a camera shot reuses
                    // the fixed file; both then go to the crop step, whose result comes back as
                    // code 3.
                    startPhotoZoom(data.getData());
                    break;

                case 2:
                    File temp = new File(Environment.getExternalStorageDirectory() + "/xiaoma.jpg");
                    startPhotoZoom(Uri.fromFile(temp));
                    break;

                case 3:
                    if (data != null) {
                        setPicToView(data);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // return-data puts the cropped bitmap into the result extras under the key data, which
        // setPicToView reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        // With no extras, nothing is encoded or uploaded.
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");

            new BitmapDrawable(photo);

            // The cropped bitmap becomes a Base64 string in tp, and loadPic sends it at once.
            tp = ImageUtils.bitmapToBase64(photo);
            loadPic();
        }
    }


}
