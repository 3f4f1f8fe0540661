package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.OSSInit;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UploadPicture;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 上传服务
 */
public interface IUploadService {

    /**
     * 获取配置
     *
     * @param params 公共参数
     * @return Result
     */
    @POST("oss/init")
    @FormUrlEncoded
    Observable<OSSInit> initOSS(@FieldMap Map<String, Object> params);

    /**
     * 上传图片
     *
     * @param params 图片表单数据
     * @return Result
     */
    @POST("upload/pic")
    @Multipart
    Observable<UploadPicture> uploadPicture(@Part List<MultipartBody.Part> params);
}
