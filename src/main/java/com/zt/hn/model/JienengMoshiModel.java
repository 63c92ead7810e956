/*
 * Models a response whose datas wraps one info object with three paired slots, time1/temp1,
 * time2/temp2 and time3/temp3, all strings. The pairs are separate fields rather than a list, so
 * adding a fourth slot means new fields and accessors.
 */
package com.zt.hn.model;

public class JienengMoshiModel extends BaseData {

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

            /**
             * The model keeps no link or order between slots; pairing timeN with tempN is by name
             * only, and nothing checks that the three times are distinct or sorted.
             */
            private String time1;
            private String temp1;
            private String time2;
            private String temp2;
            private String time3;
            private String temp3;

            public String getTime1() {
                return time1;
            }

            public void setTime1(String time1) {
                this.time1 = time1;
            }

            public String getTemp1() {
                return temp1;
            }

            public void setTemp1(String temp1) {
                this.temp1 = temp1;
            }

            public String getTime2() {
                return time2;
            }

            public void setTime2(String time2) {
                this.time2 = time2;
            }

            public String getTemp2() {
                return temp2;
            }

            public void setTemp2(String temp2) {
                this.temp2 = temp2;
            }

            public String getTime3() {
                return time3;
            }

            public void setTime3(String time3) {
                this.time3 = time3;
            }

            public String getTemp3() {
                return temp3;
            }

            public void setTemp3(String temp3) {
                this.temp3 = temp3;
            }
        }
    }
}
