/*
 * Models a response whose datas wraps one info object with member_id, mobile, true_name and pic
 * strings, the same values as one MyFamilyListModel record but as a single object rather than a
 * list.
 */
package com.zt.hn.model;

public class PersonalIntoModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Null until set; read getDatas().getInfo() only after checking both, since either level
         * can be absent.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private String member_id;
            private String mobile;
            private String true_name;
            /**
             * pic is stored as a plain string; the model neither loads nor validates it.
             */
            private String pic;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
