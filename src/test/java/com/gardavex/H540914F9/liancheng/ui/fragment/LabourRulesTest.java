package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceMain;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceMyCommission;
import com.gardavex.H540914F9.liancheng.domain.service.IHomePagerService;
import com.gardavex.H540914F9.liancheng.domain.service.INationalLaborService;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The rules the labour service rests on: what a sign-up needs, and who earns what when it takes effect. */
public class LabourRulesTest extends AppTestCase {

    private static Map<String, Object> signUp(int inviter, String phone, String tags) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("user_id", inviter);
        map.put("user_nickname", "周杰");
        map.put("user_sex", 1);
        map.put("user_phone", phone);
        map.put("user_address", "济南市");
        map.put("user_age", "1993年2月1日");
        map.put("city", "济南市");
        map.put("apply_salary", "4001-5000");
        map.put("apply_intention", "普工");
        map.put("apply_education", "高中");
        map.put("skill_tag", tags);
        return map;
    }

    private static String refusal(Map<String, Object> map) {
        return RetrofitClient.getInstance().create(IHomePagerService.class).oneKey(map).blockingFirst().getMsg();
    }

    private static INationalLaborService labour() {
        return RetrofitClient.getInstance().create(INationalLaborService.class);
    }

    private static NationalLaborServiceMain.ResultBean index(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return labour().mian(map).blockingFirst().getResult();
    }

    @Test
    public void aSignUpNeedsEveryFieldAValidPhoneKnownTagsAndANewPhone() {
        Map<String, Object> missing = signUp(1, "13300000003", "1");
        missing.remove("city");
        assertEquals("请补全必填字段", refusal(missing));
        assertEquals("手机号格式不正确", refusal(signUp(1, "1330000", "1")));
        assertEquals("技能标签不存在", refusal(signUp(1, "13300000003", "1,99")));
        assertEquals("该手机号已报名", refusal(signUp(1, "13912345678", "1")));
        assertEquals(5, backend.store.table("applys").size());
    }

    @Test
    public void aFriendsFriendEarnsBothLevelsOnceTheyRegister() {
        assertEquals("报名成功", refusal(signUp(2, "13300000003", "1,2")));
        assertEquals(3, index(1).getCountTwo());
        assertEquals(0, index(2).getOneGlodNum());

        JsonObject user = new JsonObject();
        user.addProperty("user_id", 30);
        user.addProperty("user_phone", "13300000003");
        backend.store.table("users").add(user);
        assertEquals(5, index(1).getTwoGlodNum());
        assertEquals(20, index(2).getOneGlodNum());
        assertEquals(505, backend.store.user(1).get("gold").getAsInt());
        assertEquals(820, backend.store.user(2).get("gold").getAsInt());

        Map<String, Object> map = new HashMap<>();
        map.put("uid", 2);
        map.put("page", 0);
        NationalLaborServiceMyCommission.ResultBean commission = labour().myCommission(map).blockingFirst().getResult();
        assertEquals(20, commission.getTotal_num());
        assertEquals("一级好友 周杰", commission.getList().get(0).getName());
        map.put("id", 101);
        assertEquals("记录不存在", labour().recommendDetails(map).blockingFirst().getMsg());
    }
}
