/*
 * Models a response whose datas wraps one info object with version_code, version_name and
 * down_load_url strings.
 */
package com.zt.hn.model;

public class UpdateModel extends BaseData {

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
             * version_code is a string while APPUtil.getVersionCode returns an int, so comparing
             * them needs parsing; string order would put "9" after "10".
             */
            private String version_code;
            private String version_name;
            private String down_load_url;

            public String getVersion_code() {
                return version_code;
            }

            public void setVersion_code(String version_code) {
                this.version_code = version_code;
            }

            public String getVersion_name() {
                return version_name;
            }

            public void setVersion_name(String version_name) {
                this.version_name = version_name;
            }

            public String getDown_load_url() {
                return down_load_url;
            }

            public void setDown_load_url(String down_load_url) {
                this.down_load_url = down_load_url;
            }
        }
    }
}
