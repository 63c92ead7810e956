/*
 * Models a response whose datas holds info as a list of entries with id, title, des and addtime
 * strings, matching MyGuzhangModel's entries except for the added id.
 */
package com.zt.hn.model;

import java.util.List;

public class MyHuodongModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Null until set; stored by reference, so edits to the assigned list show through
         * getInfo().
         */
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * A string, and the only field here that can tell apart two entries with equal title
             * and addtime.
             */
            private String id;
            private String title;
            private String des;
            private String addtime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
