package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Reply of epstar/friend: the user's follows, fans or friends (type 1, 2 or 3).
 */
public class MessageFriends extends BaseResponseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The people grouped by the initial letter of their nickname. Callers read these fields by
     * reflection, each as a List of FriendsBean, and show the field name as the group's header, so
     * this class declares nothing else.
     */
    public static class ResultBean {

        private List<FriendsBean> A;
        private List<FriendsBean> B;
        private List<FriendsBean> C;
        private List<FriendsBean> D;
        private List<FriendsBean> E;
        private List<FriendsBean> F;
        private List<FriendsBean> G;
        private List<FriendsBean> H;
        private List<FriendsBean> I;
        private List<FriendsBean> J;
        private List<FriendsBean> K;
        private List<FriendsBean> L;
        private List<FriendsBean> M;
        private List<FriendsBean> N;
        private List<FriendsBean> O;
        private List<FriendsBean> P;
        private List<FriendsBean> Q;
        private List<FriendsBean> R;
        private List<FriendsBean> S;
        private List<FriendsBean> T;
        private List<FriendsBean> U;
        private List<FriendsBean> V;
        private List<FriendsBean> W;
        private List<FriendsBean> X;
        private List<FriendsBean> Y;
        private List<FriendsBean> Z;

        public static class FriendsBean {

            private int user_id;
            private String user_nickname;
            private String user_pic;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_pic() {
                return user_pic;
            }

            public void setUser_pic(String user_pic) {
                this.user_pic = user_pic;
            }
        }
    }
}
