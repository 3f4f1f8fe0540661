/*
 * Checks the coin screens reached from the personal hub: exchanging score, gold and flowers, and
 * withdrawing gold. The exchange screen computes the received amount as the user types, and the
 * backend decides whether the balance allows it. Balances are then read from the hub's header or
 * from the store. Withdrawing first needs WeChat to be bound, which is done by feeding
 * WXEntryActivity an auth response. After that, one withdrawal a day is allowed. The bank card
 * method lists its own amounts and is only offered to a user who has a card.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardavex.H540914F9.liancheng.ui.adapter.WithdrawFragmentAdapter;
import com.gardavex.H540914F9.liancheng.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Coins: exchanging score, gold and flowers, and withdrawing gold to WeChat or a bank card. */
public class WithdrawFragmentTest extends PersonalTestCase {

    private static WithdrawFragmentAdapter amounts(WithdrawFragment withdraw) {
        // The adapter holds the withdrawal amounts; getDefItem is the index of the amount
        // currently chosen.
        return (WithdrawFragmentAdapter) withdraw.rvFragmentWithdraw.getAdapter();
    }

    private WithdrawFragment openWithdraw(PersonalCenterFragment hub) {
        WithdrawFragment withdraw = open(hub.btnFragmentPersonalWithdraw, WithdrawFragment.class);
        // The WeChat method lists five amounts; the bank method lists six.
        waitUntil(() -> amounts(withdraw).getItemCount() == 5);
        return withdraw;
    }

    /** WeChat hands the answer to the bind request to its callback activity. */
    private static void weChatAnswers(String code) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // This state marks the response as the answer to a bind request, which is what the
        // callback activity checks for.
        resp.state = "liancheng_wx_bind";
        entry.onResp(resp);
        // The callback activity finishes once it has handled the response, so the bind request has
        // been sent by then.
        waitUntil(entry::isFinishing);
    }

    @Test
    public void anExchangeMovesTheBalances() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        GoldCoinExchangeFragment exchange = open(hub.btnFragmentPersonalExchange, GoldCoinExchangeFragment.class);
        // The ratio arrives from the backend, so the wait comes before typing.
        waitUntil(() -> "1:0.1".equals(text(exchange.tvGoldCoinExchangeFragmentSeedRatio)));
        exchange.etGoldCoinExchangeFragment1.setText("100");
        // The result is computed as the text changes: 100 score × 0.1 = 10 seeds.
        assertEquals("10", text(exchange.tvGoldCoinExchangeFragmentRight1));
        click(exchange.btnGoldCoinExchangeFragmentSeed);
        waitForToast("兑换成功，获得10种子");
        shown(PersonalCenterFragment.class);
        // The header shows 100 score after spending 100 of 200, and 20 seeds after gaining 10.
        waitUntil(() -> "100".equals(text(hub.tvFragmentPersonalHeadIntegral)));
        assertEquals("20", text(hub.tvFragmentPersonalHeadSeed));
    }

    @Test
    public void moreThanTheBalanceIsRefusedAndEachScreenLeadsToTheOther() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        GoldCoinExchangeFragment exchange = open(hub.btnFragmentPersonalExchange, GoldCoinExchangeFragment.class);
        waitUntil(() -> "1:2".equals(text(exchange.tvGoldCoinExchangeFragmentSeedRatio3)));
        exchange.etGoldCoinExchangeFragment3.setText("50");
        // 50 flowers × 2 = 100 gold, but user 1 holds only 20 flowers, so the backend refuses and
        // both balances stay as they were.
        assertEquals("100", text(exchange.tvGoldCoinExchangeFragmentRight3));
        click(exchange.btnGoldCoinExchangeFragmentSeed3);
        waitForToast("鲜花不足");
        assertEquals(20, balance(1, "flower"));
        assertEquals(500, balance(1, "gold"));

        // The money link of the exchange screen opens the withdrawal screen, and its coin link
        // leads back.
        WithdrawFragment withdraw = open(exchange.tvMoney, WithdrawFragment.class);
        waitUntil(() -> "500".equals(text(withdraw.tvFragmentWithdrawRemainder)));
        open(withdraw.tvCoin, GoldCoinExchangeFragment.class);
    }

    @Test
    public void weChatIsBoundThenGoldIsWithdrawnOnceADay() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        WithdrawFragment withdraw = openWithdraw(hub);
        assertEquals("100金币=1元", text(withdraw.tvFragmentWithdrawExchange));
        click(withdraw.btnFragmentWithdraw);
        // User 1 has no WeChat bound yet, so withdrawing first tries WeChat, which the test device
        // lacks.
        waitForToast("没有安装微信");

        // Giving user 2 this code makes the same WeChat answer a bind to another account, which is
        // refused for user 1.
        user(2).addProperty("wx_code", "wx-of-2");
        weChatAnswers("wx-of-2");
        waitForToast("该微信已绑定其他账号");
        weChatAnswers("wx-of-1");
        waitForToast("绑定成功");

        // The withdrawal screen is reopened so that it reads the new binding.
        back();
        withdraw = openWithdraw(hub);
        click(row(withdraw.rvFragmentWithdraw, 1));
        assertEquals(1, amounts(withdraw).getDefItem());
        click(withdraw.btnFragmentWithdraw);
        waitForToast("提现申请已提交");
        // The amount at index 1 costs all 500 gold, so the header drops to 0.
        waitUntil(() -> "0".equals(text(hub.tvFragmentPersonalHeadGold)));
        // A second request on the same day is refused by the backend even when sent directly
        // through the API.
        assertEquals("今日提现次数已到上限",
                api().comfireWithdrawal(params(1, "type", 1, "id", 1)).blockingFirst().getMsg());
    }

    @Test
    public void aBankWithdrawalBeyondTheGoldIsRefusedAndWeChatTakesTheFirstAmountAgain() {
        // User 1 starts with WeChat bound, so withdrawing needs no bind step.
        user(1).addProperty("wx_code", "wx-of-1");
        PersonalCenterFragment hub = openHub(1, "张师傅");
        WithdrawFragment withdraw = openWithdraw(hub);
        click(withdraw.rbFragmentWithdrawUpay);
        waitUntil(() -> amounts(withdraw).getItemCount() == 6);
        // The last bank amount, at index 5, costs more than the 500 gold held.
        click(row(withdraw.rvFragmentWithdraw, 5));
        click(withdraw.btnFragmentWithdraw);
        waitForToast("金币不足");

        click(withdraw.rbFragmentWithdrawWechat);
        // Switching back to WeChat resets the choice to the first amount, which costs 100 gold:
        // 500 − 100 = 400.
        assertEquals(0, amounts(withdraw).getDefItem());
        click(withdraw.btnFragmentWithdraw);
        waitForToast("提现申请已提交");
        assertEquals(400, balance(1, "gold"));
    }

    @Test
    public void withoutABankCardTheChoiceStaysOnWeChat() {
        PersonalCenterFragment hub = openHub(2, "李经理");
        WithdrawFragment withdraw = openWithdraw(hub);
        click(withdraw.rbFragmentWithdrawUpay);
        waitForToast("请到我的资料绑定银行卡");
        // User 2 has no bank card, so the bank choice is undone, WeChat stays checked and the list
        // keeps its five amounts.
        assertTrue(withdraw.rbFragmentWithdrawWechat.isChecked());
        assertFalse(withdraw.rbFragmentWithdrawUpay.isChecked());
        assertEquals(5, amounts(withdraw).getItemCount());
    }
}
