/*
 * Models a response whose datas wraps a single info object with name, s_time, e_time, tempe and
 * weeks strings, the same fields as a ChangJingListModel entry minus scene_id and choose.
 */
package com.zt.hn.model;

public class ChangeJingSetDetailsModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * A single object rather than a list; null until set, so check it before reading any of
         * its fields.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * All values stay as text, so tempe and weeks need parsing by the caller before any
         * arithmetic.
         */
        public static class InfoBean {

            private String name;
            private String s_time;
            private String e_time;
            private String tempe;
            private String weeks;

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
        }
    }
}
