/*
 * Wraps the object storage settings in one ResultBean of two Strings, bucket_name and endPoint,
 * both needed to reach a stored video. Either one left unset stays null.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Object storage settings: the bucket and endpoint that videos are fetched from.
 */
public class OSSInit extends BaseResponseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String bucket_name;
        /**
         * Both strings are returned as stored, with no trimming and no check for a scheme.
         */
        private String endPoint;

        public String getBucket_name() {
            return bucket_name;
        }

        public void setBucket_name(String bucket_name) {
            this.bucket_name = bucket_name;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }
    }
}
