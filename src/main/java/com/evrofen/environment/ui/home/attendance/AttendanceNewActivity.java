/*
 * Runs one attendance sign-in at a place passed in the launching intent. A Baidu map and location
 * client deliver a fix about once a second. Each fix recomputes the distance to the place, the
 * address and whether signing is valid, and writes them into a shared SignCardBean. The sign
 * button checks that bean and flag. When the app's authorization type is 2 it submits at once;
 * otherwise it opens a liveness screen whose captured face returns through onResultOk. That face
 * path uploads the record with the photo, has a face service compare the photo with the employee's
 * stored image, fetches the similarity threshold and finally marks the record valid before closing
 * with RESULT_OK.
 */
package com.evrofen.environment.ui.home.attendance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.evrofen.environment.R;
import com.evrofen.environment.app.Config;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.bean.AttendancePlaceBean;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.bean.FaceCollectBean;
import com.evrofen.environment.bean.FaceRecognitionBean;
import com.evrofen.environment.bean.SignCardBean;
import com.evrofen.environment.factory.EnvFactory;
import com.evrofen.environment.factory.FaceCollectCallback;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.factory.TCFaceRecognitionCallback;
import com.evrofen.environment.ui.home.attendance.face.FaceLivenessExpActivity;
import com.evrofen.environment.utils.TimeFormatUtil;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import takecare.bean.TCBitmapBean;
import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.DeviceUtil;
import takecare.lib.util.ImageUtil;
import takecare.lib.util.ResourceUtil;
import takecare.lib.util.StringUtil;
import takecare.lib.util.TimeUtil;
import takecare.lib.util.ToastUtil;
import takecare.net.TCImageUrl;
import takecare.net.bean.TCRelevancyBean;

/**
 * 开始签到
 */
public class AttendanceNewActivity extends XActivity implements BDLocationListener {
    @BindView(R.id.distanceTv)
    TextView distanceTv;
    @BindView(R.id.distanceLayout)
    LinearLayout distanceLayout;
    @BindView(R.id.signPersonTv)
    TextView signPersonTv;
    @BindView(R.id.signTimeTv)
    TextView signTimeTv;
    @BindView(R.id.valueTv)
    TextView valueTv;
    @BindView(R.id.signAddressTv)
    TextView signAddressTv;
    @BindView(R.id.addressTv)
    TextView addressTv;

    /**
     * Place to sign at, read from the "key_intent" extra. Its distance is the allowed radius in
     * metres; 0 means any position counts as valid.
     */
    private AttendancePlaceBean placeBean;

    private BaiduMap baiduMap;
    private MapView mapView;
    private LocationClient mLocClient;
    private MyLocationData locData;
    /**
     * True until the first fix arrives; that fix centres the map at zoom 18 and clears this flag.
     */
    private boolean isFirstLoc = true;
    /**
     * Heading used for the location marker; nothing in this class changes it from 0.
     */
    private int mCurrentDirection = 0;
    /**
     * Set by each fix with real coordinates and cleared by an unusable fix or by a user gesture on
     * the map. The re-centre button only acts while it is true.
     */
    private boolean isCurrentLoc = false;//是否点击了当前位置
    /**
     * Record built for submission. The first fix that carries a time creates it, and later timed
     * fixes overwrite its fields. A fix with Double.MIN_VALUE coordinates clears it.
     */
    private SignCardBean signCardBean;
    /**
     * Latest fix, kept so the re-centre button can move the map to it.
     */
    private BDLocation mBDLocation;
    //是否有效签到
    private boolean isValidSign = false;
    /**
     * Free-text reason from the menu dialog, sent as the record's remark when it is not empty.
     */
    private String reasonContent;
    /**
     * Place coordinates; stays null when either coordinate of the place is not positive, which
     * leaves the distance unknown.
     */
    private LatLng targetLatLng;
    /**
     * Whole metres from the latest fix to the place, truncated (150.7 becomes 150); 0 when no
     * radius applies.
     */
    private int distance; // 自行计算的相距距离
    private EmployeeBean userBean;
    /**
     * Face photo saved on disk for the current attempt; it is deleted when replaced and when the
     * activity is destroyed.
     */
    private TCBitmapBean faceBitBean;


