/*
 * Models a response whose datas holds an all_energy string beside a list info of entries, each
 * with eq_name and energy strings.
 */
package com.zt.hn.model;

import java.util.List;

public class NengHaoModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Stored as text independent of the list; the model does not check that it equals the sum
         * of the energy values, and summing them needs each string parsed first.
         */
        private String all_energy;
        private List<InfoBean> info;

        public String getAll_energy() {
            return all_energy;
        }

        public void setAll_energy(String all_energy) {
            this.all_energy = all_energy;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            private String eq_name;
            private String energy;

            public String getEq_name() {
                return eq_name;
            }

            public void setEq_name(String eq_name) {
                this.eq_name = eq_name;
            }

            public String getEnergy() {
                return energy;
            }

            public void setEnergy(String energy) {
                this.energy = energy;
            }
        }
    }
}
