/*
 * Models a response whose datas holds two single objects, news_info and error_info, each with
 * title and des strings. The two nested classes have identical fields but are distinct types, so
 * code handling both must treat them separately or copy values across.
 */
package com.zt.hn.model;

public class MyXiaoxiModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private NewsInfoBean news_info;
        /**
         * Either object may be null independently of the other; check each before reading title or
         * des.
         */
        private ErrorInfoBean error_info;

        public NewsInfoBean getNews_info() {
            return news_info;
        }

        public void setNews_info(NewsInfoBean news_info) {
            this.news_info = news_info;
        }

        public ErrorInfoBean getError_info() {
            return error_info;
        }

        public void setError_info(ErrorInfoBean error_info) {
            this.error_info = error_info;
        }

        public static class NewsInfoBean {

            private String title;
            private String des;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }

        public static class ErrorInfoBean {

            private String title;
            private String des;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }
    }
}
