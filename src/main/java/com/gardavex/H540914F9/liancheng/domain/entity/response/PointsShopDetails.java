package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * One item of the points shop (good/details).
 */
public class PointsShopDetails extends BaseResponseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The item as the goods list has it, with its description (HTML); price, integral and goods_id
     * go on as int extras.
     */
    public static class ResultBean extends PointsShopCommodity.ResultBean {

        private String goods_desc;

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }
    }
}
