/*
 * Models a response whose datas object wraps a list of entries, each carrying scene_id, name,
 * s_time, e_time, tempe, weeks and choose, all kept as strings. Every level starts null, so
 * readers must check getDatas() and getList() before iterating.
 */
package com.zt.hn.model;

import java.util.List;

public class ChangJingListModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * The setter stores the given list itself without copying; it stays null if never set, so
         * iterate only after a null check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list; every value, including tempe and the two times, is a String, so
         * any numeric or time use needs parsing by the caller.
         */
        public static class ListBean {

            private String scene_id;
            private String name;
            private String s_time;
            private String e_time;
            private String tempe;
            private String weeks;
            /**
             * Kept as raw text; the model applies no rule on its allowed values.
             */
            private String choose;

            public String getScene_id() {
                return scene_id;
            }

            public void setScene_id(String scene_id) {
                this.scene_id = scene_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getS_time() {
                return s_time;
            }

            public void setS_time(String s_time) {
                this.s_time = s_time;
            }

            public String getE_time() {
                return e_time;
            }

            public void setE_time(String e_time) {
                this.e_time = e_time;
            }

            public String getTempe() {
                return tempe;
            }

            public void setTempe(String tempe) {
                this.tempe = tempe;
            }

            public String getWeeks() {
                return weeks;
            }

            public void setWeeks(String weeks) {
                this.weeks = weeks;
            }

            public String getChoose() {
                return choose;
            }

            public void setChoose(String choose) {
                this.choose = choose;
            }
        }
    }
}
