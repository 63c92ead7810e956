/*
 * Models a response whose datas wraps one info object carrying eq_name and the four values p1 to
 * p4, all strings. It extends BaseData, so status and payload arrive in one object.
 */
package com.zt.hn.model;

public class EditEquipmentDetailsModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Null until set; read getDatas().getInfo() only after checking both levels.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * The p1 to p4 fields are independent strings; no ordering or range rule is enforced here.
         */
        public static class InfoBean {

            private String eq_name;
            private String p1;
            private String p2;
            private String p3;
            private String p4;

            public String getEq_name() {
                return eq_name;
            }

            public void setEq_name(String eq_name) {
                this.eq_name = eq_name;
            }

            public String getP1() {
                return p1;
            }

            public void setP1(String p1) {
                this.p1 = p1;
            }

            public String getP2() {
                return p2;
            }

            public void setP2(String p2) {
                this.p2 = p2;
            }

            public String getP3() {
                return p3;
            }

            public void setP3(String p3) {
                this.p3 = p3;
            }

            public String getP4() {
                return p4;
            }

            public void setP4(String p4) {
                this.p4 = p4;
            }
        }
    }
}
