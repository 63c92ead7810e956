/*
 * Models a response whose datas wraps one info object with eq_code, eq_name, now_temp, set_temp,
 * scene_id and eq_status, all strings. It shares eq_name, set_temp, scene_id and eq_status with
 * the MyEquipModel list entries, so a change to those names affects both shapes.
 */
package com.zt.hn.model;

public class EquipmentDetailsModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private String eq_code;
            private String eq_name;
            /**
             * now_temp and set_temp are both text; comparing them needs parsing first, since
             * string order differs from numeric order ("9" sorts after "10").
             */
            private String now_temp;
            private String set_temp;
            private String scene_id;
            /**
             * Status is kept as a raw string; the model defines no set of allowed values.
             */
            private String eq_status;

            public String getEq_code() {
                return eq_code;
            }

            public void setEq_code(String eq_code) {
                this.eq_code = eq_code;
            }

            public String getEq_name() {
                return eq_name;
            }

            public void setEq_name(String eq_name) {
                this.eq_name = eq_name;
            }

            public String getNow_temp() {
                return now_temp;
            }

            public void setNow_temp(String now_temp) {
                this.now_temp = now_temp;
            }

            public String getSet_temp() {
                return set_temp;
            }

            public void setSet_temp(String set_temp) {
                this.set_temp = set_temp;
            }

            public String getScene_id() {
                return scene_id;
            }

            public void setScene_id(String scene_id) {
                this.scene_id = scene_id;
            }

            public String getEq_status() {
                return eq_status;
            }

            public void setEq_status(String eq_status) {
                this.eq_status = eq_status;
            }
        }
    }
}
