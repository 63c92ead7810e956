/*
 * Models a response whose datas wraps a list of entries, each with id, member_id, eq_name,
 * true_name, eq_status, set_temp and scene_id as strings. The entry fields match
 * MyFamilyDetailsModel's EquipmentLinfoBean exactly, yet the two are separate classes, so an entry
 * of one cannot be passed where the other is expected.
 */
package com.zt.hn.model;

import java.util.List;

public class MyEquipModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Stays null when never set; the setter stores the given list itself, so later changes to
         * that list show through getList().
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry is independent; nothing here checks that ids are unique across the list or
         * that scene_id matches any other record.
         */
        public static class ListBean {

            private String id;
            private String member_id;
            private String eq_name;
            private String true_name;
            private String eq_status;
            private String set_temp;
            private String scene_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getEq_name() {
                return eq_name;
            }

            public void setEq_name(String eq_name) {
                this.eq_name = eq_name;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getEq_status() {
                return eq_status;
            }

            public void setEq_status(String eq_status) {
                this.eq_status = eq_status;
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
        }
    }
}
