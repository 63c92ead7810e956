/*
 * Models a response whose datas wraps one info object holding a single temp string.
 */
package com.zt.hn.model;

public class ShouDongMoshiDetailsModel extends BaseData {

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
             * Kept as text, so any numeric use such as comparison must parse it and handle null or
             * non-numeric values.
             */
            private String temp;

            public String getTemp() {
                return temp;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }
        }
    }
}