    @Override
    public int create() {
        return R.layout.activity_new_attendance;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initBar() {
        super.initBar();
        // initText and every submit step read placeBean from this field; a missing extra leaves it
        // null, and initText then sets none of the labels.
        placeBean = (AttendancePlaceBean) getIntent().getSerializableExtra("key_intent");
        setToolbarTitle(R.string.home_new_attendance);
        inflateMenu(R.menu.menu_attendance_reason);
    }

    @Override
    public void menuClick(MenuItem item, int menuId, String menuText) {
        switch (menuId) {
            case R.id.action_reason:
                // The dialog is prefilled with the current reason, and the text it returns
                // replaces reasonContent.
                TCDialogManager.showEdit(self(), reasonContent, "请输入原因说明", new IClick<String>() {
                    @Override
                    public void onClick(View v, String reason, int position, int type) {
                        reasonContent = reason;
                    }
                });
                break;
        }
    }

    @Override
    public void initText() {
        super.initText();
        // Reset so that no remark is sent until the user enters a reason through the menu.
        reasonContent = "";
        if (placeBean != null) {
            userBean = XApp.getInstance().getUserBean();
            if (userBean != null) {
                signPersonTv.setText("签到人员：" + userBean.getFullName());
            } else {
                signPersonTv.setText("签到人员：" + XApp.getInstance().getFullName());
            }
            signTimeTv.setText("签到时间：" + TimeUtil.getYYYYMMddHHmm());
            signAddressTv.setText("地点名称：" + placeBean.getName());
            // A radius of 0 means no distance check: the sign is valid from the start and the
            // distance row is hidden. Otherwise it starts invalid with the distance unknown until
            // a fix is compared with the place.
            if (placeBean.getDistance() == 0) {
                isValidSign = true;
                distanceLayout.setVisibility(View.GONE);
                valueTv.setText("有效");
                valueTv.setBackground(ResourceUtil.getDrawable(R.drawable.rect_check_sign_valid));
            } else {
                isValidSign = false;
                distanceLayout.setVisibility(View.VISIBLE);
                valueTv.setText("无效");
                valueTv.setBackground(ResourceUtil.getDrawable(R.drawable.rect_check_sign_invalid));
                distanceTv.setText("无法确认");
            }
            double latitude = placeBean.getLatitude();
            double longitude = placeBean.getLongitude();
            // Only positive coordinates are accepted. A place with a zero or negative value keeps
            // targetLatLng null, so while the distance row is visible every fix marks the sign
            // invalid.
            if (latitude > 0 && longitude > 0) {
                targetLatLng = new LatLng(latitude, longitude);
            }
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mapView = (MapView) findViewById(R.id.mapView);
        baiduMap = mapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        baiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setScanSpan(1000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔，单位ms
        option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        mLocClient.setLocOption(option);
        // 地图状态监听
        baiduMap.setOnMapStatusChangeListener(listener);
    }

    @Override
    public void initEnd() {
        super.initEnd();
        setFaceConfig();
        // If coarse location or READ_PHONE_STATE is denied, both location permissions are
        // requested under code 11 and tracking waits for the result; otherwise tracking starts at
        // once.
        if (ContextCompat.checkSelfPermission(self(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(self(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(self(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,//位置信息
                    Manifest.permission.ACCESS_FINE_LOCATION}, 11);//精确定位
        } else {
            if (mLocClient != null) {
                mLocClient.start();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 10 opens the liveness screen under request 15, the same route the sign button
            // uses.
            case 10:
                if (faceCollectClick != null) {
                    goNextForResult(FaceLivenessExpActivity.class, null, 15);
                }
                break;
            case 11:
                // Only the first result, coarse location, decides whether tracking starts. On
                // denial a tip is shown, and signing stays blocked because no fix ever builds a
                // bean.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 允许权限：成功
                    if (mLocClient != null) {
                        mLocClient.start();
                    }
                } else {
                    TCDialogManager.showTips(self(), "未获取定位地址，无法打卡");
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Removes the saved face photo file. A failed delete is ignored and exceptions are only
     * printed, so cleanup does not interrupt the flow.
     */
    private void deleteFacePic() {
        if (faceBitBean != null) {
            try {
                File file = new File(faceBitBean.getPath());
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void onResultOk(int requestCode, Intent data) {
        switch (requestCode) {
            case 15:// 人脸识别
                // The liveness result comes back as a Base64 image under "key_value"; empty data
                // or an undecodable image ends the flow without a message.
                String base64Image = data.getStringExtra("key_value");
                if (!TextUtils.isEmpty(base64Image)) {
                    Bitmap bmp = base64ToBitmap(base64Image);
                    if (bmp != null) {
                        TCBitmapBean bitmapBean = new TCBitmapBean();
                        bitmapBean.setBitmap(bmp);
                        String imgId = StringUtil.getUUID();
                        // The name is IMG_ plus the current time as yyyyMMdd_HHmmss plus .jpg,
                        // written into DCIM on external storage; two captures within one second
                        // share a name.
                        String fileName = "IMG_" + TimeFormatUtil.dateToString(new Date(), "yyyyMMdd_HHmmss") + ".jpg";
                        bitmapBean.setId(imgId);
                        bitmapBean.setName(fileName);
                        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM" + File.separator;
                        ImageUtil.saveBitmap(bmp, filePath, fileName);
                        bitmapBean.setPath(filePath + fileName);
                        // 删除上一张本地照片
                        deleteFacePic();
                        faceBitBean = bitmapBean;
                        executeFaceSave(bitmapBean);
                    }
                }
                break;
            default:
                break;
        }
    }


    //通过Base64将得到的数据转化为Bitmap（照片）
    private Bitmap base64ToBitmap(String base64Data) {
        // BitmapFactory returns null when the bytes are not an image, and onResultOk checks for
        // that.
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * Initialises the face SDK with the license values from Config, then installs a config with
     * one fixed eye liveness action and the quality thresholds below. Called from initEnd before
     * the permission check.
     */
    private void setFaceConfig() {
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整

        // 设置活体动作
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(false);

        // 亮度阈值范围0-255
        config.setBrightnessValue(40);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸yaw,pitch,row角度，范围【-45，45】，越小越好
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小人脸大小
        config.setMinFaceSize(200);
        // 非人脸阈值
        config.setNotFaceValue(0.6F);
        // 人脸遮挡阈值，范围【0,1】，越小越好
        config.setOcclusionValue(0.5F);
        // 人脸模糊度范围【0-1】，越小越好
        config.setBlurnessValue(0.5f);
        // 是否检测人脸质量
        config.setCheckFaceQuality(true);
        // 解码线程数
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * Opens the liveness screen under request 15; the permission result for code 10 only checks
     * that this field is set.
     */
    private IClick faceCollectClick = new IClick() {
        @Override
        public void onClick(View v, Object obj, int position, int type) {
            goNextForResult(FaceLivenessExpActivity.class, null, 15);
        }
    };


    /**
     * 点击 设置当前位置
     */
    @OnClick(R.id.currentLocIv)
    void setCurrentLocationAction() {
        // Acts only when the last fix had real coordinates and the map has not been dragged since;
        // it then re-centres on that fix at zoom 17.
        if (mBDLocation != null && mapView != null && isCurrentLoc) {
            LatLng latLng = new LatLng(mBDLocation.getLatitude(), mBDLocation.getLongitude());
            locData = new MyLocationData.Builder()
                    .accuracy(mBDLocation.getRadius())//可设置精度估计
                    .direction(mCurrentDirection).latitude(mBDLocation.getLatitude())
                    .longitude(mBDLocation.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(17.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * 定位结果回调
     */
    @Override
    public void onReceiveLocation(final BDLocation location) {
        if (location != null) {
            mBDLocation = location;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Double.MIN_VALUE marks an unusable fix. signCardBean is cleared and re-centring is
            // disabled, but the marker and distance are still computed from these values, and the
            // block below recreates the bean if the fix carries a time.
            if (location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                signCardBean = null;
                isCurrentLoc = false;
            } else {
                isCurrentLoc = true;
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
            LatLng latLng = new LatLng(latitude, longitude);
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())//可设置精度估计
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            // Only the first fix moves the camera; later fixes just move the marker, so the user
            // can pan freely.
            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // The distance row is visible only for a place with a non-zero radius. With a 200 m
            // radius, 150.7 m gives valid and shows 150米, while 250.3 m gives invalid and 250米; a
            // distance exactly equal to the radius still counts as valid.
            if (distanceLayout.getVisibility() == View.VISIBLE) {
                if (placeBean != null && targetLatLng != null) {
                    double distanceValue = DistanceUtil.getDistance(latLng, targetLatLng);
                    isValidSign = true;
                    if (distanceValue > placeBean.getDistance()) {
                        isValidSign = false;
                    }
                    distance = Double.valueOf(distanceValue).intValue();
                    distanceTv.setText(distance + "米");
                } else {
                    isValidSign = false;
                    distanceTv.setText("无法确认");
                }
            } else {
                isValidSign = true;
                distance = 0;
            }
            // A fix without a time leaves the bean, the address and the valid label untouched.
            if (!TextUtils.isEmpty(location.getTime())) {
                if (signCardBean == null) {
                    signCardBean = new SignCardBean();
                }
                // The employee, the coordinates and the fix's own time are refreshed on every
                // timed fix, so a submission carries the latest values.
                signCardBean.setEmployeeId(XApp.getInstance().getCurrentUserId());
                signCardBean.setLatitude(String.valueOf(latitude));
                signCardBean.setLongitude(String.valueOf(longitude));
                signCardBean.setSignDatetime(location.getTime());
                String address = location.getAddrStr();
                String province = location.getProvince();
                // The country name "中国" and the province are stripped from the address. When the
                // sign is valid at a place with a radius, the place name is shown and stored
                // instead. A fix lacking an address or a province makes the sign invalid even
                // inside the radius.
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(province)) {
                    address = address.replace("中国", "");
                    address = address.replace(province, "");
                    if (isValidSign && placeBean != null) {
                        if (placeBean.getDistance() != 0) {
                            address = placeBean.getName();
                        }
                    }
                    addressTv.setText(address);
                    signCardBean.setLocation(address);
                } else {
                    isValidSign = false;
                }
                // The label shows the final flag for this fix, after the address check has had its
                // say.
                if (isValidSign) {
                    valueTv.setText("有效");
                    valueTv.setBackground(ResourceUtil.getDrawable(R.drawable.rect_check_sign_valid));
                } else {
                    valueTv.setText("无效");
                    valueTv.setBackground(ResourceUtil.getDrawable(R.drawable.rect_check_sign_invalid));
                }
            }

        }
    }


    @Override
    public void onDestroy() {
        // Stops tracking, destroys the map and deletes this attempt's face photo file before the
        // base teardown.
        if (mLocClient != null) {
            // 退出时销毁定位
            mLocClient.stop();
        }
        mapView.onDestroy();
        deleteFacePic();
        super.onDestroy();
    }

    BaiduMap.OnMapStatusChangeListener listener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            // Only a user gesture disables the re-centre button; the next valid fix, about a
            // second later, enables it again.
            if (i == BaiduMap.OnMapStatusChangeListener.REASON_GESTURE) {
                isCurrentLoc = false;
            }
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {

        }
    };

    @OnClick(R.id.signAction)
    void saveAction() {
        // Entry point of the sign button; the checks and the choice of route are in
        // execFaceSignAction2.
        execFaceSignAction2();
    }

    /**
     * 签到
     */
    private void execSignAction() {
        // Applies the same location and validity guards as execFaceSignAction2; when both pass, it
        // shows progress and fills the bean's remark, ids, time, device and place fields.
        if (signCardBean == null) {
            TCDialogManager.showTips(self(), "未获取有效的定位地址，无法打卡");
        } else {
            if (!isValidSign) {
                TCDialogManager.showTips(self(), "有效范围内打卡，才是有效考勤");
            } else {
                show();
                // Here the reason is trimmed before the emptiness check, so a reason made only of
                // spaces is not stored.
                if (reasonContent != null && !TextUtils.isEmpty(reasonContent.trim())) {
                    signCardBean.setRemark(reasonContent);
                }
                signCardBean.setId(StringUtil.getUUID());
                signCardBean.setSignTime(TimeUtil.getYYYYMMddHHmmss());
                String mobileInfo = getMobileInfo();
                if (!TextUtils.isEmpty(mobileInfo)) {
                    signCardBean.setMac(mobileInfo);
                }
                String equipmentCode = DeviceUtil.getDeviceId();
                if (!TextUtils.isEmpty(equipmentCode)) {
                    signCardBean.setEquipmentCode(equipmentCode);
                }
                if (userBean != null) {
                    signCardBean.setImgId(userBean.getImgId());
                    signCardBean.setName(userBean.getFullName());
                }
                signCardBean.setPlaceId(placeBean.getId());
                signCardBean.setDistance(String.valueOf(placeBean.getDistance()));
                String imageId = StringUtil.getUUID();
                List<TCRelevancyBean> relevancyList = new ArrayList<>();
            }
        }
    }

    private void execFaceSignAction2() {
        if (signCardBean == null) {
            TCDialogManager.showTips(self(), "未获取有效的定位地址，无法打卡");
        } else {
            if (!isValidSign) {
                TCDialogManager.showTips(self(), "有效范围内打卡，才是有效考勤");
            } else {
                // Authorization type 2 submits at once; any other value requires a live face
                // capture, which continues in onResultOk.
                if (XAppData.getInstance().getParams().getAuthorizationType() == 2) {// 无需人脸识别
                    executeSigncard();
                } else {
                    goNextForResult(FaceLivenessExpActivity.class, null, 15);
                }
            }
        }
    }

    /**
     * 执行保存提交
     */
    private void executeFaceSave(TCBitmapBean bitmapBean) {
        // Location keeps updating while the liveness screen is open. Only the bean's presence is
        // checked again here, not isValidSign.
        if (signCardBean == null) {// 人脸识别期间定位失效
            TCDialogManager.showTips(self(), "未获取有效的定位地址，无法打卡");
            return;
        }
        show();
        // The reason is not trimmed on this path, so a reason made only of spaces is sent.
        if (!TextUtils.isEmpty(reasonContent)) {
            signCardBean.setRemark(reasonContent);
        }
        // Each submission gets a new id and sign time, so a retry after a failure creates a
        // separate record.
        signCardBean.setId(StringUtil.getUUID());
        signCardBean.setSignTime(TimeUtil.getYYYYMMddHHmmss());
        String mobileInfo = getMobileInfo();
        if (!TextUtils.isEmpty(mobileInfo)) {
            signCardBean.setMac(mobileInfo);
        }
        String equipmentCode = DeviceUtil.getDeviceId();
        if (!TextUtils.isEmpty(equipmentCode)) {
            signCardBean.setEquipmentCode(equipmentCode);
        }
        if (userBean != null) {
            signCardBean.setImgId(userBean.getImgId());
            signCardBean.setName(userBean.getFullName());
        }
        signCardBean.setPlaceId(placeBean.getId());
        signCardBean.setDistance(String.valueOf(placeBean.getDistance()));
        String imageId = StringUtil.getUUID();
        List<TCRelevancyBean> relevancyList = new ArrayList<>();
        // The photo is linked to the record by a relevancy entry of type SignCard and element
        // Photo, pointing at the new record id. Its file bytes come from the saved path, and its
        // id becomes the record's photo id, which later builds the photo URL.
        TCRelevancyBean relevancyBean = new TCRelevancyBean();
        relevancyBean.setId(imageId);
        relevancyBean.setFileName(bitmapBean.getName());
        relevancyBean.setRelevancyId(signCardBean.getId());
        relevancyBean.setRelevancyType("SignCard");
        relevancyBean.setRelevancyBizElement("Photo");
        relevancyList.add(relevancyBean);
        relevancyBean.set$FILE_BYTES(bitmapBean.getPath());
        signCardBean.setPhotoId(imageId);
        executeFaceSaveAction(signCardBean, relevancyList);
    }

    /**
     * 指定无需人脸识别打卡
     */
    private void executeSigncard() {
        // Submits without a photo and marks the record final at once: status 1, formal True,
        // similarity 0.
        show();
        if (!TextUtils.isEmpty(reasonContent)) {
            signCardBean.setRemark(reasonContent);
        }
        signCardBean.setId(StringUtil.getUUID());
        signCardBean.setSignTime(TimeUtil.getYYYYMMddHHmmss());
        String mobileInfo = getMobileInfo();
        if (!TextUtils.isEmpty(mobileInfo)) {
            signCardBean.setMac(mobileInfo);
        }
        String equipmentCode = DeviceUtil.getDeviceId();
        if (!TextUtils.isEmpty(equipmentCode)) {
            signCardBean.setEquipmentCode(equipmentCode);
        }
        if (userBean != null) {
            signCardBean.setImgId(userBean.getImgId());
            signCardBean.setName(userBean.getFullName());
        }
        signCardBean.setPlaceId(placeBean.getId());
        signCardBean.setDistance(String.valueOf(placeBean.getDistance()));
        signCardBean.setStatusKey("1");
        signCardBean.setFormal("True");
        signCardBean.setSimilarity("0");
        HomeFactory.addAttendance(self(), signCardBean, null, new TCDefaultCallback(self()) {
            @Override
            public void success(String response) {
                ToastUtil.show("提交成功");
                // RESULT_OK tells the launching screen that signing succeeded before this one
                // closes.
                setResult(RESULT_OK);
                finish();

            }
        });
    }

    /**
     * 人脸识别签到
     */
    private void execFaceSignAction() {
        if (signCardBean == null) {
            TCDialogManager.showTips(self(), "未获取有效的定位地址，无法打卡");
        } else {
            if (!isValidSign) {
                TCDialogManager.showTips(self(), "有效范围内打卡，才是有效考勤");
            }
        }
    }

    /**
     * 执行人脸保存提交
     */
    private void executeFaceSaveAction(final SignCardBean bean, List<TCRelevancyBean> relevancyList) {
        // complete() does nothing here. The progress shown in executeFaceSave is dismissed only on
        // error or by the later face steps, so it stays up across the chained requests.
        HomeFactory.addAttendance(self(), bean, relevancyList, new TCDefaultCallback(self(), false) {
            @Override
            public void success(String response) {
                // 签到照片和人员头像的地址，用于人脸比对
                String photoId = new TCImageUrl(self(), bean.getPhotoId()).buildUrl();
                String imgId = new TCImageUrl(self(), bean.getImgId()).buildUrl();

                // The record id rides along so that the final update targets the record just
                // created.
                queryFaceCollect(bean, imgId, photoId);
            }


            @Override
            public void complete() {
            }

            @Override
            public void error(String code, String msg) {
                dismiss();
                super.error(code, msg);
            }
        });
    }

    /**
     * 人脸采集
     */
    private void queryFaceCollect(final SignCardBean bean, final String imgId, final String photoId) {
        // Sends the group id from Config together with the employee's stored image URL and the new
        // photo URL for comparison.
        EnvFactory.queryAiFaceCollect(self(), Config.groupID, imgId, photoId, new FaceCollectCallback() {
            @Override
            public void success(int total, int count, List<FaceCollectBean> bodyList) {
                super.success(total, count, bodyList);
                dismiss();
            }

            @Override
            public void success(FaceCollectBean body) {
                super.success(body);
                // A success flag of 1 passes its similarity score on to the threshold check. Any
                // other flag, or an error, ends with a tip to check that the stored avatar is a
                // face.
                if (body.getSuccess() == 1) {// 成功
                    double score = body.getData().getResult().getScoreValue();
                    queryFaceRecognition(score, bean.getId());
                } else {
                    dismiss();
                    TCDialogManager.showTips(self(), "比对失败，请检查头像是否为人脸");
                }
            }

            @Override
            public void error(String code, String msg) {
                dismiss();
                TCDialogManager.showTips(self(), "比对失败，请检查头像是否为人脸");
                super.error(code, msg);
            }
        });
    }

    /**
     * 查询人脸识别配置阈值
     */
    private void queryFaceRecognition(final double score, final String signId) {
        EnvFactory.queryFaceRecognition(self(), new TCFaceRecognitionCallback() {
            @Override
            public void success(int total, int count, List<FaceRecognitionBean> bodyList) {
                super.success(total, count, bodyList);
                dismiss();
            }

            @Override
            public void success(FaceRecognitionBean body) {
                super.success(body);
                // A score at or above the threshold passes. With threshold 80, a score of 85.2
                // sends an update with status 1, formal True and similarity 85.2; a score of 79
                // shows the not-the-same-person tip, and the uploaded record gets no update.
                if (body.getThresholdValue() <= score) {// 签到有效 保存签到信息
                    // A fresh bean carrying only the record id and the verdict fields is sent as
                    // the update.
                    SignCardBean bean = new SignCardBean();
                    bean.setId(signId);
                    bean.setStatusKey("1");
                    bean.setFormal("True");
                    bean.setSimilarity(String.valueOf(score));

                    modifyAttendance(bean);
                } else {
                    dismiss();
                    TCDialogManager.showTips(self(), "疑似不是本人");
                }
            }

            @Override
            public void error(String code, String msg) {
                dismiss();
                super.error(code, msg);
            }
        });
    }

    /**
     * 修改签到信息
     */
    private void modifyAttendance(final SignCardBean bean) {
        HomeFactory.modifyAttendance(self(), bean, new TCDefaultCallback(self(), false) {
            @Override
            public void success(String response) {
                ToastUtil.show("提交成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 执行保存提交
     */
    private void executeSaveAction(SignCardBean bean, List<TCRelevancyBean> relevancyList) {
        // A non-empty attachment list uses the overload that takes it; a null or empty list uses
        // the overload without attachments.
        if (relevancyList != null && relevancyList.size() > 0) {
            HomeFactory.addAttendance(self(), bean, relevancyList, new TCDefaultCallback(self(), false) {
                @Override
                public void success(String response) {
                    ToastUtil.show("提交成功");
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else {
            HomeFactory.addAttendance(self(), bean, new TCDefaultCallback(self(), false) {
                @Override
                public void success(String response) {
                    ToastUtil.show("提交成功");
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

    }

    /**
     * 获取系统信息
     */
    private String getMobileInfo() {
        // Returns the Android release plus manufacturer and model in one labelled string, which
        // the submit steps store in the bean's mac field. The string is never empty.
        String phoneInfo = "";
        // Android版本号
        String releaseVersion = Build.VERSION.RELEASE;
        // 手机型号
        String phoneModel = Build.MANUFACTURER + " " + Build.MODEL;
        phoneInfo = "系统：Android " + releaseVersion + ";";
        phoneInfo = phoneInfo + "型号：" + phoneModel + ";";
        return phoneInfo;
    }

    /**
     * 当前时间是否不在 08:30:59 至 17:30:00 之间
     */
    private boolean isCheckInTime() {
        // Builds today's 08:30:59 and 17:30:00 by formatting the current date with fixed times,
        // then compares. At 12:00 the result is false; at 08:00 or 18:00 it is true, and both
        // bounds count as outside. A parse failure returns false.
        boolean isRes = false;
        Date currentDate = new Date();
        try {
            long startTime = TimeFormatUtil.stringToLong(TimeFormatUtil.dateToString(currentDate, "yyyy-MM-dd 08:30:59"), "yyyy-MM-dd HH:mm:ss");
            long nowTime = TimeFormatUtil.dateToLong(currentDate);
            long endTime = TimeFormatUtil.stringToLong(TimeFormatUtil.dateToString(currentDate, "yyyy-MM-dd 17:30:00"), "yyyy-MM-dd HH:mm:ss");
            if (nowTime <= startTime || nowTime >= endTime) {
                isRes = true;
            }
        } catch (ParseException e) {
            isRes = false;
        }
        return isRes;
    }
}
